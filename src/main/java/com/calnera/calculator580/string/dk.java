/*
 * Supplies the Danish strings for the solver's explanatory steps by overriding BaseLanguage
 * methods. Nothing is cached or shared; each return value is a literal or a fresh concatenation.
 * Arguments are embedded verbatim, so formatting such as signs or parentheses must already be
 * present in what the caller passes.
 */
package com.calnera.calculator580.string;

public class dk extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Uddrag roden af grad " + bac + " på begge sider, under antagelse af at løsningen er et reelt tal";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Divider begge sider af ligningen med " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "For at finde løsningen til en førstegradsligning dividerer vi begge sider af ligningen med " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Da x = " + a + " er en løsning til ligningen, dividerer vi " + b + " med " + c + ". Og bruger Horners skema til divisionen:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Vi fortsætter med at finde løsningen til ligningen";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Ved hjælp af reglen om at flytte led samler vi alle led på den ene side. I ligningen kan vi flytte et led fra den ene side til den anden og skifte dets fortegn.";
    }

    @Override
    public String hoac() {
        return "eller";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Opfylder ikke definitionsbetingelserne";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Alle løsninger opfylder definitionsbetingelserne";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ingen løsning opfylder definitionsbetingelserne";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Den fundne løsning opfylder ligningens definitionsbetingelse";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Fællesnævneren for den givne ligning er: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Efter divisionen får vi følgende resultat: ";
    }

    @Override
    public String rut_x() {
        return "Vi isolerer x og får ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Udfør beregningerne for at forenkle ligningen";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Find definitionsbetingelserne";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Ligningens definitionsbetingelse er, at nævneren ikke er nul";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definitionsbetingelser: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Bring begge sider af ligningen på fællesnævner, og fjern derefter nævneren";
    }

    @Override
    public String solve_frac_b3() {
        return "Løs den fremkomne ligning";
    }
}
