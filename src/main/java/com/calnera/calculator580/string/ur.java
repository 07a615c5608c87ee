/*
 * Supplies the Urdu wording of the step-by-step equation solutions by overriding each BaseLanguage
 * phrase method with a fixed string or one built from its arguments. The phrases cover moving
 * terms across, dividing both sides, taking a root, Horner division for a cubic, and the domain
 * condition of fractional equations with their conclusions. Strings that end in ": " or a space
 * are followed by a formula the caller appends.
 */
package com.calnera.calculator580.string;

public class ur extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "یہ فرض کرتے ہوئے کہ حل ایک حقیقی عدد ہے، دونوں اطراف کا " + bac + " درجے کا جذر نکالیں";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "مساوات کے دونوں اطراف کو " + text + " سے تقسیم کریں: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "پہلے درجے کی مساوات کا حل معلوم کرنے کے لیے، ہم مساوات کے دونوں اطراف کو " + text + " سے تقسیم کرتے ہیں: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "چونکہ x = " + a + " مساوات کا حل ہے، ہم " + b + " کو " + c + " سے تقسیم کریں گے۔ اور تقسیم کے لیے ہارنر کا طریقہ استعمال کریں گے:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "ہم مساوات کا حل معلوم کرنا جاری رکھتے ہیں";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "منتقلی کے اصول کو استعمال کرتے ہوئے، ہم تمام اجزا کو ایک طرف لے جاتے ہیں۔ مساوات میں، ہم کسی جز کو اس کی علامت بدل کر ایک طرف سے دوسری طرف لے جا سکتے ہیں۔";
    }

    @Override
    public String hoac() {
        return "یا";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "تعریف کی شرائط پر پورا نہیں اترتا";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "تمام حل تعریف کی شرائط پر پورا اترتے ہیں";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "کوئی بھی حل تعریف کی شرائط پر پورا نہیں اترتا";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "حاصل شدہ حل مساوات کی تعریف کی شرط پر پورا اترتا ہے";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "دی گئی مساوات کا مشترک نسب نما ہے: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "تقسیم کے بعد، ہمیں درج ذیل نتیجہ حاصل ہوتا ہے: ";
    }

    @Override
    public String rut_x() {
        // Ends with a space, so the isolated x expression follows on the same line.
        return "x کو الگ کرنے پر، ہمیں حاصل ہوتا ہے ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "مساوات کو سادہ کرنے کے لیے حسابات کریں";
    }

    @Override
    public String solve_frac_b1_1() {
        return "تعریف کی شرائط معلوم کریں";
    }

    @Override
    public String solve_frac_b1_2() {
        return "مساوات کی تعریف کی شرط یہ ہے کہ نسب نما صفر نہ ہو";
    }

    @Override
    public String solve_frac_b1_3() {
        return "تعریف کی شرائط: ";
    }

    @Override
    public String solve_frac_b2() {
        return "مساوات کے دونوں اطراف کے نسب نما کو یکساں کریں، پھر نسب نما کو ختم کریں";
    }

    @Override
    public String solve_frac_b3() {
        return "حاصل شدہ مساوات کو حل کریں";
    }
}
