/*
 * Supplies the Hindi sentences for explaining an equation's solution step by step: transposition,
 * dividing both sides, roots, Horner division after a known root, and definition conditions for
 * fractional equations. All methods override inherited ones and return literal text, concatenating
 * their parameters where they take any. No fields exist, so call order does not matter.
 */
package com.calnera.calculator580.string;

public class hi extends BaseLanguage {

    /**
     * With verb-final word order, the degree appears before "घात का मूल". For example, "2" yields
     * "... दोनों पक्षों का 2 घात का मूल निकालें".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "यह मानते हुए कि हल एक वास्तविक संख्या है, दोनों पक्षों का " + bac + " घात का मूल निकालें";
    }

    /**
     * The divisor is followed by "से भाग दें" and then ": ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "समीकरण के दोनों पक्षों को " + text + " से भाग दें: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "प्रथम घात के समीकरण का हल ज्ञात करने के लिए, हम समीकरण के दोनों पक्षों को " + text + " से भाग देते हैं: ";
    }

    /**
     * The first sentence ends with the danda "।". a is the root, b is marked by "को" as what is
     * divided, and c is marked by "से" as the divisor.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "चूँकि x = " + a + " समीकरण का एक हल है, हम " + b + " को " + c + " से भाग देंगे। और भाग देने के लिए हॉर्नर की विधि का उपयोग करेंगे:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "हम समीकरण का हल ज्ञात करना जारी रखते हैं";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "पक्षांतरण के नियम का उपयोग करके, हम सभी पदों को एक पक्ष में ले जाते हैं। समीकरण में, हम किसी पद को उसका चिह्न बदलकर एक पक्ष से दूसरे पक्ष में ले जा सकते हैं।";
    }

    /**
     * The word is returned bare.
     */
    @Override
    public String hoac() {
        return "या";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "परिभाषा की शर्तों को पूरा नहीं करता";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "सभी हल परिभाषा की शर्तों को पूरा करते हैं";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "कोई भी हल परिभाषा की शर्तों को पूरा नहीं करता";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "प्राप्त हल समीकरण की परिभाषा की शर्त को पूरा करता है";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "दिए गए समीकरण का उभयनिष्ठ हर है: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "भाग देने के बाद, हमें निम्नलिखित परिणाम मिलता है: ";
    }

    /**
     * The string ends with a trailing space and no colon, ready for the value of x.
     */
    @Override
    public String rut_x() {
        return "x को अलग करने पर, हमें मिलता है ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "समीकरण को सरल करने के लिए गणना करें";
    }

    /**
     * This string and the four that follow read as ordered steps: find the conditions, state the
     * nonzero-denominator rule, label them, make the denominators equal and remove them, then
     * solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "परिभाषा की शर्तें ज्ञात करें";
    }

    @Override
    public String solve_frac_b1_2() {
        return "समीकरण की परिभाषा की शर्त यह है कि हर शून्य न हो";
    }

    @Override
    public String solve_frac_b1_3() {
        return "परिभाषा की शर्तें: ";
    }

    @Override
    public String solve_frac_b2() {
        return "समीकरण के दोनों पक्षों के हरों को समान करें, फिर हर को हटा दें";
    }

    @Override
    public String solve_frac_b3() {
        return "प्राप्त समीकरण को हल करें";
    }
}
