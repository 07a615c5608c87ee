/*
 * Gives the Spanish wording for the solver's step messages by overriding BaseLanguage, one method
 * per message. The results depend only on the arguments, and parameterless methods return
 * constants. String parameters are concatenated without checks, so a null argument appears as
 * "null" in the output.
 */
package com.calnera.calculator580.string;

public class es extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Extraiga la raíz de grado " + bac + " de ambos lados, suponiendo que la solución es un número real";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Divida ambos lados de la ecuación entre " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Para hallar la solución de una ecuación de primer grado, dividimos ambos lados de la ecuación entre " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Como x = " + a + " es una solución de la ecuación, dividiremos " + b + " entre " + c + ". Y usamos el esquema de Horner para dividir:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Continuamos buscando la solución de la ecuación";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Usando la regla de transposición, pasamos todos los términos a un lado. En la ecuación, podemos pasar un término de un lado al otro cambiando su signo.";
    }

    @Override
    public String hoac() {
        return "o";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "No cumple las condiciones de definición";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Todas las soluciones cumplen las condiciones de definición";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ninguna solución cumple las condiciones de definición";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "La solución hallada cumple la condición de definición de la ecuación";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "El denominador común de la ecuación dada es: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Después de dividir, obtenemos el siguiente resultado: ";
    }

    @Override
    public String rut_x() {
        return "Despejando x, obtenemos ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Realice los cálculos para simplificar la ecuación";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Halle las condiciones de definición";
    }

    @Override
    public String solve_frac_b1_2() {
        return "La condición de definición de la ecuación es que el denominador no sea cero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Condiciones de definición: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Reduzca ambos lados de la ecuación a común denominador y luego elimine el denominador";
    }

    @Override
    public String solve_frac_b3() {
        return "Resuelva la ecuación obtenida";
    }
}
