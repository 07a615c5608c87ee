/*
 * Provides Sinhala text for an equation solver's step explanations by overriding BaseLanguage
 * methods. Each method returns a constant or concatenates its arguments into a sentence. No fields
 * exist, so there is no call order to keep. Word order differs from the Latin-script classes, so
 * arguments land in different sentence positions even though the method signatures are the same.
 */
package com.calnera.calculator580.string;

public class si extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // The degree is inserted near the end, directly before a suffix word, so the argument must
        // be the bare value. For "3" the result ends "3 වන මූලය ගන්න".
        return "විසඳුම තාත්වික සංඛ්‍යාවක් යැයි උපකල්පනය කර, දෙපසෙහිම " + bac + " වන මූලය ගන්න";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // A suffix follows the divisor inside the sentence, placing text between two fixed parts.
        // For "2" the result is "සමීකරණයේ දෙපසම 2 න් බෙදන්න: ".
        return "සමීකරණයේ දෙපසම " + text + " න් බෙදන්න: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "ඒකජ සමීකරණයක විසඳුම සොයා ගැනීමට, අපි සමීකරණයේ දෙපසම " + text + " න් බෙදමු: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // a still follows "x =", while b is marked as the thing divided and c is followed by a
        // suffix. Their relative order is b before c, as in the other overrides.
        return "x = " + a + " සමීකරණයේ විසඳුමක් බැවින්, අපි " + b + " යන්න " + c + " න් බෙදමු. බෙදීම සඳහා හෝනර් ක්‍රමය භාවිත කරමු:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "අපි සමීකරණයේ විසඳුම සෙවීම දිගටම කරගෙන යමු";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "පැති මාරු කිරීමේ නීතිය භාවිතයෙන්, අපි සියලු පද එක් පැත්තකට ගෙන යමු. සමීකරණයේදී, පදයක ලකුණ වෙනස් කර එය එක් පැත්තක සිට අනෙක් පැත්තට ගෙන යා හැක.";
    }

    @Override
    public String hoac() {
        return "හෝ";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "අර්‍ථ දැක්වීමේ කොන්දේසි සපුරාලන්නේ නැත";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "සියලු විසඳුම් අර්‍ථ දැක්වීමේ කොන්දේසි සපුරාලයි";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "කිසිදු විසඳුමක් අර්‍ථ දැක්වීමේ කොන්දේසි සපුරාලන්නේ නැත";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "සොයාගත් විසඳුම සමීකරණයේ අර්‍ථ දැක්වීමේ කොන්දේසිය සපුරාලයි";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "දී ඇති සමීකරණයේ පොදු හරය: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "බෙදීමෙන් පසු, අපට පහත ප්‍රතිඵලය ලැබේ: ";
    }

    @Override
    public String rut_x() {
        // The trailing space lets the caller append the expression for x.
        return "x වෙන් කළ විට, අපට ලැබෙන්නේ ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "සමීකරණය සරල කිරීමට ගණනය කිරීම් සිදු කරන්න";
    }

    @Override
    public String solve_frac_b1_1() {
        return "අර්‍ථ දැක්වීමේ කොන්දේසි සොයන්න";
    }

    @Override
    public String solve_frac_b1_2() {
        return "සමීකරණයේ අර්‍ථ දැක්වීමේ කොන්දේසිය වන්නේ හරය ශුන්‍ය නොවීමයි";
    }

    @Override
    public String solve_frac_b1_3() {
        return "අර්‍ථ දැක්වීමේ කොන්දේසි: ";
    }

    @Override
    public String solve_frac_b2() {
        return "සමීකරණයේ දෙපසෙහි හර සමාන කර, පසුව හරය ඉවත් කරන්න";
    }

    @Override
    public String solve_frac_b3() {
        return "ලැබුණු සමීකරණය විසඳන්න";
    }
}
