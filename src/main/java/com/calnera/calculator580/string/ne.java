/*
 * Returns Nepali text for the equation solver's steps by overriding BaseLanguage methods.
 * Parameterised methods build their sentence by concatenating the given strings into fixed text;
 * the rest are constants. There are no fields, so calls do not affect one another.
 */
package com.calnera.calculator580.string;

public class ne extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "हल वास्तविक सङ्ख्या हो भनी मानेर, दुवै पक्षको " + bac + " घातको मूल निकाल्नुहोस्";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "समीकरणका दुवै पक्षलाई " + text + " ले भाग गर्नुहोस्: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "प्रथम घातको समीकरणको हल पत्ता लगाउन, हामी समीकरणका दुवै पक्षलाई " + text + " ले भाग गर्छौं: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " समीकरणको हल भएकाले, हामी " + b + " लाई " + c + " ले भाग गर्नेछौं। र भाग गर्न हर्नरको विधि प्रयोग गर्छौं:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "हामी समीकरणको हल पत्ता लगाउन जारी राख्छौं";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "पक्षान्तरको नियम प्रयोग गरेर, हामी सबै पदहरूलाई एकै पक्षमा सार्छौं। समीकरणमा, हामी कुनै पदलाई त्यसको चिह्न बदलेर एक पक्षबाट अर्को पक्षमा सार्न सक्छौं।";
    }

    @Override
    public String hoac() {
        return "वा";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "परिभाषाका सर्तहरू पूरा गर्दैन";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "सबै हलहरूले परिभाषाका सर्तहरू पूरा गर्छन्";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "कुनै पनि हलले परिभाषाका सर्तहरू पूरा गर्दैन";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "प्राप्त हलले समीकरणको परिभाषाको सर्त पूरा गर्छ";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "दिइएको समीकरणको साझा हर: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "भाग गरेपछि, हामीले निम्न नतिजा पाउँछौं: ";
    }

    @Override
    public String rut_x() {
        // The phrase ends with a space, not a colon, so the expression appended after it reads
        // inline.
        return "x लाई छुट्याउँदा, हामीले पाउँछौं ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "समीकरणलाई सरल बनाउन गणना गर्नुहोस्";
    }

    @Override
    public String solve_frac_b1_1() {
        return "परिभाषाका सर्तहरू पत्ता लगाउनुहोस्";
    }

    @Override
    public String solve_frac_b1_2() {
        return "समीकरणको परिभाषाको सर्त हर शून्य नहुनु हो";
    }

    @Override
    public String solve_frac_b1_3() {
        return "परिभाषाका सर्तहरू: ";
    }

    @Override
    public String solve_frac_b2() {
        return "समीकरणका दुवै पक्षका हरलाई समान बनाउनुहोस्, त्यसपछि हर हटाउनुहोस्";
    }

    @Override
    public String solve_frac_b3() {
        return "प्राप्त समीकरण हल गर्नुहोस्";
    }
}
