/*
 * Supplies Arabic wording for every solution step declared by BaseLanguage, and ControlLanguage
 * returns it when the stored id is 1. Arguments are joined in logical order between Arabic
 * phrases. How a left-to-right expression appears inside the right-to-left sentence therefore
 * depends on the display's bidirectional text handling.
 */
package com.calnera.calculator580.string;

public class ar extends BaseLanguage {
    /**
     * The degree argument follows the word for degree. khai_can_bac("3") inserts 3 right after
     * that word and before the clause saying the solution is assumed to be real.
     */
    @Override
    public String khai_can_bac(String bac) {
        return "استخراج الجذر من كلا جانبي المعادلة بدرجة " + bac + "، مع افتراض أن الحل عدد حقيقي";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "قسم كلا جانبي المعادلة بـ " + text + " :";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "لإيجاد حل لمعادلة من الدرجة الأولى، قسم كلا جانبي المعادلة بـ " + text + " :";
    }

    /**
     * a follows "x =", then b and c fill the dividend and divisor slots, matching the roles they
     * have in the English and Afrikaans versions.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "بما أن x = " + a + " هو حل المعادلة، سوف نقسم " + b + " على " + c + ". واستخدم مخطط هورنر للقسمة:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "نواصل البحث عن حلول للمعادلة";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "باستخدام قاعدة النقل، ننقل جميع العناصر إلى جانب واحد. في المعادلة، يمكننا نقل عنصر من جانب إلى آخر وتغيير علامته.";
    }

    @Override
    public String hoac() {
        return "أو";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "لا تفي بشروط التحديد";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "جميع الحلول تفي بشروط التحديد";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "لا يوجد حل يفي بشروط التحديد";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "الحل الذي تم إيجاده يلبي شروط تعريف المعادلة";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "المقام المشترك للمعادلة المعطاة هو:";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "بعد القسمة نحصل على النتيجة التالية:";
    }

    /**
     * Ends with no colon or space, so any appended expression is joined straight to the last word.
     */
    @Override
    public String rut_x() {
        return "استخرج x لدينا";
    }

    @Override
    public String solve_frac_b1_1() {
        return "ابحث عن شروط التحديد";
    }

    @Override
    public String solve_frac_b1_2() {
        return "شروط تحديد المعادلة هي أن المقام ليس صفرا";
    }

    @Override
    public String solve_frac_b1_3() {
        return "شروط التحديد:";
    }

    @Override
    public String solve_frac_b2() {
        return "توحيد المقامات على جانبي المعادلة، ثم إزالتها";
    }

    @Override
    public String solve_frac_b3() {
        return "حل المعادلة الناتجة";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "أداء العمليات الحسابية لتبسيط المعادلة";
    }
}
