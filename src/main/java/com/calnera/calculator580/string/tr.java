/*
 * Supplies the Turkish wording of the step-by-step equation solutions by overriding each
 * BaseLanguage phrase method with a fixed string or one built from its arguments. The phrases
 * cover moving terms to one side, dividing both sides, taking a root, dividing a cubic with
 * Horner's method, and the domain conditions of fractional equations with their conclusions.
 * Strings that end in ": " leave room for a formula appended right after them.
 */
package com.calnera.calculator580.string;

public class tr extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Çözümün gerçel sayı olduğunu varsayarak her iki tarafın " + bac + ". dereceden kökünü alın";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Denklemin her iki tarafını " + text + " ile bölün: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Birinci dereceden bir denklemin çözümünü bulmak için denklemin her iki tarafını " + text + " ile böleriz: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " denklemin bir çözümü olduğundan, " + b + " ifadesini " + c + " ile böleceğiz. Bölme için Horner yöntemini kullanırız:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Denklemin çözümünü bulmaya devam ediyoruz";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Taraf değiştirme kuralını kullanarak tüm terimleri bir tarafa taşırız. Denklemde bir terimi, işaretini değiştirerek bir taraftan diğer tarafa taşıyabiliriz.";
    }

    @Override
    public String hoac() {
        return "veya";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Tanım koşullarını sağlamıyor";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Tüm çözümler tanım koşullarını sağlıyor";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Hiçbir çözüm tanım koşullarını sağlamıyor";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Bulunan çözüm denklemin tanım koşulunu sağlıyor";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Verilen denklemin ortak paydası: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Bölme işleminden sonra aşağıdaki sonucu elde ederiz: ";
    }

    @Override
    public String rut_x() {
        return "x yalnız bırakılırsa şunu elde ederiz: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Denklemi sadeleştirmek için hesaplamaları yapın";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Tanım koşullarını bulun";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Denklemin tanım koşulu, paydanın sıfırdan farklı olmasıdır";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Tanım koşulları: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Denklemin her iki tarafındaki paydaları eşitleyin, ardından paydaları yok edin";
    }

    @Override
    public String solve_frac_b3() {
        return "Elde edilen denklemi çözün";
    }
}
