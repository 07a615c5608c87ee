/*
 * Supplies the Armenian sentences for explaining an equation's solution: moving terms across,
 * dividing both sides, extracting roots, Horner division after a known root, and domain conditions
 * of fractional equations. Each override returns a literal, concatenating in any parameters. The
 * class keeps no fields.
 */
package com.calnera.calculator580.string;

public class hy extends BaseLanguage {

    /**
     * The degree is spliced in before "աստիճանի արմատ". For example, "3" gives "... հանեք 3
     * աստիճանի արմատ՝ ...".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Հավասարման երկու կողմերից հանեք " + bac + " աստիճանի արմատ՝ ենթադրելով, որ լուծումն իրական թիվ է";
    }

    /**
     * The case suffix "-ի" is glued directly after the argument, so "2" yields "... բաժանեք 2-ի
     * վրա: ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Հավասարման երկու կողմերը բաժանեք " + text + "-ի վրա: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Առաջին աստիճանի հավասարման լուծումը գտնելու համար հավասարման երկու կողմերը բաժանում ենք " + text + "-ի վրա: ";
    }

    /**
     * a follows "x = ". b gets the suffix "-ը" as the dividend, and c gets "-ի վրա" as the
     * divisor. Both suffixes attach with no space.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Քանի որ x = " + a + " հավասարման լուծում է, մենք " + b + "-ը կբաժանենք " + c + "-ի վրա։ Բաժանման համար օգտագործում ենք Հորների սխեման:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Շարունակում ենք գտնել հավասարման լուծումը";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Տեղափոխման կանոնի միջոցով բոլոր անդամները տեղափոխում ենք մեկ կողմ։ Հավասարման մեջ կարող ենք անդամը տեղափոխել մի կողմից մյուսը՝ փոխելով նրա նշանը։";
    }

    /**
     * The word is returned without spacing.
     */
    @Override
    public String hoac() {
        return "կամ";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Չի բավարարում որոշման տիրույթի պայմաններին";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Բոլոր լուծումները բավարարում են որոշման տիրույթի պայմաններին";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ոչ մի լուծում չի բավարարում որոշման տիրույթի պայմաններին";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Գտնված լուծումը բավարարում է հավասարման որոշման տիրույթի պայմանին";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Տրված հավասարման ընդհանուր հայտարարն է: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Բաժանելուց հետո ստանում ենք հետևյալ արդյունքը: ";
    }

    /**
     * The string ends in a space so the value of x can follow directly.
     */
    @Override
    public String rut_x() {
        return "Արտահայտելով x-ը՝ ստանում ենք ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Կատարեք հաշվարկները՝ հավասարումը պարզեցնելու համար";
    }

    /**
     * This string and the four after it are ordered steps: find the domain conditions, state the
     * nonzero-denominator rule, label them, reduce to a common denominator, and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Գտեք որոշման տիրույթի պայմանները";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Հավասարման որոշման տիրույթի պայմանն այն է, որ հայտարարը զրո չէ";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Որոշման տիրույթի պայմանները: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Հավասարման երկու կողմերը բերեք ընդհանուր հայտարարի, ապա ազատվեք հայտարարից";
    }

    @Override
    public String solve_frac_b3() {
        return "Լուծեք ստացված հավասարումը";
    }
}
