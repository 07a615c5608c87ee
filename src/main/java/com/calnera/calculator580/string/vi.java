/*
 * Supplies the Vietnamese wording of the step-by-step equation solutions by overriding each
 * BaseLanguage phrase method with a fixed string or one built from its arguments. The phrases
 * cover moving terms across, dividing both sides, taking a root, Horner division for a cubic, and
 * the domain condition of fractional equations with their conclusions. Strings ending in ": " or a
 * space expect the caller to append a formula.
 */
package com.calnera.calculator580.string;

public class vi extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Khai căn bậc " + bac + " hai vế, giả sử nghiệm là số thực";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Chia cả hai vế của phương trình cho " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Để tìm nghiệm của phương trình bậc nhất, ta chia cả hai vế của phương trình cho " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Vì x = " + a + " là nghiệm của phương trình, ta sẽ lấy " + b + " chia cho " + c + ". Và dùng sơ đồ Horner để chia:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Ta tiếp tục tìm nghiệm của phương trình";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Áp dụng quy tắc chuyển vế, ta chuyển tất cả các hạng tử về một vế. Trong phương trình, ta có thể chuyển một hạng tử từ vế này sang vế kia và đổi dấu hạng tử đó.";
    }

    @Override
    public String hoac() {
        return "hoặc";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Không thỏa mãn điều kiện xác định";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Tất cả các nghiệm đều thỏa mãn điều kiện xác định";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Không có nghiệm nào thỏa mãn điều kiện xác định";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Nghiệm tìm được thỏa mãn điều kiện xác định của phương trình";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Mẫu số chung của phương trình đã cho là: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Sau khi chia, ta được kết quả như sau: ";
    }

    @Override
    public String rut_x() {
        // Ends with only a space, so the value of x is appended right after "ta được".
        return "Rút x, ta được ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Thực hiện các phép tính để rút gọn phương trình";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Tìm điều kiện xác định";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Điều kiện xác định của phương trình là mẫu số khác 0";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Điều kiện xác định: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Quy đồng mẫu số hai vế của phương trình, rồi khử mẫu";
    }

    @Override
    public String solve_frac_b3() {
        return "Giải phương trình vừa nhận được";
    }
}
