/*
 * Provides the Persian step texts for the solver by overriding BaseLanguage methods. Every method
 * returns a literal or a single concatenation of its arguments into a fixed sentence, and nothing
 * is stored between calls. Arguments, typically left-to-right math, are embedded in right-to-left
 * text unchanged.
 */
package com.calnera.calculator580.string;

public class fa extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "از دو طرف معادله ریشه با فرجهٔ " + bac + " بگیرید، با فرض اینکه جواب یک عدد حقیقی است";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "دو طرف معادله را بر " + text + " تقسیم کنید: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "برای یافتن جواب معادلهٔ درجهٔ اول، دو طرف معادله را بر " + text + " تقسیم می‌کنیم: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "چون x = " + a + " جواب معادله است، " + b + " را بر " + c + " تقسیم می‌کنیم. و برای تقسیم از روش هورنر استفاده می‌کنیم:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "به یافتن جواب معادله ادامه می‌دهیم";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "با استفاده از قاعدهٔ انتقال، همهٔ جمله‌ها را به یک طرف می‌بریم. در معادله می‌توانیم یک جمله را با تغییر علامتش از یک طرف به طرف دیگر ببریم.";
    }

    @Override
    public String hoac() {
        return "یا";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "در شرایط دامنهٔ تعریف صدق نمی‌کند";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "همهٔ جواب‌ها در شرایط دامنهٔ تعریف صدق می‌کنند";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "هیچ جوابی در شرایط دامنهٔ تعریف صدق نمی‌کند";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "جواب به‌دست‌آمده در شرط دامنهٔ تعریف معادله صدق می‌کند";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "مخرج مشترک معادلهٔ داده‌شده: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "پس از تقسیم، نتیجهٔ زیر به دست می‌آید: ";
    }

    @Override
    public String rut_x() {
        return "با جدا کردن x به دست می‌آوریم: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "محاسبات را برای ساده کردن معادله انجام دهید";
    }

    @Override
    public String solve_frac_b1_1() {
        return "شرایط دامنهٔ تعریف را بیابید";
    }

    @Override
    public String solve_frac_b1_2() {
        return "شرط دامنهٔ تعریف معادله این است که مخرج صفر نباشد";
    }

    @Override
    public String solve_frac_b1_3() {
        return "شرایط دامنهٔ تعریف: ";
    }

    @Override
    public String solve_frac_b2() {
        return "دو طرف معادله را هم‌مخرج کنید، سپس مخرج را حذف کنید";
    }

    @Override
    public String solve_frac_b3() {
        return "معادلهٔ به‌دست‌آمده را حل کنید";
    }
}
