/*
 * Supplies the Norwegian wording for an equation solver's explanation steps by overriding
 * BaseLanguage text methods. Each method returns either a fixed sentence or a sentence built by
 * concatenating its String arguments. The class declares no fields, so the methods can be called
 * in any order. The steps cover taking a root, dividing both sides, Horner division after a known
 * root, moving terms, and checking definition conditions for fractional equations.
 */
package com.calnera.calculator580.string;

public class no extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // The degree argument is inserted unchanged mid-sentence. A null argument would print as
        // the text null, because that is how Java string concatenation renders null.
        return "Trekk ut roten av grad " + bac + " på begge sider, under forutsetning av at løsningen er et reelt tall";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        // Ends with a colon and a space so the caller can append the divided result. For example,
        // text "3" yields "Del begge sider av likningen med 3: ".
        return "Del begge sider av likningen med " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "For å finne løsningen av en førstegradslikning deler vi begge sider av likningen med " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // The arguments fill three slots in order: a after "x =", then b as the dividend and c as
        // the divisor. Swapping b and c therefore changes the meaning.
        return "Siden x = " + a + " er en løsning av likningen, deler vi " + b + " på " + c + ". Og bruker Horners skjema til divisjonen:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Vi fortsetter å finne løsningen av likningen";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Ved hjelp av regelen om å flytte ledd samler vi alle ledd på den ene siden. I likningen kan vi flytte et ledd fra den ene siden til den andre og skifte fortegn på det.";
    }

    @Override
    public String hoac() {
        return "eller";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Oppfyller ikke definisjonsbetingelsene";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Alle løsninger oppfyller definisjonsbetingelsene";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ingen løsning oppfyller definisjonsbetingelsene";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Den funne løsningen oppfyller likningens definisjonsbetingelse";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Fellesnevneren for den gitte likningen er: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Etter divisjonen får vi følgende resultat: ";
    }

    @Override
    public String rut_x() {
        // Ends with a space and no punctuation, so the sentence is completed by whatever
        // expression the caller appends.
        return "Vi løser ut x og får ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Utfør beregningene for å forenkle likningen";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Finn definisjonsbetingelsene";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Likningens definisjonsbetingelse er at nevneren ikke er null";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definisjonsbetingelser: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Sett begge sider av likningen på fellesnevner, og fjern deretter nevneren";
    }

    @Override
    public String solve_frac_b3() {
        return "Løs den oppnådde likningen";
    }
}
