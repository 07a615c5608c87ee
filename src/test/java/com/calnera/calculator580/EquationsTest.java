/*
 * Drives the equation solvers and the result-detail screens through the app's own activities.
 * Equation tests start MainActivity on the equations menu, tap a row, and type each coefficient
 * digit by digit, with the keyboard's next key between coefficients. Once the result panel shows,
 * they read the drawn solution. clear brings the keyboard back and presses AC, so one activity can
 * solve several inputs in a row. Detail tests build DetailActivity from the Intent that
 * AppLaunch.detailOf returns for a keyed expression, wait for its step list, and follow a step's
 * button to the page it starts.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.detailOf;
import static com.calnera.calculator580.AppLaunch.drawn;
import static com.calnera.calculator580.AppLaunch.press;
import static com.calnera.calculator580.AppLaunch.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580.dattinh.DatTinhActivity;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.DetailModel;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.string.ControlLanguage;
import com.calnera.calculator580.string.English;
import com.calnera.calculator580.string.vi;
import com.calnera.calculator580.ui.DetailActivity;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.SolutionDetailActivity;
import com.calnera.calculator580.ui.SolveEquationActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The equation screens (typed on their own keyboard from the app's start), the detail
 * screens reached from a scientific result, and the solution languages.
 */
@RunWith(RobolectricTestRunner.class)
public class EquationsTest {

    @After
    public void settle() throws Exception {
        // As an @After method it runs after every test, including one that failed.
        AppLaunch.settle();
    }
    /**
     * Keys are identified by the string resource id of their label, which press uses to find them.
     */
    private static final int NEXT = R.string.next2, MINUS = R.string.tru;
    /**
     * Indexed by digit value, so DIGITS[5] is the id of the key for 5.
     */
    private static final int[] DIGITS = {R.string.khong, R.string.mot, R.string.hai, R.string.ba, R.string.bon,
            R.string.nam, R.string.sau, R.string.bay, R.string.tam, R.string.chin};

    /** Types each coefficient (an integer) and moves on with the keyboard's next key. */
    private static void enter(Activity activity, int... coefficients) {
        // Example: -5 presses MINUS, then DIGITS[5], then NEXT, while 11 presses DIGITS[1] twice
        // and then NEXT. The last coefficient is followed by NEXT as well.
        for (int c : coefficients) {
            if (c < 0) press(activity, MINUS);
            // d - '0' turns each character into its digit, and Math.abs drops the sign that MINUS
            // has already entered.
            for (char d : String.valueOf(Math.abs(c)).toCharArray()) press(activity, DIGITS[d - '0']);
            press(activity, NEXT);
        }
    }

    /** Item position of the equation menu (FragEquationMain), tapped. */
    private static MainActivity openEquation(int position) {
        MainActivity main = AppLaunch.start(TYPE_PHUONG_TRINH.EQUATIONS).get();
        ListView list = main.findViewById(R.id.list_convert_main);
        // The menu fills after start, so the row must exist before getChildAt can return it;
        // getChildAt only matches the adapter position while the list is scrolled to its top.
        waitUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The solution text drawn in the result panel. */
    private static String solve(Activity activity, int... coefficients) throws Exception {
        enter(activity, coefficients);
        View panel = activity.findViewById(R.id.layout_result);
        // waitUntil idles until the panel is shown. drawn then reads the markup of the solution
        // view, with solution lines separated by ⩚, which values splits on.
        waitUntil(panel::isShown);
        return drawn(activity.findViewById(R.id.solutions_detail));
    }

    /** Brings the keyboard back over the result and clears every coefficient (AC). */
    private static void clear(Activity activity) {
        activity.findViewById(R.id.btn_hide_keyboard).performClick();
        press(activity, R.string.ac);
    }

    /** The values of "X1 = v1⩚X2 = v2…". */
    private static Set<String> values(String solution) {
        Set<String> set = new HashSet<>();
        // Example: "X1 = 2⩚X2 = 3" splits into two lines, and the text after " = " gives {"2",
        // "3"}. Because the values go into a set, the order of the roots does not matter and a
        // repeated root counts once. A line with no " = " gives indexOf -1, so substring(2) keeps
        // most of the line.
        for (String line : solution.split("\u2a5a")) set.add(line.substring(line.indexOf(" = ") + 3));
        return set;
    }

    /** The detail screen of a result, once its steps are listed. */
    private static DetailActivity openDetail(int... titles) {
        Intent intent = detailOf(titles);
        // The Intent's target is checked first, and then the activity is built from that same
        // Intent.
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ListView steps = detail.findViewById(R.id.lv_detail);
        // Row 1 is the first worked step, and both firstStepPage and the detail test read it, so
        // at least two rows must be laid out.
        waitUntil(() -> steps.getChildCount() > 1);
        return detail;
    }

    /** Taps the detail button of the first worked step: the Intent it starts. */
    private static Intent firstStepPage(DetailActivity detail) {
        ListView steps = detail.findViewById(R.id.lv_detail);
        // Robolectric records the Intent started by this click instead of launching the activity,
        // and getNextStartedActivity returns that Intent.
        steps.getChildAt(1).findViewById(R.id.btn_detail).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void quadraticGivesItsTwoRoots() throws Exception {
        MainActivity main = openEquation(0);
        // x² − 5x + 6 = (x − 2)(x − 3), so the roots are 2 and 3, compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("2", "3")), values(solve(main, 1, -5, 6)));
    }

    @Test
    public void quadraticWithAZeroIsLinear() throws Exception {
        MainActivity main = openEquation(0);
        // With a = 0 the expected answers are linear ones: 2x − 4 = 0 gives X = 2, 0x + 5 = 0 has
        // no solution, and all zeros has infinitely many.
        assertEquals("X = 2", solve(main, 0, 2, -4));
        clear(main);
        assertEquals("No solution", solve(main, 0, 0, 5));
        clear(main);
        assertEquals("Infinitely many solutions", solve(main, 0, 0, 0));
    }

    @Test
    public void cubicGivesItsThreeRoots() throws Exception {
        MainActivity main = openEquation(1);
        // (x − 1)(x − 2)(x − 3) = x³ − 6x² + 11x − 6. With a leading 0, x² − 3x + 2 = (x − 1)(x −
        // 2) leaves two roots.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), values(solve(main, 1, -6, 11, -6)));
        clear(main);
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), values(solve(main, 0, 1, -3, 2)));
    }

