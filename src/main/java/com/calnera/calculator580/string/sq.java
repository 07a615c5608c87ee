/*
 * Returns Albanian sentences for the steps an equation solver explains, overriding BaseLanguage
 * text methods. Methods taking arguments concatenate them into the sentence; the rest return
 * constants. There are no fields, so each call stands alone. The steps cover root extraction,
 * dividing both sides, Horner division after a known root, moving terms, and definition conditions
 * for fractional equations.
 */
package com.calnera.calculator580.string;

public class sq extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // With bac "4" the text reads "Nxirrni rrënjën e shkallës 4 nga të dyja anët, ...". A null
        // argument prints as null.
        return "Nxirrni rrënjën e shkallës " + bac + " nga të dyja anët, duke supozuar se zgjidhja është numër real";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Pjesëtoni të dyja anët e ekuacionit me " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Për të gjetur zgjidhjen e një ekuacioni të shkallës së parë, pjesëtojmë të dyja anët e ekuacionit me " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // Order is a, b, c: a after "x =", b as the dividend and c as the divisor. The trailing
        // colon introduces the Horner table.
        return "Meqenëse x = " + a + " është zgjidhje e ekuacionit, do të pjesëtojmë " + b + " me " + c + ". Dhe përdorim skemën e Hornerit për pjesëtimin:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Vazhdojmë të gjejmë zgjidhjen e ekuacionit";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Duke përdorur rregullin e kalimit, i kalojmë të gjitha kufizat në njërën anë. Në ekuacion mund ta kalojmë një kufizë nga njëra anë në tjetrën duke i ndryshuar shenjën.";
    }

    @Override
    public String hoac() {
        // No surrounding spaces; spacing between joined solutions is added by the caller.
        return "ose";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Nuk plotëson kushtet e përcaktimit";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Të gjitha zgjidhjet plotësojnë kushtet e përcaktimit";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Asnjë zgjidhje nuk plotëson kushtet e përcaktimit";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Zgjidhja e gjetur plotëson kushtin e përcaktimit të ekuacionit";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Emëruesi i përbashkët i ekuacionit të dhënë është: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        // The trailing ": " lets the quotient follow directly.
        return "Pas pjesëtimit, marrim rezultatin e mëposhtëm: ";
    }

    @Override
    public String rut_x() {
        return "Shprehim x dhe marrim ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Kryeni llogaritjet për të thjeshtuar ekuacionin";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Gjeni kushtet e përcaktimit";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Kushti i përcaktimit të ekuacionit është që emëruesi të mos jetë zero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Kushtet e përcaktimit: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Sillni të dyja anët e ekuacionit në emërues të përbashkët, pastaj eliminoni emëruesin";
    }

    @Override
    public String solve_frac_b3() {
        return "Zgjidhni ekuacionin e fituar";
    }
}
