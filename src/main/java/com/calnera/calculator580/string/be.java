package com.calnera.calculator580.string;

public class be extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Здабудзьце корань ступені " + bac + " з абедзвюх частак, мяркуючы, што рашэнне з'яўляецца рэчаісным лікам";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Падзяліце абедзве часткі ўраўнення на " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Каб знайсці рашэнне ўраўнення першай ступені, падзелім абедзве часткі ўраўнення на " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Паколькі x = " + a + " з'яўляецца рашэннем ураўнення, падзелім " + b + " на " + c + ". І выкарыстаем схему Горнера для дзялення:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Працягваем шукаць рашэнне ўраўнення";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Па правіле пераносу пераносім усе члены ў адну частку. Ва ўраўненні можна перанесці член з адной часткі ў другую, змяніўшы яго знак.";
    }

    @Override
    public String hoac() {
        return "або";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Не належыць да вобласці дапушчальных значэнняў";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Усе рашэнні належаць да вобласці дапушчальных значэнняў";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ніводнае рашэнне не належыць да вобласці дапушчальных значэнняў";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Знойдзенае рашэнне належыць да вобласці дапушчальных значэнняў ураўнення";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Агульны назоўнік дадзенага ўраўнення: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Пасля дзялення атрымліваем наступны вынік: ";
    }

    @Override
    public String rut_x() {
        return "Выразім x, атрымаем ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Выканайце вылічэнні, каб спрасціць ураўненне";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Знайдзіце вобласць дапушчальных значэнняў";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Умова вобласці дапушчальных значэнняў ураўнення: назоўнік не роўны нулю";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Вобласць дапушчальных значэнняў: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Прывядзіце абедзве часткі ўраўнення да агульнага назоўніка, потым пазбаўцеся ад назоўніка";
    }

    @Override
    public String solve_frac_b3() {
        return "Развяжыце атрыманае ўраўненне";
    }
}
