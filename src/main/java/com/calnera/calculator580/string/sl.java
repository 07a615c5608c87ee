/*
 * Supplies Slovenian wording for an equation solver's explanation steps through overrides of
 * BaseLanguage text methods. Each method returns a fixed sentence or concatenates its String
 * arguments into one. No fields are declared, so call order does not matter. Steps span root
 * extraction, dividing both sides, Horner division after a known root, moving terms, and
 * definition-domain conditions for fractional equations.
 */
package com.calnera.calculator580.string;

public class sl extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // The degree is followed by a comma. For "3" the sentence begins "Na obeh straneh
        // izračunajte koren stopnje 3, ...".
        return "Na obeh straneh izračunajte koren stopnje " + bac + ", ob predpostavki, da je rešitev realno število";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // For text "x" this returns "Obe strani enačbe delite z x: ", leaving room after the colon
        // for the result.
        return "Obe strani enačbe delite z " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Da najdemo rešitev enačbe prve stopnje, obe strani enačbe delimo z " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // b is placed before the verb and c after "z", so b is the dividend and c the divisor. a
        // follows "x =".
        return "Ker je x = " + a + " rešitev enačbe, bomo " + b + " delili z " + c + ". In za deljenje uporabimo Hornerjev algoritem:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Nadaljujemo z iskanjem rešitve enačbe";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "S pravilom prenašanja prenesemo vse člene na eno stran. V enačbi lahko člen prenesemo z ene strani na drugo in mu spremenimo predznak.";
    }

    @Override
    public String hoac() {
        return "ali";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Ne izpolnjuje pogojev definicijskega območja";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Vse rešitve izpolnjujejo pogoje definicijskega območja";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Nobena rešitev ne izpolnjuje pogojev definicijskega območja";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Najdena rešitev izpolnjuje pogoj definicijskega območja enačbe";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Skupni imenovalec dane enačbe je: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Po deljenju dobimo naslednji rezultat: ";
    }

    @Override
    public String rut_x() {
        // Ends with a space for the appended expression.
        return "Izrazimo x, dobimo ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Izvedite izračune, da poenostavite enačbo";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Poiščite pogoje definicijskega območja";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Pogoj definicijskega območja enačbe je, da imenovalec ni enak nič";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Pogoji definicijskega območja: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Obe strani enačbe razširite na skupni imenovalec, nato odpravite imenovalec";
    }

    @Override
    public String solve_frac_b3() {
        return "Rešite dobljeno enačbo";
    }
}
