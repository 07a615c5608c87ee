/*
 * Supplies Afrikaans wording for every solution step declared by BaseLanguage, and ControlLanguage
 * chooses it when the stored id is 110. Sentences are either fixed or built by joining the
 * arguments into the text. Several sentences end at a colon without the trailing space the English
 * versions have, so appended text follows the colon directly.
 */
package com.calnera.calculator580.string;

public class af extends BaseLanguage {
    /**
     * Example: text "3" gives "Deel beide kante van die vergelyking met 3 : ", with one space
     * before the colon and one after it.
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Deel beide kante van die vergelyking met " + text + " : ";
    }

    /**
     * Unlike chia_ca_2_ve_phuong_trinh, this result ends at the colon, so text "2" yields "...
     * deel beide kante van die vergelyking met 2 :".
     */
    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Om die oplossing vir 'n eerstegraadse vergelyking te vind, deel beide kante van die vergelyking met " + text + " :";
    }

    /**
     * Worked example: a = "2", b = "P(x)" and c = "x - 2" give "Aangesien x = 2 'n oplossing van
     * die vergelyking is, sal ons P(x) deel deur x - 2. En gebruik die Horner-skema vir
     * verdeling:".
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // An "=" is placed between x and a, so a caller passing just a number produces the same
        // sentence shape as in English. b and c keep the same roles.
        return "Aangesien x = " + a + " 'n oplossing van die vergelyking is, sal ons " + b + " deel deur " + c + ". En gebruik die Horner-skema vir verdeling:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Ons gaan voort om oplossings vir die vergelyking te soek";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Deur die oordragreël te gebruik, skuif ons alle terme na een kant. In die vergelyking kan ons 'n term van die een kant na die ander skuif en die teken daarvan verander.";
    }

    @Override
    public String hoac() {
        return "of";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Voldoen nie aan die definisie voorwaardes nie";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Alle oplossings voldoen aan die definisie voorwaardes";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Geen oplossing voldoen aan die definisie voorwaardes nie";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Die oplossing wat gevind is voldoen aan die bepalende voorwaarde van die vergelyking";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Die gemeenskaplike noemer van die gegewe vergelyking is:";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Na verdeling het ons die volgende resultaat:";
    }

    @Override
    public String rut_x() {
        return "Trek x uit sodat ons";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Voer berekeninge uit om die vergelyking te vereenvoudig";
    }

    @Override
    public String solve_frac_b1_1() {
        return "vind die definisie voorwaardes";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Die definisie voorwaardes van die vergelyking is dat die noemer nie nul is nie";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definisie voorwaardes:";
    }

    @Override
    public String solve_frac_b2() {
        return "Ekwivaliseer die noemers aan beide kante van die vergelyking, en elimineer hulle dan";
    }

    @Override
    public String solve_frac_b3() {
        return "Los die verkrygde vergelyking op";
    }

    /**
     * This method is declared last but overrides the same abstract method as in the other classes.
     * khai_can_bac("3") yields "... van die vergelyking van graad 3, aanvaar die oplossing is 'n
     * werklike getal".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Ontgin 'n wortel uit beide kante van die vergelyking van graad " + bac + ", aanvaar die oplossing is 'n werklike getal";
    }
}
