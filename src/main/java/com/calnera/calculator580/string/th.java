/*
 * Supplies the Thai wording of the step-by-step equation solutions by overriding each BaseLanguage
 * phrase method, returning either a fixed string or one built around its arguments. The phrases
 * follow a solution's steps: moving terms to one side, dividing both sides, taking a root,
 * dividing a cubic with Horner's method, and finding the domain condition of a fractional equation
 * with its conclusions. Phrases that end in a colon and a space expect a formula to be appended
 * after them.
 */
package com.calnera.calculator580.string;

public class th extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "ถอดรากที่ " + bac + " ทั้งสองข้าง โดยสมมติว่าคำตอบเป็นจำนวนจริง";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "หารทั้งสองข้างของสมการด้วย " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "เพื่อหาคำตอบของสมการดีกรีหนึ่ง เราหารทั้งสองข้างของสมการด้วย " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "เนื่องจาก x = " + a + " เป็นคำตอบของสมการ เราจะนำ " + b + " หารด้วย " + c + " และใช้วิธีของฮอร์เนอร์ (การหารสังเคราะห์) ในการหาร:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "เราหาคำตอบของสมการต่อไป";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "ใช้หลักการย้ายข้าง เราย้ายทุกพจน์ไปไว้ข้างเดียวกัน ในสมการ เราสามารถย้ายพจน์จากข้างหนึ่งไปอีกข้างหนึ่งโดยเปลี่ยนเครื่องหมายของพจน์นั้น";
    }

    @Override
    public String hoac() {
        return "หรือ";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "ไม่เป็นไปตามเงื่อนไขการนิยาม";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "ทุกคำตอบเป็นไปตามเงื่อนไขการนิยาม";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "ไม่มีคำตอบใดเป็นไปตามเงื่อนไขการนิยาม";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "คำตอบที่ได้เป็นไปตามเงื่อนไขการนิยามของสมการ";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "ตัวส่วนร่วมของสมการที่กำหนดคือ: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "หลังจากหาร เราได้ผลลัพธ์ดังนี้: ";
    }

    @Override
    public String rut_x() {
        return "จัดรูปหา x จะได้ ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "คำนวณเพื่อทำสมการให้อยู่ในรูปอย่างง่าย";
    }

    @Override
    public String solve_frac_b1_1() {
        return "หาเงื่อนไขการนิยาม";
    }

    @Override
    public String solve_frac_b1_2() {
        return "เงื่อนไขการนิยามของสมการคือตัวส่วนต้องไม่เท่ากับศูนย์";
    }

    @Override
    public String solve_frac_b1_3() {
        return "เงื่อนไขการนิยาม: ";
    }

    @Override
    public String solve_frac_b2() {
        return "ทำตัวส่วนของทั้งสองข้างของสมการให้เท่ากัน แล้วกำจัดตัวส่วน";
    }

    @Override
    public String solve_frac_b3() {
        return "แก้สมการที่ได้";
    }
}
