/*
 * Returns the Finnish messages for the solver's explanation steps, one BaseLanguage override each.
 * Parameterless methods always yield the same text, while the others place their String arguments
 * unchanged into a fixed template. A null argument prints as "null".
 */
package com.calnera.calculator580.string;

public class fi extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Ota molemmista puolista " + bac + ". juuri olettaen, että ratkaisu on reaaliluku";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Jaa yhtälön molemmat puolet lausekkeella " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Ensimmäisen asteen yhtälön ratkaisemiseksi jaamme yhtälön molemmat puolet lausekkeella " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Koska x = " + a + " on yhtälön ratkaisu, jaamme lausekkeen " + b + " lausekkeella " + c + ". Käytämme jakamiseen Hornerin kaaviota:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Jatkamme yhtälön ratkaisun etsimistä";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Siirtosäännön avulla siirrämme kaikki termit samalle puolelle. Yhtälössä termin voi siirtää puolelta toiselle, kun sen etumerkki vaihdetaan.";
    }

    @Override
    public String hoac() {
        return "tai";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Ei täytä määrittelyehtoja";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Kaikki ratkaisut täyttävät määrittelyehdot";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Mikään ratkaisu ei täytä määrittelyehtoja";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Löydetty ratkaisu täyttää yhtälön määrittelyehdon";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Annetun yhtälön yhteinen nimittäjä on: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Jakamisen jälkeen saamme seuraavan tuloksen: ";
    }

    @Override
    public String rut_x() {
        return "Ratkaisemalla x saamme ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Suorita laskutoimitukset yhtälön sieventämiseksi";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Määritä määrittelyehdot";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Yhtälön määrittelyehto on, että nimittäjä ei ole nolla";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Määrittelyehdot: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Lavenna yhtälön molemmat puolet samannimisiksi ja poista sitten nimittäjä";
    }

    @Override
    public String solve_frac_b3() {
        return "Ratkaise saatu yhtälö";
    }
}
