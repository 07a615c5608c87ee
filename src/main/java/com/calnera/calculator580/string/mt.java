/*
 * Provides the Maltese phrasing of the solver's step explanations by overriding BaseLanguage. Each
 * method returns literal text or concatenates its String arguments into fixed text, with no
 * validation and no stored state. Because of this, calls can happen in any order and always give
 * the same output for the same input. Prompts before an expression end with ": " or a trailing
 * space.
 */
package com.calnera.calculator580.string;

public class mt extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Ħu l-għerq ta' grad " + bac + " taż-żewġ naħat, billi nassumu li s-soluzzjoni hija numru reali";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Aqsam iż-żewġ naħat tal-ekwazzjoni bi " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Biex insibu s-soluzzjoni ta' ekwazzjoni tal-ewwel grad, naqsmu ż-żewġ naħat tal-ekwazzjoni bi " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Peress li x = " + a + " hija soluzzjoni tal-ekwazzjoni, se naqsmu " + b + " bi " + c + ". U nużaw l-iskema ta' Horner biex naqsmu:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Inkomplu nfittxu s-soluzzjoni tal-ekwazzjoni";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Bir-regola tat-trasposizzjoni, inġibu t-termini kollha fuq naħa waħda. Fl-ekwazzjoni, nistgħu ngħaddu terminu minn naħa għall-oħra u nbiddlu s-sinjal tiegħu.";
    }

    @Override
    public String hoac() {
        // Only the conjunction itself is returned, with no spaces around it.
        return "jew";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Ma jissodisfax il-kundizzjonijiet tad-definizzjoni";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Is-soluzzjonijiet kollha jissodisfaw il-kundizzjonijiet tad-definizzjoni";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "L-ebda soluzzjoni ma tissodisfa l-kundizzjonijiet tad-definizzjoni";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Is-soluzzjoni misjuba tissodisfa l-kundizzjoni tad-definizzjoni tal-ekwazzjoni";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Id-denominatur komuni tal-ekwazzjoni mogħtija huwa: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Wara li naqsmu, niksbu r-riżultat li ġej: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space, so the isolated expression that follows joins inline.
        return "Niżolaw x u niksbu ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Agħmel il-kalkoli biex tissimplifika l-ekwazzjoni";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Sib il-kundizzjonijiet tad-definizzjoni";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Il-kundizzjoni tad-definizzjoni tal-ekwazzjoni hija li d-denominatur ma jkunx żero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Kundizzjonijiet tad-definizzjoni: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Ġib iż-żewġ naħat tal-ekwazzjoni għal denominatur komuni, imbagħad neħħi d-denominatur";
    }

    @Override
    public String solve_frac_b3() {
        return "Solvi l-ekwazzjoni miksuba";
    }
}
