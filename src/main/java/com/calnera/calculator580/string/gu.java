/*
 * Supplies the Gujarati sentences for a step-by-step equation solution: transposing terms,
 * dividing both sides, taking roots, dividing a cubic by a known root with Horner's method, and
 * checking definition conditions. Each method is an override that returns a literal, splicing in
 * any arguments. No state is held.
 */
package com.calnera.calculator580.string;

public class gu extends BaseLanguage {

    /**
     * Because Gujarati puts the verb last, the degree lands mid-sentence. For example, "3" gives
     * "... બંને બાજુનું 3 ઘાતનું મૂળ લો".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "ઉકેલ વાસ્તવિક સંખ્યા છે એમ ધારીને, બંને બાજુનું " + bac + " ઘાતનું મૂળ લો";
    }

    /**
     * The divisor precedes "વડે ભાગો" (divide by), and the string ends with ": ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "સમીકરણની બંને બાજુને " + text + " વડે ભાગો: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "પ્રથમ ઘાતના સમીકરણનો ઉકેલ શોધવા માટે, આપણે સમીકરણની બંને બાજુને " + text + " વડે ભાગીએ છીએ: ";
    }

    /**
     * a follows the Latin "x = ". b takes the object marker "ને" and c precedes "વડે", so swapping
     * b and c reverses the division.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "કારણ કે x = " + a + " સમીકરણનો ઉકેલ છે, આપણે " + b + " ને " + c + " વડે ભાગીશું. અને ભાગાકાર માટે હોર્નરની પદ્ધતિનો ઉપયોગ કરીશું:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "આપણે સમીકરણનો ઉકેલ શોધવાનું ચાલુ રાખીએ છીએ";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "પક્ષાંતરના નિયમનો ઉપયોગ કરીને, આપણે બધાં પદોને એક બાજુ લઈ જઈએ છીએ. સમીકરણમાં, આપણે કોઈ પદને તેનું ચિહ્ન બદલીને એક બાજુથી બીજી બાજુ લઈ જઈ શકીએ છીએ.";
    }

    /**
     * The word is returned with no spacing.
     */
    @Override
    public String hoac() {
        return "અથવા";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "વ્યાખ્યાની શરતોને સંતોષતું નથી";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "બધા ઉકેલો વ્યાખ્યાની શરતોને સંતોષે છે";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "કોઈ પણ ઉકેલ વ્યાખ્યાની શરતોને સંતોષતો નથી";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "મળેલો ઉકેલ સમીકરણની વ્યાખ્યાની શરતને સંતોષે છે";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "આપેલા સમીકરણનો સામાન્ય છેદ છે: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "ભાગાકાર કર્યા પછી, આપણને નીચેનું પરિણામ મળે છે: ";
    }

    /**
     * The string starts with a Latin "x" and ends with a space, so the value can be appended.
     */
    @Override
    public String rut_x() {
        return "x ને અલગ કરતાં, આપણને મળે છે ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "સમીકરણને સરળ બનાવવા માટે ગણતરીઓ કરો";
    }

    /**
     * This step and the next four run in order: find the conditions, state the nonzero
     * denominator, label, equalise and remove the denominators, then solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "વ્યાખ્યાની શરતો શોધો";
    }

    @Override
    public String solve_frac_b1_2() {
        return "સમીકરણની વ્યાખ્યાની શરત એ છે કે છેદ શૂન્ય ન હોય";
    }

    @Override
    public String solve_frac_b1_3() {
        return "વ્યાખ્યાની શરતો: ";
    }

    @Override
    public String solve_frac_b2() {
        return "સમીકરણની બંને બાજુના છેદ સમાન કરો, પછી છેદ દૂર કરો";
    }

    @Override
    public String solve_frac_b3() {
        return "મળેલું સમીકરણ ઉકેલો";
    }
}
