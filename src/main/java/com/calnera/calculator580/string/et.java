/*
 * Supplies the Estonian texts for the solver's steps by overriding BaseLanguage methods. Each call
 * returns a literal or builds one string from its arguments, and no state is kept. Arguments are
 * dropped in unchanged; null becomes "null".
 */
package com.calnera.calculator580.string;

public class et extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Võtke mõlemast poolest " + bac + ". astme juur, eeldades, et lahend on reaalarv";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Jagage võrrandi mõlemad pooled avaldisega " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Esimese astme võrrandi lahendi leidmiseks jagame võrrandi mõlemad pooled avaldisega " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Kuna x = " + a + " on võrrandi lahend, jagame avaldise " + b + " avaldisega " + c + ". Ja kasutame jagamiseks Horneri skeemi:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Jätkame võrrandi lahendi leidmist";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Ülekandmise reegli abil viime kõik liikmed ühele poole. Võrrandis võime liikme viia ühelt poolelt teisele, muutes selle märki.";
    }

    @Override
    public String hoac() {
        return "või";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Ei rahulda määramistingimusi";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Kõik lahendid rahuldavad määramistingimusi";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ükski lahend ei rahulda määramistingimusi";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Leitud lahend rahuldab võrrandi määramistingimust";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Antud võrrandi ühine nimetaja on: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Pärast jagamist saame järgmise tulemuse: ";
    }

    @Override
    public String rut_x() {
        return "Avaldame x ja saame ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Tehke arvutused võrrandi lihtsustamiseks";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Leidke määramistingimused";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Võrrandi määramistingimus on, et nimetaja ei ole null";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Määramistingimused: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Viige võrrandi mõlemad pooled ühisele nimetajale ja seejärel kõrvaldage nimetaja";
    }

    @Override
    public String solve_frac_b3() {
        return "Lahendage saadud võrrand";
    }
}
