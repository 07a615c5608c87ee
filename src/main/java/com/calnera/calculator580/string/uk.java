/*
 * Supplies the Ukrainian wording of the step-by-step equation solutions by overriding each
 * BaseLanguage phrase method with a fixed string or one built from its arguments. The phrases walk
 * through moving terms across, dividing both sides, taking a root, Horner division for a cubic,
 * and the domain of a fractional equation with its conclusions. Strings ending in ": " or a plain
 * space expect the next formula to be appended by the caller.
 */
package com.calnera.calculator580.string;

public class uk extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Добудьте корінь степеня " + bac + " з обох частин, припускаючи, що розв'язок — дійсне число";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Поділіть обидві частини рівняння на " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Щоб знайти розв'язок рівняння першого степеня, поділимо обидві частини рівняння на " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Оскільки x = " + a + " є розв'язком рівняння, поділимо " + b + " на " + c + ". І використаємо схему Горнера для ділення:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Продовжуємо шукати розв'язок рівняння";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "За правилом перенесення перенесемо всі члени в одну частину. У рівнянні можна перенести член з однієї частини в іншу, змінивши його знак.";
    }

    @Override
    public String hoac() {
        return "або";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Не належить до області допустимих значень";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Усі розв'язки належать до області допустимих значень";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Жоден розв'язок не належить до області допустимих значень";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Знайдений розв'язок належить до області допустимих значень рівняння";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Спільний знаменник даного рівняння: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Після ділення отримуємо такий результат: ";
    }

    @Override
    public String rut_x() {
        // Ends with a space only, so the expression for x is appended straight after the comma
        // phrase.
        return "Виразимо x, отримаємо ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Виконайте обчислення, щоб спростити рівняння";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Знайдіть область допустимих значень";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Умова області допустимих значень рівняння: знаменник не дорівнює нулю";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Область допустимих значень: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Зведіть обидві частини рівняння до спільного знаменника, потім позбудьтеся знаменника";
    }

    @Override
    public String solve_frac_b3() {
        return "Розв'яжіть отримане рівняння";
    }
}
