/*
 * Supplies Dutch wording for each step of the equation solver by overriding BaseLanguage methods.
 * Each method returns fixed text, or fixed text with its String arguments concatenated in. Since
 * no state is held, the same input always gives the same sentence, whatever the call order.
 * Lead-ins to an expression end with ": " or a trailing space.
 */
package com.calnera.calculator580.string;

public class nl extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Trek aan beide kanten de wortel van graad " + bac + ", ervan uitgaande dat de oplossing een reëel getal is";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Deel beide kanten van de vergelijking door " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Om de oplossing van een eerstegraadsvergelijking te vinden, delen we beide kanten van de vergelijking door " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Omdat x = " + a + " een oplossing van de vergelijking is, delen we " + b + " door " + c + ". En gebruiken we het schema van Horner om te delen:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "We gaan verder met het zoeken naar de oplossing van de vergelijking";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Met de regel van het overbrengen brengen we alle termen naar één kant. In de vergelijking kunnen we een term van de ene kant naar de andere brengen en het teken ervan veranderen.";
    }

    @Override
    public String hoac() {
        // Returns just the word, so the surrounding concatenation must add any spaces.
        return "of";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Voldoet niet aan de domeinvoorwaarden";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Alle oplossingen voldoen aan de domeinvoorwaarden";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Geen enkele oplossing voldoet aan de domeinvoorwaarden";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "De gevonden oplossing voldoet aan de domeinvoorwaarde van de vergelijking";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "De gemeenschappelijke noemer van de gegeven vergelijking is: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Na het delen krijgen we het volgende resultaat: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space, so the expression written after it completes the sentence.
        return "Door x vrij te maken krijgen we ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Voer de berekeningen uit om de vergelijking te vereenvoudigen";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Bepaal de domeinvoorwaarden";
    }

    @Override
    public String solve_frac_b1_2() {
        return "De domeinvoorwaarde van de vergelijking is dat de noemer niet nul is";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Domeinvoorwaarden: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Breng beide kanten van de vergelijking op gelijke noemer en werk daarna de noemer weg";
    }

    @Override
    public String solve_frac_b3() {
        return "Los de verkregen vergelijking op";
    }
}
