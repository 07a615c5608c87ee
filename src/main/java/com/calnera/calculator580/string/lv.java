/*
 * Provides Latvian text for each solving step by overriding the BaseLanguage methods. Arguments
 * are concatenated into fixed sentences, and the parameterless methods return constants. Nothing
 * is cached or stored, so instances behave identically however the methods are called.
 */
package com.calnera.calculator580.string;

public class lv extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Izvelciet " + bac + ". pakāpes sakni no abām pusēm, pieņemot, ka atrisinājums ir reāls skaitlis";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Daliet abas vienādojuma puses ar " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Lai atrastu pirmās pakāpes vienādojuma atrisinājumu, mēs dalām abas vienādojuma puses ar " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Tā kā x = " + a + " ir vienādojuma atrisinājums, mēs dalīsim " + b + " ar " + c + ". Un dalīšanai izmantosim Hornera shēmu:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Mēs turpinām meklēt vienādojuma atrisinājumu";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Izmantojot pārnešanas likumu, mēs pārnesam visus locekļus uz vienu pusi. Vienādojumā mēs varam pārnest locekli no vienas puses uz otru, mainot tā zīmi.";
    }

    @Override
    public String hoac() {
        return "vai";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Neatbilst definīcijas nosacījumiem";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Visi atrisinājumi atbilst definīcijas nosacījumiem";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Neviens atrisinājums neatbilst definīcijas nosacījumiem";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Atrastais atrisinājums atbilst vienādojuma definīcijas nosacījumam";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Dotā vienādojuma kopsaucējs ir: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Pēc dalīšanas mēs iegūstam šādu rezultātu: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space rather than a colon, so the expression written after it
        // joins inline.
        return "Izsakot x, iegūstam ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Veiciet aprēķinus, lai vienkāršotu vienādojumu";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Atrodiet definīcijas nosacījumus";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Vienādojuma definīcijas nosacījums ir, ka saucējs nav nulle";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definīcijas nosacījumi: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Pievediet abas vienādojuma puses pie kopsaucēja, tad atbrīvojieties no saucēja";
    }

    @Override
    public String solve_frac_b3() {
        return "Atrisiniet iegūto vienādojumu";
    }
}
