/*
 * Returns Mongolian wording for the solver's steps through BaseLanguage overrides, splicing
 * arguments into fixed sentences or returning constants. There is no state, so calls are
 * independent. Unlike several of the other step phrases, the x-isolation phrase here ends with ":
 * ".
 */
package com.calnera.calculator580.string;

public class mn extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Шийдийг бодит тоо гэж үзээд хоёр талаас " + bac + " зэргийн язгуур гаргана уу";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Тэгшитгэлийн хоёр талыг " + text + "-д хуваана уу: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Нэгдүгээр зэргийн тэгшитгэлийн шийдийг олохын тулд тэгшитгэлийн хоёр талыг " + text + "-д хуваана: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " нь тэгшитгэлийн шийд тул " + b + "-г " + c + "-д хуваана. Хуваахдаа Хорнерын схемийг ашиглана:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Тэгшитгэлийн шийдийг үргэлжлүүлэн олно";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Шилжүүлэх дүрмийг ашиглан бүх гишүүнийг нэг тал руу шилжүүлнэ. Тэгшитгэлд гишүүнийг тэмдгийг нь өөрчлөн нэг талаас нөгөө тал руу шилжүүлж болно.";
    }

    @Override
    public String hoac() {
        return "эсвэл";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Тодорхойлогдох мужийн нөхцөлийг хангахгүй байна";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Бүх шийд тодорхойлогдох мужийн нөхцөлийг хангаж байна";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Тодорхойлогдох мужийн нөхцөлийг хангах шийд байхгүй";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Олдсон шийд тэгшитгэлийн тодорхойлогдох мужийн нөхцөлийг хангаж байна";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Өгөгдсөн тэгшитгэлийн ерөнхий хуваарь: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Хуваасны дараа дараах үр дүнг гаргана: ";
    }

    @Override
    public String rut_x() {
        // Ends with ": ", so the expression appended after it is separated by a colon.
        return "x-ийг илэрхийлбэл: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Тэгшитгэлийг хялбарчлахын тулд тооцоог хийнэ үү";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Тодорхойлогдох мужийн нөхцөлийг ол";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Тэгшитгэлийн тодорхойлогдох мужийн нөхцөл нь хуваарь тэгээс ялгаатай байх явдал юм";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Тодорхойлогдох мужийн нөхцөл: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Тэгшитгэлийн хоёр талыг ерөнхий хуваарьт шилжүүлээд хуваарийг арилгана";
    }

    @Override
    public String solve_frac_b3() {
        return "Гарсан тэгшитгэлийг бод";
    }
}
