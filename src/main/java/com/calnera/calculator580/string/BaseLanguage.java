/*
 * Declares the phrases a step-by-step equation solution needs, one abstract method each, so each
 * language class returns its own wording. Callers obtain a subclass from
 * ControlLanguage.getBaseLanguage.
 */
package com.calnera.calculator580.string;

public abstract class BaseLanguage {
    /**
     * The shown subclasses insert each String argument into the sentence as given, for example the
     * degree in khai_can_bac and the three values in nham_nghiem_bac_3.
     */
    public abstract String khai_can_bac(String bac);
    public abstract String chia_ca_2_ve_phuong_trinh(String text);
    public abstract String timnghiemphuongtrinhbac1(String text);
    public abstract String nham_nghiem_bac_3(String a, String b, String c);
    public abstract String chung_ta_tiep_tuc_giai_pt();
    public abstract String chuyen_ve_phuong_trinh();
    public abstract String hoac();
    public abstract String ketluan_dkxd_2();
    public abstract String ketluan_dkxd_3();
    public abstract String ketluan_dkxd_4();
    public abstract String ketluan_dkxd_5();
    public abstract String mausochungcuaphuongtrinh();
    public abstract String nham_nghiem_bac_3_buoc2();
    public abstract String rut_x();
    public abstract String thuc_hien_tinh_toan_khong_bien();
    public abstract String solve_frac_b1_1();
    public abstract String solve_frac_b1_2();
    public abstract String solve_frac_b1_3();
    public abstract String solve_frac_b2();
    public abstract String solve_frac_b3();
}
