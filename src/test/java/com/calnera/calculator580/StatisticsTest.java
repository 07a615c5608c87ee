/*
 * Drives the statistics screens under Robolectric. open starts MainActivity on the statistics
 * list, taps one row, then waits until the statistic keyboard has its 20 keys and every
 * ChildExecutor task has finished. type turns a short string into key clicks found by the
 * recursive keys walk, and click presses a screen button. results and frequencyClasses then read
 * the dialog that button opened from the activity's fragment manager. Each test compares these
 * readings, rounded by assertNum, with figures worked out by hand, or expects the Error toast
 * through assertError.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.statistic.FragFormulasStatistic;
import com.calnera.calculator580.statistic.FragGraphRegression;
import com.calnera.calculator580.statistic.FragStatisticMain;
import com.calnera.calculator580.statistic.FragTwoValueStatistic;
import com.calnera.calculator580.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.task.ChildExecutor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Statistics screens reached as the menu does (saved type STATISTIC, then a row of the statistics
 * list), data typed on the statistic keyboard, results read from the dialogs they open.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @After
    public void settle() throws Exception {
        AppLaunch.settle();
    }

    /**
     * Set by each open call and again after recreate, with main always taken from
     * controller.get(), so screen() and the fragment-manager lookups reach the live activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Resets the app's singletons before each test, so no test reads state left by the one before.
     */
    @Before
    public void freshSingletons() throws Exception {
        AppLaunch.freshSingletons();
    }

    /** The app's start with the statistics menu saved, then the menu row at position. */
    private View open(int position) throws Exception {
        controller = AppLaunch.start(TYPE_PHUONG_TRINH.STATISTIC);
        main = controller.get();
        ListView menu = screen().getView().findViewById(R.id.lv_statistics_main);
        // Rows are child views of the ListView, so the row at position must be laid out (child
        // count above position) before getChildAt(position) can return it.
        waitUntil(() -> menu.getChildCount() > position);
        menu.performItemClick(menu.getChildAt(position), position, 0);
        // Runs the fragment change the row click posted, so screen() below returns the chosen
        // page.
        ShadowLooper.idleMainLooper();
        View root = screen().getView();
        ViewGroup keyboard = root.findViewById(R.id.keyboard_statistic);
        // Pages without a statistic keyboard skip this wait. For the others, 20 leaf views means
        // the keyboard is built; keys with id 0 only counts and presses nothing.
        if (keyboard != null) waitUntil(() -> keys(keyboard, 0, 0) == 20);
        // The saved table loads on ChildExecutor and replaces the rows: typing waits for it.
        waitUntil(StatisticsTest::backgroundTasksDone);
        return root;
    }

    private static boolean backgroundTasksDone() {
        try {
            // Copies ChildExecutor's private running-task list, read by reflection, before walking
            // it. A change during the copy throws ConcurrentModificationException, which is caught
            // below.
            for (Object task : new ArrayList<>((List<?>) AppLaunch.field(ChildExecutor.getInstance(), ChildExecutor.class, "mRunningTaskListAll"))) {
                // One unfinished Future is enough to report not done.
                if (!((Future<?>) task).isDone()) return false;
            }
            // With all tasks done, running what they posted to the main looper lets the loaded
            // rows replace the table before typing starts.
            ShadowLooper.idleMainLooper();
            return true;
        } catch (ConcurrentModificationException | ReflectiveOperationException e) {
            // A list changed mid-copy or a failed reflective read both count as not done, so
            // waitUntil polls again.
            return false;
        }
    }

    private Fragment screen() {
        return AppLaunch.screen(main);
    }

    /** Counts the key views under group, or clicks the one whose key code is id; returns the count. */
    private static int keys(ViewGroup group, int id, int count) {
        // Depth-first walk: each non-ViewGroup counts as one key, and count is passed through the
        // recursive calls so the total covers every nested row.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup) {
                count = keys((ViewGroup) v, id, count);
            } else {
                count++;
                // A key matches when its R.id.id_send_object tag equals the string id. Passing id
                // 0 never clicks, which is how open counts the keys without pressing any.
                if (id != 0 && Integer.valueOf(id).equals(v.getTag(R.id.id_send_object))) v.performClick();
            }
        }
        return count;
    }

    /** Presses the keys: digits, '.' and '+' as typed, 'v' down, '>' right. */
    private void type(View root, String text) throws Exception {
        ViewGroup keyboard = root.findViewById(R.id.keyboard_statistic);
        // Indexed by digit value: '7' - '0' = 7 picks R.string.bay.
        int[] digits = {R.string.khong, R.string.mot, R.string.hai, R.string.ba, R.string.bon,
                R.string.nam, R.string.sau, R.string.bay, R.string.tam, R.string.chin};
        for (char c : text.toCharArray()) {
            // Example: "2v4" becomes clicks on R.string.hai, R.string.down, then R.string.bon.
            int id = c == 'v' ? R.string.down : c == '>' ? R.string.right : c == '.' ? R.string.cham
                    : c == '+' ? R.string.cong : digits[c - '0'];
            // Rows are told apart by their creation time, as a user's key presses are.
            Thread.sleep(2);
            keys(keyboard, id, 0);
            // Each press runs what it posted before the next one starts.
            ShadowLooper.idleMainLooper();
        }
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The results listed by the dialog with this tag, by name. */
    private Map<Integer, BigDecimal> results(String tag) throws Exception {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        ListView list = dialog.getDialog().findViewById(R.id.lv_results_statistic);
        Map<Integer, BigDecimal> map = new HashMap<>();
        // Each ResultModel maps its name's string id to its value; a name listed twice keeps the
        // later value.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ResultModel m = (ResultModel) list.getAdapter().getItem(i);
            map.put(m.getIdName(), m.getNumber());
        }
        return map;
    }

    /** Picks a row of the regression models' drop-down (0 is y = a + bx). */
    private void pickModel(int position) {
        // The drop-down is the newest popup, the one the button just opened. The row view is built
        // from the adapter itself, not looked up among laid-out children.
        ListView models = AppLaunch.latestPopup().getContentView().findViewById(R.id.lv_menu);
        models.performItemClick(models.getAdapter().getView(position, null, models), position, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the "Error" toast; the screen then shows no result dialog. */
    private void assertError(String dialogTag) throws Exception {
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(dialogTag));
        // Cleared so that a later assertError in the same test waits for a new toast instead of
        // passing on this one; nonNumberCell calls it three times.
        ShadowToast.reset();
    }

    private static void assertNum(String expected, BigDecimal actual) {
        assertNotNull(actual);
        // Rounds to 10 places and drops trailing zeros. For example, sqrt(59) = 7.681145747868…
        // becomes 7.6811457479, and 8.0000000000 becomes 8, so results compare as plain strings.
        assertEquals(expected, actual.setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    @Test
    public void oneVariable() throws Exception {
        View root = open(0);
        // Eight values summing to 40 give mean 5. Squared deviations 9,1,1,1,0,0,4,16 sum to 32,
        // and 32/8 = 4, so the deviation is 2. The 4th and 5th sorted values, 4 and 5, give median
        // 4.5.
        type(root, "2v4v4v4v5v5v7v9");
        click(root, R.id.btn_calculation_statistic_variable);
        Map<Integer, BigDecimal> r = results("DialogResultStatistic");
        assertNum("8", r.get(R.string.sum_f));
        assertNum("5", r.get(R.string.x_tb));
        assertNum("2", r.get(R.string.do_lech_chuan));
        assertNum("4.5", r.get(R.string.med));
    }

    @Test
    public void twoVariableLinearModel() throws Exception {
        View root = open(1);
        // '>' moves across the x and y cells, entering (1,2), (2,4), (3,6), (4,8). Since y = 2x
        // exactly, a = 0, b = 2 and r = 1.
        type(root, "1>2>2>4>3>6>4>8");
        click(root, R.id.btn_calculation_regression);
        pickModel(0);
        Map<Integer, BigDecimal> r = results("DialogResultRegression");
        assertNum("0", r.get(R.string.a));
        assertNum("2", r.get(R.string.b));
        assertNum("1", r.get(R.string.r));

        // The activity made again (the device turned): the dialog comes back with its results.
        controller.recreate();
        main = controller.get();
        ShadowLooper.idleMainLooper();
        // Reads through the new activity's fragment manager, because main was reassigned above.
        assertNum("2", results("DialogResultRegression").get(R.string.b));
    }

    /** Each spread is named by what it holds: population (÷ n) or sample (÷ n − 1). */
    @Test
    public void groupedMeanAndSpreads() throws Exception {
        View root = open(2);
        // Classes 0-10, 10-20, 20-30 with frequencies 5, 8, 7; '>>>' steps over the next class's
        // bounds. Midpoints 5, 15, 25 give mean 320/20 = 16. Weighted squared deviations are 5·121
        // + 8·1 + 7·81 = 1180, so the population variance is 1180/20 = 59 and the sample variance
        // is 1180/19 = 62.105….
        type(root, "0>10>5>>>8>>>7");
        click(root, R.id.btn_calculate_statistic);
        Map<Integer, BigDecimal> r = results("DialogResultStatistic");
        assertNum("16", r.get(R.string.x_tb));
        assertNum("59", r.get(R.string.phuong_sai_tong_the));
        // The population deviation is sqrt(59); do_lech_chuan_cua_mau below is sqrt(1180/19).
        assertNum("7.6811457479", r.get(R.string.do_lech_chuan));
        assertNum("62.1052631579", r.get(R.string.phuong_sai_mau_hieu_chinh));
        assertNum("7.8806892565", r.get(R.string.do_lech_chuan_cua_mau));
    }

    /** Three groups of 2..9: the last class ends at the maximum and holds it. */
    @Test
    public void distributionIntoGroups() throws Exception {
        View root = open(0);
        type(root, "2v4v4v4v5v5v7v9");
        click(root, R.id.btn_phan_bo_thong_ke);
        DialogFragment input = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogInputGroupNumber");
        ((TextView) input.getDialog().findViewById(R.id.edt_input_k)).setText("3");
        input.getDialog().findViewById(R.id.btn_done_enter_num).performClick();
        assertEquals(List.of("X: Frequency", "2 - 4.333333333: 4", "4.333333333 - 6.666666667: 2", "6.666666667 - 9: 2", "Sum: 8"), frequencyClasses());
    }

    /** Automatic grouping of 32 entries takes the cube root of 64: four classes, not three. */
    @Test
    public void automaticGroupsOf32Entries() throws Exception {
        View root = open(0);
        click(root, R.id.cb_frequency_column);
        // With the frequency column on, '>' alternates value and frequency cells. The entries are
        // 0 with its frequency skipped (counted once), 4 × 23 and 8 × 8. Sum 32 = 1 + 23 + 8,
        // spread over 0 to 8, so four classes of width 2.
        type(root, "0>>4>23>8>8");
        click(root, R.id.btn_phan_bo_thong_ke);
        DialogFragment input = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogInputGroupNumber");
        // Chooses automatic grouping instead of a typed class count.
        input.getDialog().findViewById(R.id.layout_auto_group).performClick();
        input.getDialog().findViewById(R.id.btn_done_enter_num).performClick();
        assertEquals(List.of("X: Frequency", "0 - 2: 1", "2 - 4: 23", "4 - 6: 0", "6 - 8: 8", "Sum: 32"), frequencyClasses());
    }

    /** The rows of the frequency table, once it shows: "class: frequency". */
    private List<String> frequencyClasses() throws Exception {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DialogFrequencyTable") != null);
        DialogFragment table = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogFrequencyTable");
        ListView rows = table.getDialog().findViewById(R.id.lv_frequency_table);
        List<String> classes = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            ModelFrequencyTable row = (ModelFrequencyTable) rows.getAdapter().getItem(i);
            // getValueX holds the class label, e.g. "2 - 4". The header and Sum rows come from the
            // same adapter.
            classes.add(row.getValueX() + ": " + row.getFrequency());
        }
        return classes;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void regressionGraph() throws Exception {
        View root = open(1);
        type(root, "1>2>2>4>3>6>4>8");
        click(root, R.id.btn_draw_graph_regression);
        pickModel(0);
        waitUntil(() -> screen() instanceof FragGraphRegression);
        View graph = screen().getView();
        assertEquals("A = 0   B = 2", ((TextView) graph.findViewById(R.id.tv_equation_statistic)).getText().toString());
        ListView points = graph.findViewById(R.id.lv_data_graph);
        assertEquals(4, points.getAdapter().getCount());
        assertEquals("P4 (4; 8)", points.getAdapter().getItem(3));

        View surface = graph.findViewById(R.id.drawingSurfaceView);
        Bitmap bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
        surface.draw(new Canvas(bitmap));
        // Counts only pixels of exactly the curve colour. More than a quarter of the bitmap's
        // width in such pixels is taken as the line being drawn.
        int curve = main.getColor(R.color.blue), painted = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == curve) painted++;
            }
        }
        assertTrue("regression line drawn", painted > bitmap.getWidth() / 4);
        back();
        assertTrue(screen() instanceof FragTwoValueStatistic);
    }

    @Test
    public void formulasPage() throws Exception {
        View root = open(3);
        assertTrue(screen() instanceof FragFormulasStatistic);
        ListView list = root.findViewById(R.id.lv_formulas_statistic);
        waitUntil(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals(main.getString(R.string.sum_f),
                ((TextView) first.findViewById(R.id.title_statistic_formulas)).getText().toString());
        assertEquals("n = \u03a3f\u1d62", ((TextView) first.findViewById(R.id.equation_title_statistic)).getText().toString());
        assertEquals(24, list.getAdapter().getCount());
        back();
        assertTrue(screen() instanceof FragStatisticMain);
    }

    /** Back from a statistics page returns to the screen under it; the app stays open. */
    private void back() {
        // Goes through the back dispatcher, as the system back key does.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
    }

    /** One value: its own mean, median and quartiles, zero spreads; a single point has no regression. */
    @Test
    public void oneValueOnly() throws Exception {
        View root = open(0);
        type(root, "7");
        click(root, R.id.btn_calculation_statistic_variable);
        Map<Integer, BigDecimal> r = results("DialogResultStatistic");
        assertNum("1", r.get(R.string.sum_f));
        assertNum("7", r.get(R.string.x_tb));
        assertNum("7", r.get(R.string.med));
        assertNum("7", r.get(R.string.q_1));
        assertNum("7", r.get(R.string.q_3));
        assertNum("0", r.get(R.string.do_lech_chuan));
        assertNum("0", r.get(R.string.do_lech_chuan_cua_mau));

        // Each open call starts a new activity, so one test can visit several pages. A single
        // point (3,6) has no spread in x, so no slope can be fitted.
        root = open(1);
        type(root, "3>6");
        click(root, R.id.btn_calculation_regression);
        pickModel(0);
        assertError("DialogResultRegression");

        root = open(2);
        // One class 0-10 with frequency 4: the mean and the median are both the midpoint 5.
        type(root, "0>10>4");
        click(root, R.id.btn_calculate_statistic);
        r = results("DialogResultStatistic");
        assertNum("5", r.get(R.string.x_tb));
        assertNum("5", r.get(R.string.med));
    }

    /** A row of frequency 0 counts for nothing, not even for the maximum. */
    @Test
    public void zeroFrequency() throws Exception {
        View root = open(0);
        click(root, R.id.cb_frequency_column);
        // The entries are 2 with its frequency skipped (counted once), 100 × 0 and 4 × 3. That
        // gives n = 4 and mean (2 + 12)/4 = 3.5. The maximum is 4 because 100 has no weight.
        type(root, "2>>100>0>4>3");
        click(root, R.id.btn_calculation_statistic_variable);
        Map<Integer, BigDecimal> r = results("DialogResultStatistic");
        assertNum("4", r.get(R.string.sum_f));
        assertNum("3.5", r.get(R.string.x_tb));
        assertNum("4", r.get(R.string.max_x));

        root = open(2);
        // Classes 0-10, 10-20, 20-30 with frequencies 2, 0, 3 give mean (2·5 + 3·25)/5 = 85/5 =
        // 17.
        type(root, "0>10>2>>>0>>>3");
        click(root, R.id.btn_calculate_statistic);
        assertNum("17", results("DialogResultStatistic").get(R.string.x_tb));
    }

    /** "5+" is no number: each screen reports Error instead of a result. */
    @Test
    public void nonNumberCell() throws Exception {
        View root = open(0);
        // The '+' after a digit leaves the cell text as "5+".
        type(root, "2v5+");
        click(root, R.id.btn_calculation_statistic_variable);
        assertError("DialogResultStatistic");

        root = open(1);
        type(root, "1>2>5+>4>3>6");
        click(root, R.id.btn_calculation_regression);
        pickModel(0);
        assertError("DialogResultRegression");

        root = open(2);
        type(root, "0>10>2+");
        click(root, R.id.btn_calculate_statistic);
        assertError("DialogResultStatistic");
    }

    /**
     * The median class holds the ((n+1)/2)-th value: classes 0-10, 10-20 with frequencies 3, 2
     * put the 3rd value in 0-10, so Med = 0 + (2.5 - 0) / 3 * 10 = 8.33.
     */
    @Test
    public void groupedMedianClass() throws Exception {
        View root = open(2);
        // Mean (3·5 + 2·15)/5 = 45/5 = 9.
        type(root, "0>10>3>>>2");
        click(root, R.id.btn_calculate_statistic);
        Map<Integer, BigDecimal> r = results("DialogResultStatistic");
        assertNum("9", r.get(R.string.x_tb));
        assertNum("8.3333333333", r.get(R.string.med));
    }
}
