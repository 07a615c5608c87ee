/*
 * Supplies the Japanese sentences for a worked equation solution: transposition, dividing both
 * sides, taking roots, dividing with Horner's method (synthetic division), and the definition
 * conditions of fractional equations. Each override returns a literal, concatenating in any
 * arguments. No state is held.
 */
package com.calnera.calculator580.string;

public class ja extends BaseLanguage {

    /**
     * Japanese puts the verb last, so the degree comes before "乗根". For example, "3" yields
     * "解が実数であると仮定して、両辺の 3 乗根をとります".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "解が実数であると仮定して、両辺の " + bac + " 乗根をとります";
    }

    /**
     * The divisor sits between spaces before "で割ります", followed by ": ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "方程式の両辺を " + text + " で割ります: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "1次方程式の解を求めるために、方程式の両辺を " + text + " で割ります: ";
    }

    /**
     * a is the root after "x = ". b is followed by "を" as the dividend, and c by "で" as the
     * divisor.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " は方程式の解なので、" + b + " を " + c + " で割ります。割り算にはホーナー法(組立除法)を使います:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "引き続き方程式の解を求めます";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "移項の法則を使って、すべての項を一方の辺に移します。方程式では、項の符号を変えて一方の辺から他方の辺に移すことができます。";
    }

    /**
     * The word is returned without spaces.
     */
    @Override
    public String hoac() {
        return "または";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "定義条件を満たしません";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "すべての解が定義条件を満たします";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "定義条件を満たす解はありません";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "求めた解は方程式の定義条件を満たします";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "与えられた方程式の公分母は: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "割り算の結果、次のようになります: ";
    }

    /**
     * The string ends with a space and no colon.
     */
    @Override
    public String rut_x() {
        return "x について解くと ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "計算を行って方程式を簡単にします";
    }

    /**
     * This string and the next four are ordered steps: find the conditions, state that the
     * denominator is nonzero, label them, clear the denominators, and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "定義条件を求めます";
    }

    @Override
    public String solve_frac_b1_2() {
        return "方程式の定義条件は、分母が0でないことです";
    }

    @Override
    public String solve_frac_b1_3() {
        return "定義条件: ";
    }

    @Override
    public String solve_frac_b2() {
        return "方程式の両辺を通分し、分母を払います";
    }

    @Override
    public String solve_frac_b3() {
        return "得られた方程式を解きます";
    }
}
