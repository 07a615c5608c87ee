/*
 * Supplies the Hebrew sentences for each step of a worked equation solution: transposition,
 * dividing both sides, roots, Horner division after a known root, and domain conditions. Each
 * method overrides an inherited one and returns a literal, splicing in its arguments where it
 * takes any. The class has no fields.
 */
package com.calnera.calculator580.string;

public class iw extends BaseLanguage {

    /**
     * The degree follows "מסדר", so "3" gives "הוציאו שורש מסדר 3 משני האגפים, ...".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "הוציאו שורש מסדר " + bac + " משני האגפים, בהנחה שהפתרון הוא מספר ממשי";
    }

    /**
     * The divisor comes after the prefix "ב-" and a space, then ": " closes the string.
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "חלקו את שני אגפי המשוואה ב- " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "כדי למצוא את הפתרון של משוואה ממעלה ראשונה, נחלק את שני אגפי המשוואה ב- " + text + ": ";
    }

    /**
     * a follows "x = ". b is the expression divided and c, again after "ב- ", is the divisor.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "מכיוון ש- x = " + a + " הוא פתרון של המשוואה, נחלק את " + b + " ב- " + c + ". ונשתמש בשיטת הורנר לחילוק:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "אנו ממשיכים למצוא את הפתרון של המשוואה";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "בעזרת כלל ההעברה, נעביר את כל האיברים לאגף אחד. במשוואה ניתן להעביר איבר מאגף לאגף ולהחליף את הסימן שלו.";
    }

    /**
     * The word is returned bare.
     */
    @Override
    public String hoac() {
        return "או";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "אינו מקיים את תנאי תחום ההגדרה";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "כל הפתרונות מקיימים את תנאי תחום ההגדרה";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "אף פתרון אינו מקיים את תנאי תחום ההגדרה";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "הפתרון שנמצא מקיים את תנאי תחום ההגדרה של המשוואה";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "המכנה המשותף של המשוואה הנתונה הוא: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "לאחר החילוק, מתקבלת התוצאה הבאה: ";
    }

    /**
     * The string ends with a space so the value of x can follow.
     */
    @Override
    public String rut_x() {
        return "נבודד את x ונקבל ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "בצעו את החישובים כדי לפשט את המשוואה";
    }

    /**
     * This string and the four after it give ordered steps: find the domain conditions, state the
     * nonzero-denominator rule, label, bring to a common denominator, and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "מצאו את תנאי תחום ההגדרה";
    }

    @Override
    public String solve_frac_b1_2() {
        return "תנאי תחום ההגדרה של המשוואה הוא שהמכנה שונה מאפס";
    }

    @Override
    public String solve_frac_b1_3() {
        return "תנאי תחום ההגדרה: ";
    }

    @Override
    public String solve_frac_b2() {
        return "הביאו את שני אגפי המשוואה למכנה משותף, ולאחר מכן בטלו את המכנה";
    }

    @Override
    public String solve_frac_b3() {
        return "פתרו את המשוואה שהתקבלה";
    }
}
