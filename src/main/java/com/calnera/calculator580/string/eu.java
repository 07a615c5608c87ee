/*
 * Holds the Basque wording for each solver step, overriding BaseLanguage once per message. The
 * templates follow Basque word order, so arguments sit in different positions than in the other
 * language classes. Values are concatenated verbatim, and a null becomes "null".
 */
package com.calnera.calculator580.string;

public class eu extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Atera " + bac + " mailako erroa bi aldeetatik, soluzioa zenbaki erreala dela suposatuz";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Zatitu ekuazioaren bi aldeak " + text + " adierazpenaz: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Lehen mailako ekuazio baten soluzioa aurkitzeko, ekuazioaren bi aldeak " + text + " adierazpenaz zatitzen ditugu: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " ekuazioaren soluzioa denez, " + b + " zati " + c + " egingo dugu. Eta Horner-en eskema erabiliko dugu zatiketa egiteko:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Ekuazioaren soluzioa bilatzen jarraitzen dugu";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Transposizio-araua erabiliz, gai guztiak alde batera eramaten ditugu. Ekuazioan, gai bat alde batetik bestera eraman dezakegu, haren zeinua aldatuz.";
    }

    @Override
    public String hoac() {
        return "edo";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Ez ditu definizio-baldintzak betetzen";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Soluzio guztiek betetzen dituzte definizio-baldintzak";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ez dago definizio-baldintzak betetzen dituen soluziorik";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Aurkitutako soluzioak ekuazioaren definizio-baldintza betetzen du";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Emandako ekuazioaren izendatzaile komuna hau da: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Zatitu ondoren, emaitza hau lortzen dugu: ";
    }

    @Override
    public String rut_x() {
        return "x bakanduz, hau lortzen dugu: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Egin kalkuluak ekuazioa sinplifikatzeko";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Aurkitu definizio-baldintzak";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Ekuazioaren definizio-baldintza izendatzailea zero ez izatea da";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definizio-baldintzak: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Eraman ekuazioaren bi aldeak izendatzaile komunera, eta ondoren kendu izendatzailea";
    }

    @Override
    public String solve_frac_b3() {
        return "Ebatzi lortutako ekuazioa";
    }
}
