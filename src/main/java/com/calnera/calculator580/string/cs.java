/*
 * Returns the Czech texts for the solver's explanation steps by overriding the matching
 * BaseLanguage methods. Every method is a pure function of its arguments; parameterless ones
 * always return the same literal. Argument strings are concatenated as-is, so the caller must
 * supply them already formatted.
 */
package com.calnera.calculator580.string;

public class cs extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Odmocněte obě strany odmocninou stupně " + bac + ", za předpokladu, že řešení je reálné číslo";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Vydělte obě strany rovnice výrazem " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Pro nalezení řešení rovnice prvního stupně vydělíme obě strany rovnice výrazem " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Protože x = " + a + " je řešením rovnice, vydělíme " + b + " výrazem " + c + ". A k dělení použijeme Hornerovo schéma:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Pokračujeme v hledání řešení rovnice";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Pomocí pravidla o převádění převedeme všechny členy na jednu stranu. V rovnici můžeme převést člen z jedné strany na druhou a změnit jeho znaménko.";
    }

    @Override
    public String hoac() {
        return "nebo";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Nesplňuje podmínky definičního oboru";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Všechna řešení splňují podmínky definičního oboru";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Žádné řešení nesplňuje podmínky definičního oboru";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Nalezené řešení splňuje podmínku definičního oboru rovnice";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Společný jmenovatel dané rovnice je: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Po dělení dostaneme následující výsledek: ";
    }

    @Override
    public String rut_x() {
        return "Vyjádříme x, dostaneme ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Proveďte výpočty pro zjednodušení rovnice";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Najděte podmínky definičního oboru";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Podmínkou definičního oboru rovnice je, že jmenovatel není nula";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Podmínky definičního oboru: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Převeďte obě strany rovnice na společného jmenovatele a poté odstraňte jmenovatele";
    }

    @Override
    public String solve_frac_b3() {
        return "Vyřešte získanou rovnici";
    }
}
