/*
 * Returns Kazakh text for each solving step by overriding BaseLanguage, either as constant
 * sentences or as sentences with the caller's strings concatenated inside them. No fields are
 * kept, so every call is independent of the others. Step prompts that are followed by a formula
 * end in ": ".
 */
package com.calnera.calculator580.string;

public class kk extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Шешімді нақты сан деп есептеп, екі жағынан да " + bac + " дәрежелі түбір алыңыз";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Теңдеудің екі жағын да " + text + " өрнегіне бөліңіз: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Бірінші дәрежелі теңдеудің шешімін табу үшін теңдеудің екі жағын да " + text + " өрнегіне бөлеміз: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " теңдеудің шешімі болғандықтан, " + b + " өрнегін " + c + " өрнегіне бөлеміз. Бөлу үшін Горнер схемасын қолданамыз:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Теңдеудің шешімін табуды жалғастырамыз";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Көшіру ережесін пайдаланып, барлық мүшелерді бір жаққа көшіреміз. Теңдеуде мүшені таңбасын өзгертіп, бір жағынан екінші жағына көшіруге болады.";
    }

    @Override
    public String hoac() {
        // Only the single conjunction is returned; the caller's concatenation has to supply any
        // spaces around it.
        return "немесе";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Анықталу облысының шарттарын қанағаттандырмайды";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Барлық шешімдер анықталу облысының шарттарын қанағаттандырады";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ешбір шешім анықталу облысының шарттарын қанағаттандырмайды";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Табылған шешім теңдеудің анықталу облысының шартын қанағаттандырады";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Берілген теңдеудің ортақ бөлімі: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Бөлгеннен кейін келесі нәтижені аламыз: ";
    }

    @Override
    public String rut_x() {
        return "x-ті өрнектесек, мынаны аламыз: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Теңдеуді ықшамдау үшін есептеулерді орындаңыз";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Анықталу облысының шарттарын табыңыз";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Теңдеудің анықталу облысының шарты — бөлімнің нөлге тең болмауы";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Анықталу облысының шарттары: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Теңдеудің екі жағын ортақ бөлімге келтіріп, содан кейін бөлімнен құтылыңыз";
    }

    @Override
    public String solve_frac_b3() {
        return "Алынған теңдеуді шешіңіз";
    }
}
