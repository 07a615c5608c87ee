/*
 * Returns Slovak sentences for the steps an equation solver explains, overriding BaseLanguage text
 * methods. Parameterised methods concatenate their arguments into the sentence; the others are
 * constants. The class declares no fields, so calls are order-independent. Steps cover root
 * extraction, dividing both sides, Horner division from a known root, moving terms, and domain
 * conditions for fractional equations.
 */
package com.calnera.calculator580.string;

public class sk extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // bac is followed by a comma inside the sentence. For "2" the result is "Odmocnite obe
        // strany odmocninou stupňa 2, za predpokladu, že riešenie je reálne číslo".
        return "Odmocnite obe strany odmocninou stupňa " + bac + ", za predpokladu, že riešenie je reálne číslo";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // The word before text means "by the expression", and it precedes plain numbers too. "5"
        // yields "Vydeľte obe strany rovnice výrazom 5: ".
        return "Vydeľte obe strany rovnice výrazom " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Na nájdenie riešenia rovnice prvého stupňa vydelíme obe strany rovnice výrazom " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // a follows "x =", b is the dividend and c the divisor, each inserted verbatim.
        return "Keďže x = " + a + " je riešením rovnice, vydelíme " + b + " výrazom " + c + ". A na delenie použijeme Hornerovu schému:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Pokračujeme v hľadaní riešenia rovnice";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Pomocou pravidla o prenášaní presunieme všetky členy na jednu stranu. V rovnici môžeme presunúť člen z jednej strany na druhú a zmeniť jeho znamienko.";
    }

    @Override
    public String hoac() {
        return "alebo";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Nespĺňa podmienky definičného oboru";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Všetky riešenia spĺňajú podmienky definičného oboru";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Žiadne riešenie nespĺňa podmienky definičného oboru";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Nájdené riešenie spĺňa podmienku definičného oboru rovnice";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Spoločný menovateľ danej rovnice je: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Po delení dostaneme nasledujúci výsledok: ";
    }

    @Override
    public String rut_x() {
        // Ends with a space so the expression for x can be appended.
        return "Vyjadríme x, dostaneme ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Vykonajte výpočty na zjednodušenie rovnice";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Nájdite podmienky definičného oboru";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Podmienkou definičného oboru rovnice je, že menovateľ nie je nula";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Podmienky definičného oboru: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Upravte obe strany rovnice na spoločného menovateľa a potom odstráňte menovateľa";
    }

    @Override
    public String solve_frac_b3() {
        return "Vyriešte získanú rovnicu";
    }
}
