/*
 * Supplies the Indonesian sentences for each step of a worked equation solution: moving terms
 * between sides, dividing both sides, taking roots, Horner division by a known root, and the
 * definition conditions of fractional equations. Every method overrides an inherited one and
 * returns a literal or a concatenation with its arguments. No state is kept, so calls may come in
 * any order.
 */
package com.calnera.calculator580.string;

public class in extends BaseLanguage {

    /**
     * The degree follows "pangkat", so "3" yields "Tarik akar pangkat 3 dari kedua ruas, ...". A
     * null argument appears as "null".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Tarik akar pangkat " + bac + " dari kedua ruas, dengan asumsi penyelesaiannya adalah bilangan real";
    }

    /**
     * The divisor comes after "dengan" and before the closing ": ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Bagi kedua ruas persamaan dengan " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Untuk mencari penyelesaian persamaan derajat satu, kita bagi kedua ruas persamaan dengan " + text + ": ";
    }

    /**
     * The argument order is root, dividend, divisor. a follows "x = ", b is divided, and c is the
     * divisor.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Karena x = " + a + " adalah penyelesaian persamaan, kita akan membagi " + b + " dengan " + c + ". Dan menggunakan skema Horner untuk membagi:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Kita lanjutkan mencari penyelesaian persamaan";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Dengan aturan pindah ruas, kita pindahkan semua suku ke satu ruas. Dalam persamaan, kita dapat memindahkan suatu suku dari satu ruas ke ruas lain dengan mengubah tandanya.";
    }

    /**
     * The word is returned with no surrounding spaces.
     */
    @Override
    public String hoac() {
        return "atau";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Tidak memenuhi syarat definisi";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Semua penyelesaian memenuhi syarat definisi";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Tidak ada penyelesaian yang memenuhi syarat definisi";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Penyelesaian yang diperoleh memenuhi syarat definisi persamaan";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Penyebut bersama dari persamaan yang diberikan adalah: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Setelah dibagi, kita memperoleh hasil berikut: ";
    }

    /**
     * The string ends with a space, not a colon.
     */
    @Override
    public String rut_x() {
        return "Dengan memisahkan x, kita peroleh ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Lakukan perhitungan untuk menyederhanakan persamaan";
    }

    /**
     * This string and the next four list, in order: determine the conditions, state that the
     * denominator is nonzero, label, equalise and clear the denominators, then solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Tentukan syarat definisi";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Syarat definisi persamaan adalah penyebutnya tidak sama dengan nol";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Syarat definisi: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Samakan penyebut kedua ruas persamaan, lalu hilangkan penyebutnya";
    }

    @Override
    public String solve_frac_b3() {
        return "Selesaikan persamaan yang diperoleh";
    }
}
