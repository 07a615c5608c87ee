/*
 * Supplies the Chinese wording of the step-by-step equation solutions by overriding each
 * BaseLanguage phrase method with a fixed string or one built from its arguments. The phrases
 * cover moving terms across, dividing both sides, taking a root, Horner division for a cubic, and
 * domain conditions with their conclusions. Inserted values are surrounded by spaces so formulas
 * stand apart from the Chinese text.
 */
package com.calnera.calculator580.string;

public class zh extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "假设解为实数，对两边同时开 " + bac + " 次方根";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "方程两边同时除以 " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "为求一元一次方程的解，将方程两边同时除以 " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "因为 x = " + a + " 是方程的解，我们将 " + b + " 除以 " + c + "。并使用霍纳法（综合除法）进行除法:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "我们继续求方程的解";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "利用移项法则，把所有项移到一边。在方程中，可以把一项从一边移到另一边并改变它的符号。";
    }

    @Override
    public String hoac() {
        return "或";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "不满足定义域条件";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "所有解都满足定义域条件";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "没有解满足定义域条件";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "求得的解满足方程的定义域条件";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "所给方程的公分母是: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "相除后，我们得到以下结果: ";
    }

    @Override
    public String rut_x() {
        return "解出 x，得 ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "进行计算以化简方程";
    }

    @Override
    public String solve_frac_b1_1() {
        return "求定义域条件";
    }

    @Override
    public String solve_frac_b1_2() {
        return "方程的定义域条件是分母不为零";
    }

    @Override
    public String solve_frac_b1_3() {
        return "定义域条件: ";
    }

    @Override
    public String solve_frac_b2() {
        return "将方程两边通分，然后去分母";
    }

    @Override
    public String solve_frac_b3() {
        return "解所得的方程";
    }
}
