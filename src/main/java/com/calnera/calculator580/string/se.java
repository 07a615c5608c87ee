/*
 * Supplies Swedish wording for an equation solver's explanation steps by overriding BaseLanguage
 * text methods. Each method returns a constant sentence or one formed by concatenating its
 * arguments. There are no fields, so calls are independent and can come in any order. The steps
 * cover root extraction, dividing both sides, Horner division after a known root, moving terms,
 * and definition conditions for fractional equations.
 */
package com.calnera.calculator580.string;

public class se extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Dra roten av grad " + bac + " ur båda leden, under antagandet att lösningen är ett reellt tal";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // With text "4" the result is "Dividera båda leden i ekvationen med 4: ". The colon and
        // space precede the expression appended afterwards.
        return "Dividera båda leden i ekvationen med " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "För att hitta lösningen till en förstagradsekvation dividerar vi båda leden i ekvationen med " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // Arguments are used in order: a as the known root after "x =", b as the dividend, c as
        // the divisor.
        return "Eftersom x = " + a + " är en lösning till ekvationen dividerar vi " + b + " med " + c + ". Och använder Horners schema för divisionen:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Vi fortsätter att söka lösningen till ekvationen";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Med hjälp av regeln för att flytta över termer flyttar vi alla termer till ena ledet. I ekvationen kan vi flytta en term från ett led till det andra och byta dess tecken.";
    }

    @Override
    public String hoac() {
        // A bare word without spaces; surrounding spacing must come from wherever it is joined.
        return "eller";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Uppfyller inte definitionsvillkoren";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Alla lösningar uppfyller definitionsvillkoren";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ingen lösning uppfyller definitionsvillkoren";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Den funna lösningen uppfyller ekvationens definitionsvillkor";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Den givna ekvationens gemensamma nämnare är: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        // Ends with ": " so the division result can follow on the same line.
        return "Efter divisionen får vi följande resultat: ";
    }

    @Override
    public String rut_x() {
        return "Vi löser ut x och får ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Utför beräkningarna för att förenkla ekvationen";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Bestäm definitionsvillkoren";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Ekvationens definitionsvillkor är att nämnaren inte är noll";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definitionsvillkor: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Skriv båda leden i ekvationen med gemensam nämnare och eliminera sedan nämnaren";
    }

    @Override
    public String solve_frac_b3() {
        return "Lös den erhållna ekvationen";
    }
}
