/*
 * Supplies the Hungarian sentences for a worked equation solution: transposing terms, dividing
 * both sides, taking roots, dividing a cubic by a known root with the Horner arrangement, and
 * checking the conditions of the domain. Every method overrides an inherited one and returns a
 * literal, with any arguments concatenated in. No state is kept.
 */
package com.calnera.calculator580.string;

public class hu extends BaseLanguage {

    /**
     * The degree is followed by ". ", the Hungarian ordinal mark. So "3" gives "Vonjunk 3. gyököt
     * mindkét oldalból, ...", and the argument is expected to be a bare number for that to read as
     * an ordinal.
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Vonjunk " + bac + ". gyököt mindkét oldalból, feltételezve, hogy a megoldás valós szám";
    }

    /**
     * The argument is preceded by the article form "a(z)" and followed by "kifejezéssel". This
     * reads for any expression without choosing between "a" and "az".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Osszuk el az egyenlet mindkét oldalát a(z) " + text + " kifejezéssel: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Az elsőfokú egyenlet megoldásának megtalálásához elosztjuk az egyenlet mindkét oldalát a(z) " + text + " kifejezéssel: ";
    }

    /**
     * a is the root. b is the expression divided, and c is the divisor. Both b and c use the "a(z)
     * ... kifejezés" pattern, so their wording does not depend on the first sound of the
     * expression.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Mivel x = " + a + " az egyenlet megoldása, elosztjuk a(z) " + b + " kifejezést a(z) " + c + " kifejezéssel. Az osztáshoz a Horner-elrendezést használjuk:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Folytatjuk az egyenlet megoldásának keresését";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Az átrendezés szabályát használva minden tagot az egyik oldalra viszünk. Az egyenletben egy tagot átvihetünk az egyik oldalról a másikra, ha megváltoztatjuk az előjelét.";
    }

    /**
     * The word is returned bare.
     */
    @Override
    public String hoac() {
        return "vagy";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Nem teljesíti az értelmezési tartomány feltételeit";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Minden megoldás teljesíti az értelmezési tartomány feltételeit";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Egyik megoldás sem teljesíti az értelmezési tartomány feltételeit";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "A talált megoldás teljesíti az egyenlet értelmezési tartományának feltételét";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Az adott egyenlet közös nevezője: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Az osztás után a következő eredményt kapjuk: ";
    }

    /**
     * Unlike most other strings, this one ends with ": ".
     */
    @Override
    public String rut_x() {
        return "x-et kifejezve ezt kapjuk: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Végezzük el a számításokat az egyenlet egyszerűsítéséhez";
    }

    /**
     * This string and the next four give the ordered steps: find the domain conditions, state the
     * nonzero denominator, label them, bring both sides to a common denominator, and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Határozzuk meg az értelmezési tartomány feltételeit";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Az egyenlet értelmezési tartományának feltétele, hogy a nevező ne legyen nulla";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Értelmezési tartomány feltételei: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Hozzuk közös nevezőre az egyenlet mindkét oldalát, majd szüntessük meg a nevezőt";
    }

    @Override
    public String solve_frac_b3() {
        return "Oldjuk meg a kapott egyenletet";
    }
}
