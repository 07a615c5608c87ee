/*
 * Returns Romanian sentences for an equation solver's explanation steps, overriding BaseLanguage
 * text methods. Parameterised methods concatenate their arguments into the sentence; the rest
 * return constants. The class holds no fields, so no call order is required. Topics are root
 * extraction, dividing both members, Horner division after a known root, transposing terms, and
 * existence conditions for equations with denominators.
 */
package com.calnera.calculator580.string;

public class ro extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Extrageți rădăcina de ordinul " + bac + " din ambii membri, presupunând că soluția este un număr real";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // For text "x-1" this returns "Împărțiți ambii membri ai ecuației la x-1: ". The trailing
        // colon and space separate it from the expression appended next.
        return "Împărțiți ambii membri ai ecuației la " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Pentru a găsi soluția unei ecuații de gradul întâi, împărțim ambii membri ai ecuației la " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // a is shown as the known root after "x =", b as the dividend and c as the divisor, in
        // that order.
        return "Deoarece x = " + a + " este o soluție a ecuației, vom împărți " + b + " la " + c + ". Și folosim schema lui Horner pentru împărțire:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Continuăm să căutăm soluția ecuației";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Folosind regula transpunerii, mutăm toți termenii într-un singur membru. În ecuație, putem muta un termen dintr-un membru în celălalt schimbându-i semnul.";
    }

    @Override
    public String hoac() {
        return "sau";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Nu îndeplinește condițiile de existență";
    }

    @Override
    public String ketluan_dkxd_3() {
        // This and ketluan_dkxd_4 are opposite verdicts: all solutions meet the existence
        // conditions versus none do. ketluan_dkxd_2 is worded for a single rejected value, and the
        // choice among them is made by the caller.
        return "Toate soluțiile îndeplinesc condițiile de existență";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Nicio soluție nu îndeplinește condițiile de existență";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Soluția găsită îndeplinește condiția de existență a ecuației";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Numitorul comun al ecuației date este: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "După împărțire, obținem următorul rezultat: ";
    }

    @Override
    public String rut_x() {
        return "Exprimând x, obținem ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Efectuați calculele pentru a simplifica ecuația";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Aflați condițiile de existență";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Condiția de existență a ecuației este ca numitorul să fie diferit de zero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Condiții de existență: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Aduceți ambii membri ai ecuației la numitor comun, apoi eliminați numitorul";
    }

    @Override
    public String solve_frac_b3() {
        return "Rezolvați ecuația obținută";
    }
}
