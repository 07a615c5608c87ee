/*
 * Supplies the Georgian wording for the step-by-step equation-solving text by overriding the
 * BaseLanguage methods. Each method either returns a fixed sentence or builds one by concatenating
 * its String arguments into fixed Georgian text. No state is kept between calls, so the methods
 * can be called in any order. Prompts that introduce a formula end in ": " or a space, so whatever
 * is appended after them stays separated.
 */
package com.calnera.calculator580.string;

public class ka extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "ამოიღეთ " + bac + " ხარისხის ფესვი ორივე მხრიდან, თუ ვივარაუდებთ, რომ ამონახსნი ნამდვილი რიცხვია";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "გაყავით განტოლების ორივე მხარე " + text + "-ზე: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "პირველი ხარისხის განტოლების ამონახსნის საპოვნელად განტოლების ორივე მხარეს ვყოფთ " + text + "-ზე: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "რადგან x = " + a + " განტოლების ამონახსნია, " + b + "-ს გავყოფთ " + c + "-ზე. გაყოფისთვის ვიყენებთ ჰორნერის სქემას:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "ვაგრძელებთ განტოლების ამონახსნის პოვნას";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "გადატანის წესის გამოყენებით ყველა წევრს ერთ მხარეს გადავიტანთ. განტოლებაში შეგვიძლია წევრი ერთი მხრიდან მეორეზე გადავიტანოთ და მისი ნიშანი შევცვალოთ.";
    }

    @Override
    public String hoac() {
        return "ან";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "არ აკმაყოფილებს განსაზღვრის არის პირობებს";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "ყველა ამონახსნი აკმაყოფილებს განსაზღვრის არის პირობებს";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "არცერთი ამონახსნი არ აკმაყოფილებს განსაზღვრის არის პირობებს";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "ნაპოვნი ამონახსნი აკმაყოფილებს განტოლების განსაზღვრის არის პირობას";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "მოცემული განტოლების საერთო მნიშვნელია: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "გაყოფის შემდეგ ვიღებთ შემდეგ შედეგს: ";
    }

    @Override
    public String rut_x() {
        return "გამოვსახავთ x-ს და ვიღებთ ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "შეასრულეთ გამოთვლები განტოლების გასამარტივებლად";
    }

    @Override
    public String solve_frac_b1_1() {
        return "იპოვეთ განსაზღვრის არის პირობები";
    }

    @Override
    public String solve_frac_b1_2() {
        return "განტოლების განსაზღვრის არის პირობაა, რომ მნიშვნელი არ უდრის ნულს";
    }

    @Override
    public String solve_frac_b1_3() {
        return "განსაზღვრის არის პირობები: ";
    }

    @Override
    public String solve_frac_b2() {
        return "განტოლების ორივე მხარე მიიყვანეთ საერთო მნიშვნელზე, შემდეგ მოიშორეთ მნიშვნელი";
    }

    @Override
    public String solve_frac_b3() {
        return "ამოხსენით მიღებული განტოლება";
    }
}
