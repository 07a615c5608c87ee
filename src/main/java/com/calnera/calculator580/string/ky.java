/*
 * Returns Kyrgyz sentences for the step-by-step equation solver, overriding each BaseLanguage
 * method. Parameterised methods wrap the given strings in fixed text by concatenation, and the
 * rest return constants. No instance state exists, so repeated or reordered calls give identical
 * results. Prompts meant to introduce an expression end with ": ".
 */
package com.calnera.calculator580.string;

public class ky extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Чечимди чыныгы сан деп эсептеп, эки тараптан тең " + bac + " даражадагы тамыр алыңыз";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Теңдеменин эки тарабын тең " + text + " туюнтмасына бөлүңүз: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Биринчи даражадагы теңдеменин чечимин табуу үчүн теңдеменин эки тарабын тең " + text + " туюнтмасына бөлөбүз: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " теңдеменин чечими болгондуктан, " + b + " туюнтмасын " + c + " туюнтмасына бөлөбүз. Бөлүү үчүн Горнердин схемасын колдонобуз:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Теңдеменин чечимин табууну улантабыз";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Которуу эрежесин колдонуп, бардык мүчөлөрдү бир тарапка которобуз. Теңдемеде мүчөнү белгисин өзгөртүп, бир тараптан экинчи тарапка которууга болот.";
    }

    @Override
    public String hoac() {
        // The bare conjunction is returned without padding, so spacing depends on how it is
        // joined.
        return "же";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Аныкталуу аймагынын шарттарын канааттандырбайт";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Бардык чечимдер аныкталуу аймагынын шарттарын канааттандырат";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Бир да чечим аныкталуу аймагынын шарттарын канааттандырбайт";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Табылган чечим теңдеменин аныкталуу аймагынын шартын канааттандырат";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Берилген теңдеменин жалпы бөлүмү: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Бөлгөндөн кийин төмөнкү натыйжаны алабыз: ";
    }

    @Override
    public String rut_x() {
        return "x-ти туюнтсак, мындай алабыз: ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Теңдемени жөнөкөйлөтүү үчүн эсептөөлөрдү аткарыңыз";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Аныкталуу аймагынын шарттарын табыңыз";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Теңдеменин аныкталуу аймагынын шарты — бөлүмдүн нөлгө барабар болбошу";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Аныкталуу аймагынын шарттары: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Теңдеменин эки тарабын жалпы бөлүмгө келтирип, андан кийин бөлүмдөн арылыңыз";
    }

    @Override
    public String solve_frac_b3() {
        return "Алынган теңдемени чечиңиз";
    }
}
