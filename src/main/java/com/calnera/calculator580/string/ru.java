/*
 * Provides Russian sentences for each step an equation solver explains, through overrides of
 * BaseLanguage text methods. Methods with parameters concatenate them into the sentence; the
 * others return constants. No fields are declared, so no call order is required. Steps include
 * root extraction, dividing both sides, Horner division after a known root, moving terms, and
 * checking the admissible-value domain for fractional equations.
 */
package com.calnera.calculator580.string;

public class ru extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // For bac "3" the result begins "Извлеките корень степени 3 из обеих частей". The argument
        // is used as given, with no formatting.
        return "Извлеките корень степени " + bac + " из обеих частей, предполагая, что решение — действительное число";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Разделите обе части уравнения на " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Чтобы найти решение уравнения первой степени, разделим обе части уравнения на " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // Slot order is a, then b, then c: a follows "x =", b is divided and c is the divisor.
        // Passing them in another order produces a misleading sentence.
        return "Так как x = " + a + " является решением уравнения, разделим " + b + " на " + c + ". И используем схему Горнера для деления:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Продолжаем искать решение уравнения";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "По правилу переноса перенесём все члены в одну часть. В уравнении можно перенести член из одной части в другую, изменив его знак.";
    }

    @Override
    public String hoac() {
        // Has no surrounding spaces, so any spacing between joined solutions comes from the
        // caller.
        return "или";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Не входит в область допустимых значений";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Все решения входят в область допустимых значений";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ни одно решение не входит в область допустимых значений";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Найденное решение входит в область допустимых значений уравнения";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Общий знаменатель данного уравнения: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "После деления получаем следующий результат: ";
    }

    @Override
    public String rut_x() {
        // Ends with a space so the expression for x can be appended directly.
        return "Выразим x, получим ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Выполните вычисления, чтобы упростить уравнение";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Найдите область допустимых значений";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Условие области допустимых значений уравнения: знаменатель не равен нулю";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Область допустимых значений: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Приведите обе части уравнения к общему знаменателю, затем избавьтесь от знаменателя";
    }

    @Override
    public String solve_frac_b3() {
        return "Решите полученное уравнение";
    }
}
