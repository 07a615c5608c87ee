/*
 * Holds the Filipino wording for the solver's step messages, overriding BaseLanguage one method at
 * a time. The sentences mix Filipino with English math terms such as "equation" and "denominator".
 * Parameterized methods concatenate their arguments into fixed slots, and each call returns a new
 * string without touching shared state.
 */
package com.calnera.calculator580.string;

public class fil extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Kunin ang ugat na may antas na " + bac + " ng magkabilang panig, sa pag-aakalang ang solusyon ay isang tunay na numero";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Hatiin ang magkabilang panig ng equation sa " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Upang mahanap ang solusyon ng isang equation na unang antas, hinahati natin ang magkabilang panig ng equation sa " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Dahil ang x = " + a + " ay solusyon ng equation, hahatiin natin ang " + b + " sa " + c + ". At gagamitin ang pamamaraan ni Horner sa paghahati:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Ipinagpapatuloy natin ang paghahanap ng solusyon ng equation";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Gamit ang tuntunin ng paglilipat, inililipat natin ang lahat ng termino sa isang panig. Sa equation, maaari nating ilipat ang isang termino mula sa isang panig patungo sa kabila at palitan ang sign nito.";
    }

    @Override
    public String hoac() {
        return "o";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Hindi natutugunan ang mga kondisyon ng depinisyon";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Natutugunan ng lahat ng solusyon ang mga kondisyon ng depinisyon";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Walang solusyon na tumutugon sa mga kondisyon ng depinisyon";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Natutugunan ng nahanap na solusyon ang kondisyon ng depinisyon ng equation";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Ang common denominator ng ibinigay na equation ay: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Pagkatapos hatiin, nakukuha natin ang sumusunod na resulta: ";
    }

    @Override
    public String rut_x() {
        return "Sa paghihiwalay ng x, makukuha natin ang ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Gawin ang mga kalkulasyon upang gawing simple ang equation";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Hanapin ang mga kondisyon ng depinisyon";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Ang kondisyon ng depinisyon ng equation ay hindi dapat zero ang denominator";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Mga kondisyon ng depinisyon: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Gawing magkapareho ang mga denominator ng magkabilang panig ng equation, pagkatapos ay alisin ang denominator";
    }

    @Override
    public String solve_frac_b3() {
        return "Lutasin ang nakuhang equation";
    }
}