    @Test
    public void twoByTwoSystem() throws Exception {
        MainActivity main = openEquation(2);
        // Each row is a, b, c of aX + bY = c. X + Y = 3 and X − Y = 1 give X = 2 and Y = 1. The
        // next input is X + Y = 1 against X + Y = 2, which is parallel, and the one after is X + Y
        // = 1 against 2X + 2Y = 2, which is the same line.
        assertEquals("X = 2\u2a5aY = 1", solve(main, 1, 1, 3, 1, -1, 1));
        clear(main);
        assertEquals("No solution", solve(main, 1, 1, 1, 1, 1, 2));
        clear(main);
        assertEquals("Infinitely many solutions", solve(main, 1, 1, 1, 2, 2, 2));
    }

    @Test
    public void threeByThreeSystem() throws Exception {
        MainActivity main = openEquation(3);
        // Each row is a, b, c, d of aX + bY + cZ = d. 2Z = 6 gives Z = 3, so X + Y = 3 and X − Y =
        // −1 give X = 1 and Y = 2. The next input puts X + Y + Z equal to both 1 and 2, and the
        // last one has its second row equal to twice its first.
        assertEquals("X = 1\u2a5aY = 2\u2a5aZ = 3", solve(main, 1, 1, 1, 6, 1, -1, 0, -1, 0, 0, 2, 6));
        clear(main);
        assertEquals("No solution", solve(main, 1, 1, 1, 1, 1, 1, 1, 2, 0, 1, 0, 0));
        clear(main);
        assertEquals("Infinitely many solutions", solve(main, 1, 1, 1, 1, 2, 2, 2, 2, 0, 1, 0, 0));
    }

    /** Each inequality row solves the sign its title shows (row 7 is titled by batpt3). */
    @Test
    public void quadraticInequality() throws Exception {
        MainActivity main = openEquation(4);
        // The expected answer is the solution set of x² − 4 > 0, which lies outside the roots ±2.
        assertEquals("X<-2 or X>2", solve(main, 1, 0, -4));
        main = openEquation(6);
        // Row 6's sign is checked from batpt3's text, so that x² − 3x + 2 < 0 holds strictly
        // between its roots 1 and 2.
        assertTrue(main.getString(R.string.batpt3).endsWith("< 0"));
        assertEquals("1<X<2", solve(main, 1, -3, 2));
    }

