package com.calnera.calculator580.string;

public class az extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Həllin həqiqi ədəd olduğunu fərz edərək hər iki tərəfdən " + bac + " dərəcəli kök alın";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Tənliyin hər iki tərəfini " + text + " ifadəsinə bölün: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Birdərəcəli tənliyin həllini tapmaq üçün tənliyin hər iki tərəfini " + text + " ifadəsinə bölürük: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " tənliyin həlli olduğu üçün " + b + " ifadəsini " + c + " ifadəsinə böləcəyik. Bölmə üçün Horner sxemindən istifadə edirik:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Tənliyin həllini tapmağa davam edirik";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Köçürmə qaydasından istifadə edərək bütün hədləri bir tərəfə keçiririk. Tənlikdə bir həddi işarəsini dəyişməklə bir tərəfdən digər tərəfə keçirə bilərik.";
    }

    @Override
    public String hoac() {
        return "və ya";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Təyin olunma şərtlərini ödəmir";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Bütün həllər təyin olunma şərtlərini ödəyir";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Heç bir həll təyin olunma şərtlərini ödəmir";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Tapılan həll tənliyin təyin olunma şərtini ödəyir";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Verilmiş tənliyin ortaq məxrəci: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Böldükdən sonra aşağıdakı nəticəni alırıq: ";
    }

    @Override
    public String rut_x() {
        return "x-i ifadə etsək, alarıq: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Tənliyi sadələşdirmək üçün hesablamaları aparın";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Təyin olunma şərtlərini tapın";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Tənliyin təyin olunma şərti məxrəcin sıfra bərabər olmamasıdır";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Təyin olunma şərtləri: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Tənliyin hər iki tərəfini ortaq məxrəcə gətirin, sonra məxrəcdən azad olun";
    }

    @Override
    public String solve_frac_b3() {
        return "Alınan tənliyi həll edin";
    }
}
