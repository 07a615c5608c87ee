/*
 * Supplies the Bulgarian wording of the step-by-step equation-solving text by overriding
 * BaseLanguage. Each method returns either a fixed sentence or a sentence with its String
 * arguments placed inside it. Several sentences end in ": " so that the caller can append an
 * expression after them.
 */
package com.calnera.calculator580.string;

public class bg extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // bac becomes the degree of the root taken on both sides. The sentence also states that
        // the solution is assumed to be real.
        return "Извадете корен от степен " + bac + " от двете страни, като приемем, че решението е реално число";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // text is the divisor shown before the closing colon.
        return "Разделете двете страни на уравнението на " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "За да намерим решението на уравнение от първа степен, разделяме двете страни на уравнението на " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // a is the known solution x = a, b is the expression being divided and c is the divisor.
        // The sentence then announces Horner's scheme for the division, whose result follows the
        // text of nham_nghiem_bac_3_buoc2.
        return "Тъй като x = " + a + " е решение на уравнението, ще разделим " + b + " на " + c + ". И използваме схемата на Хорнер за делението:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Продължаваме да търсим решението на уравнението";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "С правилото за пренасяне пренасяме всички членове в едната страна. В уравнението можем да пренесем член от едната страна в другата, като сменим знака му.";
    }

    @Override
    public String hoac() {
        return "или";
    }

    @Override
    public String ketluan_dkxd_2() {
        // Verdicts on the admissible-values check: one solution is rejected, all solutions pass,
        // none pass, or the found solution passes.
        return "Не удовлетворява условията за допустимите стойности";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Всички решения удовлетворяват условията за допустимите стойности";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Нито едно решение не удовлетворява условията за допустимите стойности";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Намереното решение удовлетворява условието за допустимите стойности на уравнението";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Общият знаменател на даденото уравнение е: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "След делението получаваме следния резултат: ";
    }

    @Override
    public String rut_x() {
        return "Изразяваме x и получаваме ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Извършете изчисленията, за да опростите уравнението";
    }

    @Override
    public String solve_frac_b1_1() {
        // These fraction-equation steps run in order: find the admissible values (denominator not
        // zero), bring both sides to a common denominator and drop it, then solve.
        return "Намерете допустимите стойности";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Условието за допустимите стойности на уравнението е знаменателят да е различен от нула";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Допустими стойности: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Приведете двете страни на уравнението към общ знаменател, след това премахнете знаменателя";
    }

    @Override
    public String solve_frac_b3() {
        return "Решете полученото уравнение";
    }
}
