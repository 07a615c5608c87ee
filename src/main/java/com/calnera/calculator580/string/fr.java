/*
 * Supplies the French sentences for a worked equation solution: moving terms to one side, dividing
 * both members, taking roots, dividing a cubic by a known root with Horner's scheme, and checking
 * the conditions of existence of a fractional equation. Each override either returns a fixed
 * literal or splices its String arguments into one. No fields are kept, so the methods can be
 * called in any order.
 */
package com.calnera.calculator580.string;

public class fr extends BaseLanguage {

    /**
     * The degree is spliced in as given, so khai_can_bac("3") yields "Extrayez la racine de degré
     * 3 des deux membres, ...". A null argument appears as the text "null".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Extrayez la racine de degré " + bac + " des deux membres, en supposant que la solution est un nombre réel";
    }

    /**
     * The divisor sits just before the trailing ": ", so "2" gives "Divisez les deux membres de
     * l'équation par 2: ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Divisez les deux membres de l'équation par " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Pour trouver la solution d'une équation du premier degré, on divise les deux membres de l'équation par " + text + ": ";
    }

    /**
     * The arguments are the known root, the dividend and the divisor, in that order. a follows "x
     * = ", b is the expression divided and c the one dividing it.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Comme x = " + a + " est une solution de l'équation, nous allons diviser " + b + " par " + c + ". Et utiliser le schéma de Horner pour la division:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Nous continuons à chercher la solution de l'équation";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "En utilisant la règle de transposition, nous passons tous les termes d'un même côté. Dans l'équation, on peut faire passer un terme d'un membre à l'autre en changeant son signe.";
    }

    /**
     * The word has no surrounding spaces, so the caller supplies any spacing.
     */
    @Override
    public String hoac() {
        return "ou";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Ne satisfait pas les conditions d'existence";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Toutes les solutions satisfont les conditions d'existence";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Aucune solution ne satisfait les conditions d'existence";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "La solution trouvée satisfait la condition d'existence de l'équation";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Le dénominateur commun de l'équation donnée est: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Après la division, nous obtenons le résultat suivant: ";
    }

    /**
     * The string ends with a space rather than a colon, so an expression for x appended directly
     * still reads correctly.
     */
    @Override
    public String rut_x() {
        return "En isolant x, on obtient ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Effectuez les calculs pour simplifier l'équation";
    }

    /**
     * Together with the next four strings, this one reads as an ordered run of steps: find the
     * conditions, state that the denominator is nonzero, label them, clear the common denominator,
     * and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Trouvez les conditions d'existence";
    }

    @Override
    public String solve_frac_b1_2() {
        return "La condition d'existence de l'équation est que le dénominateur soit non nul";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Conditions d'existence: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Réduisez les deux membres de l'équation au même dénominateur, puis éliminez le dénominateur";
    }

    @Override
    public String solve_frac_b3() {
        return "Résolvez l'équation obtenue";
    }
}
