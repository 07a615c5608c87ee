/*
 * Provides Serbian text in Cyrillic for an equation solver's explanation steps by overriding
 * BaseLanguage text methods. Each method returns a constant or concatenates its arguments into a
 * sentence. The class declares no fields, so calls may come in any order. The steps cover root
 * extraction, dividing both sides, Horner division from a known root, moving terms, and
 * definedness conditions for fractional equations.
 */
package com.calnera.calculator580.string;

public class sr extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Извуците корен степена " + bac + " из обе стране, под претпоставком да је решење реалан број";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // For text "3" the result is "Поделите обе стране једначине са 3: ", ending with a colon
        // and a space.
        return "Поделите обе стране једначине са " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Да бисмо нашли решење једначине првог степена, делимо обе стране једначине са " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // The x here is the Latin letter, unlike the surrounding Cyrillic. a follows it, b is the
        // dividend and c the divisor.
        return "Пошто је x = " + a + " решење једначине, поделићемо " + b + " са " + c + ". И користићемо Хорнерову шему за дељење:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Настављамо да тражимо решење једначине";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Користећи правило преношења, преносимо све чланове на једну страну. У једначини можемо пренети члан са једне стране на другу и променити му знак.";
    }

    @Override
    public String hoac() {
        return "или";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Не задовољава услове дефинисаности";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Сва решења задовољавају услове дефинисаности";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ниједно решење не задовољава услове дефинисаности";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Нађено решење задовољава услов дефинисаности једначине";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Заједнички именилац дате једначине је: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Након дељења добијамо следећи резултат: ";
    }

    @Override
    public String rut_x() {
        // Uses the Latin x and ends with a space, so the expression for x is appended after it.
        return "Изразимо x, добијамо ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Извршите израчунавања да бисте упростили једначину";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Одредите услове дефинисаности";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Услов дефинисаности једначине је да именилац није нула";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Услови дефинисаности: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Доведите обе стране једначине на заједнички именилац, а затим уклоните именилац";
    }

    @Override
    public String solve_frac_b3() {
        return "Решите добијену једначину";
    }
}
