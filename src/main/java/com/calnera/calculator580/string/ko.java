/*
 * Gives the Korean versions of the solver's step sentences by overriding BaseLanguage methods.
 * Each returns a constant or a concatenation around its arguments. Because the argument text is
 * never inspected, particles are written in both forms, such as "(으)로", so they fit any operand.
 */
package com.calnera.calculator580.string;

public class ko extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "해가 실수라고 가정하고 양변의 " + bac + "제곱근을 구합니다";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "방정식의 양변을 " + text + "(으)로 나눕니다: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "일차방정식의 해를 구하기 위해 방정식의 양변을 " + text + "(으)로 나눕니다: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + "이(가) 방정식의 해이므로 " + b + "을(를) " + c + "(으)로 나눕니다. 나눗셈에는 조립제법(호너의 방법)을 사용합니다:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "계속해서 방정식의 해를 구합니다";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "이항 규칙을 사용하여 모든 항을 한쪽으로 옮깁니다. 방정식에서는 항의 부호를 바꾸어 한쪽 변에서 다른 쪽 변으로 옮길 수 있습니다.";
    }

    @Override
    public String hoac() {
        return "또는";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "정의 조건을 만족하지 않습니다";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "모든 해가 정의 조건을 만족합니다";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "정의 조건을 만족하는 해가 없습니다";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "구한 해는 방정식의 정의 조건을 만족합니다";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "주어진 방정식의 공통분모: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "나눈 후 다음과 같은 결과를 얻습니다: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space, not a colon, so the expression appended after it reads as
        // a continuation.
        return "x에 대해 정리하면 ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "계산을 수행하여 방정식을 간단히 합니다";
    }

    @Override
    public String solve_frac_b1_1() {
        return "정의 조건을 구합니다";
    }

    @Override
    public String solve_frac_b1_2() {
        return "방정식의 정의 조건은 분모가 0이 아닌 것입니다";
    }

    @Override
    public String solve_frac_b1_3() {
        return "정의 조건: ";
    }

    @Override
    public String solve_frac_b2() {
        return "방정식 양변의 분모를 통분한 다음 분모를 없앱니다";
    }

    @Override
    public String solve_frac_b3() {
        return "얻은 방정식을 풉니다";
    }
}
