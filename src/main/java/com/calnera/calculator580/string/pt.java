/*
 * Provides Portuguese text for the steps of an equation solver by overriding BaseLanguage methods.
 * Each method builds its result by string concatenation or returns a constant sentence. With no
 * fields and no shared state, each call is independent of the others. The sentences walk through
 * root extraction, dividing by a coefficient, Horner division from a known root, transposing
 * terms, and verifying existence conditions for equations with denominators.
 */
package com.calnera.calculator580.string;

public class pt extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Extraia a raiz de grau " + bac + " de ambos os lados, assumindo que a solução é um número real";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Divida ambos os lados da equação por " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        // The divisor text is spliced in before ": ". For text "2a" the result ends "...ambos os
        // lados da equação por 2a: ", ready for the quotient to be appended.
        return "Para encontrar a solução de uma equação de primeiro grau, dividimos ambos os lados da equação por " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // Argument order matters: a goes after "x =", b is the expression being divided and c is
        // what it is divided by. A null in any slot prints as null.
        return "Como x = " + a + " é uma solução da equação, vamos dividir " + b + " por " + c + ". E usar o esquema de Horner para dividir:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Continuamos a encontrar a solução da equação";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Usando a regra da transposição, movemos todos os termos para um lado. Na equação, podemos mover um termo de um lado para o outro e trocar o seu sinal.";
    }

    @Override
    public String hoac() {
        return "ou";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Não satisfaz as condições de existência";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Todas as soluções satisfazem as condições de existência";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Nenhuma solução satisfaz as condições de existência";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "A solução encontrada satisfaz a condição de existência da equação";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "O denominador comum da equação dada é: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Após a divisão, obtemos o seguinte resultado: ";
    }

    @Override
    public String rut_x() {
        return "Isolando x, obtemos ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Efetue os cálculos para simplificar a equação";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Encontre as condições de existência";
    }

    @Override
    public String solve_frac_b1_2() {
        // A fixed sentence with no arguments, so it contains no concrete condition.
        // solve_frac_b1_3 ends in ": ", which lets the actual conditions follow that prefix.
        return "A condição de existência da equação é que o denominador seja diferente de zero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Condições de existência: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Reduza os dois lados da equação ao mesmo denominador e depois elimine o denominador";
    }

    @Override
    public String solve_frac_b3() {
        return "Resolva a equação obtida";
    }
}
