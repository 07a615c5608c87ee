/*
 * Supplies Malay text for each step of the equation solver by overriding the BaseLanguage methods.
 * Methods that take Strings concatenate them into fixed sentences, and the others return constant
 * text. No data is kept between calls, so call order has no effect. Sentences that lead into an
 * expression end with ": " or a trailing space.
 */
package com.calnera.calculator580.string;

public class ms extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Ambil punca kuasa " + bac + " pada kedua-dua belah, dengan andaian penyelesaiannya ialah nombor nyata";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Bahagikan kedua-dua belah persamaan dengan " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Untuk mencari penyelesaian persamaan darjah pertama, kita bahagikan kedua-dua belah persamaan dengan " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Oleh sebab x = " + a + " ialah penyelesaian persamaan, kita akan membahagikan " + b + " dengan " + c + ". Dan menggunakan skema Horner untuk membahagi:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Kita teruskan mencari penyelesaian persamaan";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Dengan menggunakan peraturan pindah sebelah, kita pindahkan semua sebutan ke satu belah. Dalam persamaan, kita boleh memindahkan satu sebutan dari satu belah ke belah yang lain dan menukar tandanya.";
    }

    @Override
    public String hoac() {
        return "atau";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Tidak memenuhi syarat takrif";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Semua penyelesaian memenuhi syarat takrif";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Tiada penyelesaian yang memenuhi syarat takrif";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Penyelesaian yang diperoleh memenuhi syarat takrif persamaan";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Penyebut sepunya bagi persamaan yang diberi ialah: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Selepas pembahagian, kita memperoleh hasil berikut: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space instead of a colon, so the result appended after it
        // continues the sentence.
        return "Asingkan x, kita dapat ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Lakukan pengiraan untuk memudahkan persamaan";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Cari syarat takrif";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Syarat takrif persamaan ialah penyebutnya tidak sama dengan sifar";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Syarat takrif: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Samakan penyebut kedua-dua belah persamaan, kemudian hapuskan penyebut";
    }

    @Override
    public String solve_frac_b3() {
        return "Selesaikan persamaan yang diperoleh";
    }
}
