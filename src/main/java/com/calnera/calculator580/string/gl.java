/*
 * Supplies the Galician sentences for each step of a worked equation solution, covering
 * transposition, division of both members, roots, Horner division by a known root, and the
 * definition conditions of fractional equations. Every method returns a literal, some with their
 * arguments concatenated in. The class holds no state, so the methods can be called in any order.
 */
package com.calnera.calculator580.string;

public class gl extends BaseLanguage {

    /**
     * The degree is inserted verbatim, e.g. "3" gives "Extrae a raíz de grao 3 dos dous membros,
     * ...". A null degree prints as "null".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Extrae a raíz de grao " + bac + " dos dous membros, supoñendo que a solución é un número real";
    }

    /**
     * The divisor follows "entre" and precedes ": ", so "5" yields "Divide os dous membros da
     * ecuación entre 5: ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Divide os dous membros da ecuación entre " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Para atopar a solución dunha ecuación de primeiro grao, dividimos os dous membros da ecuación entre " + text + ": ";
    }

    /**
     * a is the root shown after "x = ". b is divided and c is the divisor, so the order of the
     * three arguments matters.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Como x = " + a + " é unha solución da ecuación, dividiremos " + b + " entre " + c + ". E usamos o esquema de Horner para dividir:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Continuamos buscando a solución da ecuación";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Usando a regra da transposición, pasamos todos os termos a un lado. Na ecuación, podemos pasar un termo dun membro ao outro cambiando o seu signo.";
    }

    /**
     * The word is returned bare, without spaces.
     */
    @Override
    public String hoac() {
        return "ou";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Non cumpre as condicións de definición";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Todas as solucións cumpren as condicións de definición";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ningunha solución cumpre as condicións de definición";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "A solución atopada cumpre a condición de definición da ecuación";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "O denominador común da ecuación dada é: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Despois de dividir, obtemos o seguinte resultado: ";
    }

    /**
     * A trailing space with no colon lets the value of x follow directly.
     */
    @Override
    public String rut_x() {
        return "Despexando x, obtemos ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Realiza os cálculos para simplificar a ecuación";
    }

    /**
     * This string and the four after it form an ordered set of steps for a fractional equation:
     * find the conditions, give the nonzero-denominator rule, label them, clear the denominators,
     * and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Atopa as condicións de definición";
    }

    @Override
    public String solve_frac_b1_2() {
        return "A condición de definición da ecuación é que o denominador non sexa cero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Condicións de definición: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Reduce os dous membros da ecuación a común denominador e despois elimina o denominador";
    }

    @Override
    public String solve_frac_b3() {
        return "Resolve a ecuación obtida";
    }
}
