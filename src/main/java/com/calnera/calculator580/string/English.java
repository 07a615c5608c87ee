/*
 * Supplies the English wording for each solution step declared by BaseLanguage. It is also what
 * ControlLanguage returns when the stored id matches no other language. Each method returns either
 * a fixed sentence or one built by joining its arguments into the text.
 */
package com.calnera.calculator580.string;

public class English extends BaseLanguage {

    /**
     * Worked example: khai_can_bac("3") gives "Take the 3 root of both sides, assuming the
     * solution is a real number". The argument is inserted as given, with no ordinal suffix added.
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Take the " + bac + " root of both sides, assuming the solution is a real number";
    }

    /**
     * Ends with ": " so the caller can append the expression directly. For example, text "2" gives
     * "Divide both sides of the equation by 2: ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Divide both sides of the equation by " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "To find the solution of a first-order equation, we divide both sides of the equation by " + text + ": ";
    }

    /**
     * With a = "1", b = "P(x)" and c = "x - 1", the sentence reads "Since x = 1 is a solution of
     * the equation, we will take P(x) divided by x - 1 . And use the Horner's scheme to divide:".
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Since " + "x = " + a + " is a solution of the equation, we will take " + b + " divided by " + c +
                " . And use the Horner's scheme to divide:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "We continue to find the solution of the equation";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Using the rule of transposition, we move all terms to one side. In the equation, we can move a term " +
                "from one side to the other and change its sign.";
    }

    @Override
    public String hoac() {
        return "or";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Does not meet the conditions of definition";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "All solutions meet the conditions of definition";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "No solution meets the conditions of definition";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "The solution found satisfies the defining condition of the equation";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "The common denominator of the given equation is: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "After dividing, we obtain the following result: ";
    }

    /**
     * The trailing space lets the extracted expression follow directly.
     */
    @Override
    public String rut_x() {
        return "Extract x, we get ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Perform the calculations to simplify the equation";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Find the conditions of definition";
    }

    @Override
    public String solve_frac_b1_2() {
        return "The condition of definition of the equation is the denominator is not zero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Determining conditions: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Standardize the denominators of both sides of the equation, then eliminate the denominator";
    }

    @Override
    public String solve_frac_b3() {
        return "Solve the obtained equation";
    }
}