    @Test
    public void resultDetailShowsFormsAndOnlyFirstStepUnpaid() throws Exception {
        // 1 + 3 ÷ 4 = 7/4, worked in two steps: 3÷4, then 1 + 3/4.
        DetailActivity detail = openDetail(R.string.mot, R.string.cong, R.string.ba, R.string.chia, R.string.bon);
        // 7/4 = 1.75, and its mixed form is 1 and 3/4. In the DMS form 0.75 × 60 = 45, giving
        // 1°45°0°.
        assertEquals("1.75", ((TextView) detail.findViewById(R.id.vl_decimal)).getText().toString());
        assertEquals("\u225a7_4\u225c", drawn(detail.findViewById(R.id.vl_expression)));
        assertEquals("\u2abb1_3_4\u2abc", drawn(detail.findViewById(R.id.vl_mixed)));
        assertEquals("1\u00b045\u00b00\u00b0", ((TextView) detail.findViewById(R.id.vl_dms)).getText().toString());
        ListView steps = detail.findViewById(R.id.lv_detail);
        assertEquals(2, steps.getAdapter().getCount());
        assertEquals("3\u00f74 = \u225a3_4\u225c", ((DetailModel) steps.getAdapter().getItem(1)).getDetailResult());
        // No purchase is made in this test, so the lock panel is expected to show.
        assertTrue(detail.findViewById(R.id.layout_lock_features).isShown());
    }

    @Test
    public void stepOfAnOperationOpensColumnWorking() throws Exception {
        // The first step of 1 + 3 ÷ 4 is a division, and its button is expected to start
        // DatTinhActivity.
        Intent intent = firstStepPage(openDetail(R.string.mot, R.string.cong, R.string.ba, R.string.chia, R.string.bon));
        assertEquals(DatTinhActivity.class.getName(), intent.getComponent().getClassName());
        DatTinhActivity page = Robolectric.buildActivity(DatTinhActivity.class, intent).setup().get();
        assertEquals("3 \u00f7 4 = 3/4", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.view_chitietgiai)).getText().toString().endsWith("| 0.75"));
        // Long division of 3 by 4: 3 = 4 × 0 + 3, bring down a zero for 30 = 4 × 7 + 2, then 20 =
        // 4 × 5 + 0, which gives the digits of 0.75.
        assertEquals("3 = 4 \u00d7 0 + 3\n30 = 4 \u00d7 7 + 2\n20 = 4 \u00d7 5 + 0",
                ((TextView) page.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void stepOfAPowerOpensSolutionPage() throws Exception {
        Intent intent = firstStepPage(openDetail(R.string.ba, R.string.mu_2, R.string.cong, R.string.mot));
        assertEquals(SolutionDetailActivity.class.getName(), intent.getComponent().getClassName());
        SolutionDetailActivity page = Robolectric.buildActivity(SolutionDetailActivity.class, intent).setup().get();
        ListView lines = page.findViewById(R.id.lv_detail);
        assertEquals(3, lines.getAdapter().getCount());
        assertEquals("3\u2ab52\u2ab6 = 3\u00d73", lines.getAdapter().getItem(1));
        assertEquals("3\u2ab52\u2ab6 = 9", lines.getAdapter().getItem(2));
    }

    @Test
    public void equationStepsInTheSolutionLanguage() throws Exception {
        // The preference is stored before equationSteps builds the page, and the first line is
        // expected to start with the text that vi's chuyen_ve_phuong_trinh returns.
        PreferenceApp.getInstance().putValue("language_solution", 242);
        SolveEquationActivity page = AppLaunch.equationSteps();
        ListView lines = page.findViewById(R.id.lv_detail);
        assertEquals(1, lines.getAdapter().getCount());
        assertTrue(((String) lines.getAdapter().getItem(0)).startsWith(new vi().chuyen_ve_phuong_trinh()));
        assertTrue(page.findViewById(R.id.layout_lock_features).isShown());
    }

    @Test
    public void unknownSolutionLanguageFallsBackToEnglish() {
        PreferenceApp.getInstance().putValue("language_solution", 9999);
        assertTrue(ControlLanguage.getBaseLanguage(242) instanceof English);
    }

    @Test
    public void rootOfAFractionIsCheckedWithItsWholeRadicand() {
        Bundle calc = new Bundle();
        calc.putString("calc", "\u2ab33_\u225a1_8\u225c\u2ab4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolutionDetailActivity.class)
                .putExtra("typeDetail", 6000).putExtra("result", "\u225a1_2\u225c").putExtra("valueCalc", calc);
        SolutionDetailActivity page = Robolectric.buildActivity(SolutionDetailActivity.class, intent).setup().get();
        ListView lines = page.findViewById(R.id.lv_detail);
        assertEquals("(\u225a1_2\u225c)\u2ab53\u2ab6 = \u225a1_8\u225c", lines.getAdapter().getItem(1));
    }
}
