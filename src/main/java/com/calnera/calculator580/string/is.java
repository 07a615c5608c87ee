/*
 * Supplies the Icelandic sentences for a worked equation solution: transposing terms, dividing
 * both sides, taking roots, dividing a cubic by a known root using Horner's rule, and checking
 * definition conditions. Each override returns a literal, splicing in its String parameters where
 * it has any. No fields are kept.
 */
package com.calnera.calculator580.string;

public class is extends BaseLanguage {

    /**
     * The degree is followed by ". ", the Icelandic ordinal mark. So "3" gives "Takið 3. rót af
     * báðum hliðum, ...", which reads as an ordinal only when the argument is a bare number.
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Takið " + bac + ". rót af báðum hliðum, að því gefnu að lausnin sé rauntala";
    }

    /**
     * The divisor follows "með" and comes before ": ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Deilið í báðar hliðar jöfnunnar með " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Til að finna lausn fyrsta stigs jöfnu deilum við í báðar hliðar jöfnunnar með " + text + ": ";
    }

    /**
     * a is the root after "x = ". b is what is divided and c is what it is divided by, so the
     * order of the arguments decides the division.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Þar sem x = " + a + " er lausn jöfnunnar deilum við í " + b + " með " + c + ". Og notum reiknireglu Horners við deilinguna:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Við höldum áfram að finna lausn jöfnunnar";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Með reglunni um flutning liða flytjum við alla liði yfir á aðra hliðina. Í jöfnunni getum við flutt lið frá einni hlið yfir á hina og skipt um formerki hans.";
    }

    /**
     * The word is returned bare.
     */
    @Override
    public String hoac() {
        return "eða";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Uppfyllir ekki skilgreiningarskilyrðin";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Allar lausnir uppfylla skilgreiningarskilyrðin";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Engin lausn uppfyllir skilgreiningarskilyrðin";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Lausnin sem fannst uppfyllir skilgreiningarskilyrði jöfnunnar";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Samnefnari gefnu jöfnunnar er: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Eftir deilinguna fáum við eftirfarandi niðurstöðu: ";
    }

    /**
     * The string ends with a trailing space for the value of x.
     */
    @Override
    public String rut_x() {
        return "Við einangrum x og fáum ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Framkvæmið útreikningana til að einfalda jöfnuna";
    }

    /**
     * This string and the four after it read as ordered steps: find the conditions, state the
     * nonzero-denominator rule, label them, bring both sides to a common denominator, and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Finnið skilgreiningarskilyrðin";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Skilgreiningarskilyrði jöfnunnar er að nefnarinn sé ekki núll";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Skilgreiningarskilyrði: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Setjið báðar hliðar jöfnunnar á samnefnara og losið ykkur síðan við nefnarann";
    }

    @Override
    public String solve_frac_b3() {
        return "Leysið jöfnuna sem fékkst";
    }
}
