/*
 * Supplies the Zulu wording of the step-by-step equation solutions by overriding each BaseLanguage
 * phrase method with a fixed string or one built from its arguments. The phrases cover moving
 * terms to one side, dividing both sides, taking a root, Horner division for a cubic, and the
 * domain conditions of fractional equations with their conclusions. Strings ending in ": " or a
 * space expect a formula appended after them.
 */
package com.calnera.calculator580.string;

public class zu extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Thatha impande yezinga " + bac + " ezinhlangothini zombili, ucabange ukuthi isixazululo siyinombolo yangempela";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Hlukanisa izinhlangothi zombili zesibalo ngo-" + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Ukuze sithole isixazululo sesibalo sezinga lokuqala, sihlukanisa izinhlangothi zombili zesibalo ngo-" + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Njengoba x = " + a + " kuyisixazululo sesibalo, sizohlukanisa u-" + b + " ngo-" + c + ". Futhi sisebenzise uhlelo lukaHorner ukuhlukanisa:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Siyaqhubeka nokuthola isixazululo sesibalo";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Sisebenzisa umthetho wokudlulisa, sisusa wonke amagama siwayise ohlangothini olulodwa. Esibalweni, singasusa igama ohlangothini olulodwa silise kolunye futhi sishintshe uphawu lwalo.";
    }

    @Override
    public String hoac() {
        return "noma";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Akuhlangabezani nemibandela yencazelo";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Zonke izixazululo zihlangabezana nemibandela yencazelo";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Asikho isixazululo esihlangabezana nemibandela yencazelo";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Isixazululo esitholakele sihlangabezana nombandela wencazelo wesibalo";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Idinominetha evamile yesibalo esinikeziwe yile: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Ngemva kokuhlukanisa, sithola umphumela olandelayo: ";
    }

    @Override
    public String rut_x() {
        // "u-x" is fixed text and ends in a space, so the expression for x follows directly.
        return "Sihlukanisa u-x, sithola ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Yenza izibalo ukuze wenze isibalo sibe lula";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Thola imibandela yencazelo";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Umbandela wencazelo wesibalo ukuthi idinominetha akufanele ibe uziro";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Imibandela yencazelo: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Yenza amadinominetha ezinhlangothi zombili zesibalo afane, bese ususa idinominetha";
    }

    @Override
    public String solve_frac_b3() {
        return "Xazulula isibalo esitholakele";
    }
}
