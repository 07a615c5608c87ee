/*
 * Holds the Lithuanian step phrases for the equation solver as BaseLanguage overrides. Methods
 * with parameters place the arguments into fixed text with "+" concatenation; the others return
 * literal sentences. No fields are kept, so any call order gives the same text. Lead-ins to a
 * formula end with ": " or a trailing space.
 */
package com.calnera.calculator580.string;

public class lt extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Ištraukite " + bac + " laipsnio šaknį iš abiejų pusių, laikydami, kad sprendinys yra realusis skaičius";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Padalykite abi lygties puses iš " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Norėdami rasti pirmojo laipsnio lygties sprendinį, padalijame abi lygties puses iš " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Kadangi x = " + a + " yra lygties sprendinys, padalysime " + b + " iš " + c + ". Dalybai naudosime Hornerio schemą:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Toliau ieškome lygties sprendinio";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Taikydami perkėlimo taisyklę, perkeliame visus narius į vieną pusę. Lygtyje narį galime perkelti iš vienos pusės į kitą, pakeisdami jo ženklą.";
    }

    @Override
    public String hoac() {
        return "arba";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Netenkina apibrėžimo sąlygų";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Visi sprendiniai tenkina apibrėžimo sąlygas";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Nė vienas sprendinys netenkina apibrėžimo sąlygų";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Rastas sprendinys tenkina lygties apibrėžimo sąlygą";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Duotosios lygties bendras vardiklis yra: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Padaliję gauname tokį rezultatą: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space, not a colon, so the appended expression follows inline.
        return "Išreiškę x, gauname ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Atlikite skaičiavimus, kad supaprastintumėte lygtį";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Raskite apibrėžimo sąlygas";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Lygties apibrėžimo sąlyga yra ta, kad vardiklis nelygus nuliui";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Apibrėžimo sąlygos: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Subendravardiklinkite abi lygties puses, tada panaikinkite vardiklį";
    }

    @Override
    public String solve_frac_b3() {
        return "Išspręskite gautą lygtį";
    }
}
