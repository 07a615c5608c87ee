package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.find;
import static com.calnera.calculator580.AppLaunch.isKey;
import static com.calnera.calculator580.AppLaunch.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragHistoryStand;
import com.calnera.calculator580.fragments.FragStand;
import com.calnera.calculator580.fragments.FragTable;
import com.calnera.calculator580.fragments.Programmer;
import com.calnera.calculator580.model.HistoryStand;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The standard calculator, its history and tax dialog, the programmer screen and the function
 * table, each opened as the menu opens it: "savetype" holds the screen's id and MainActivity
 * reopens it on resume. Keys are the views the fragments build, pressed with performClick.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardProgrammerTableTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void freshStores() throws Exception {
        AppLaunch.freshSingletons();
        StandHistoryDB.getInstances().delesteAll();
    }

    /** PreferenceApp outlives the test's application, so the next test class must not find this one's settings. */
    @After
    public void clearSettings() throws Exception {
        AppLaunch.settle();
        RuntimeEnvironment.getApplication().getSharedPreferences("referenapp", 0).edit().clear().commit();
    }

    // ------------------------------------------------------------------ helpers

    /** MainActivity is left for the menu, the menu stores the screen's id, MainActivity resumes. */
    private <T extends Fragment> T open(TYPE_PHUONG_TRINH type, Class<T> screen) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        controller.pause().stop();
        PreferenceApp.getInstance().putValue("savetype", type.get_id());
        controller.restart().resume();
        waitUntil(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    private Fragment current() {
        return AppLaunch.screen(main);
    }

    /**
     * Waits (at most 5 s) for the worker threads the screens start per key and keyboard
     * ("loadBitmapFromFileAndRun") to end, then runs what they posted: the pause between a user's
     * key presses.
     */
    private static void settle() {
        waitUntil(AppLaunch::keyThreadsEnded);
        ShadowLooper.idleMainLooper();
    }

    /** The key whose R.id.id_send_object tag is the string id (FragStand) or a Nut of it (KeyboardFull). */
    private static View key(View root, int label) {
        Predicate<View> match = v -> Integer.valueOf(label).equals(v.getTag(R.id.id_send_object)) || isKey(v, label);
        waitUntil(() -> find(root, match) != null);
        return find(root, match);
    }

    private static void press(View root, int... labels) {
        for (int label : labels) {
            key(root, label).performClick();
            settle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitText(View root, int id, String expected) {
        try {
            waitUntil(() -> expected.equals(text(root, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(root, id));
        }
    }

    /** Presses 12.5 × 4 − 10 ÷ 4 = on the standard keyboard. */
    private static void typeStandardSum(View stand) {
        press(stand, R.string.mot, R.string.hai, R.string.cham, R.string.nam, R.string.nhan, R.string.bon,
                R.string.tru, R.string.mot, R.string.khong, R.string.chia, R.string.bon, R.string.bang);
    }

    // ------------------------------------------------------------------ standard calculator

    @Test
    public void standardSumShowsResultAndLandsInTodaysHistory() {
        View stand = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class).requireView();
        typeStandardSum(stand);
        waitText(stand, R.id.tv_ketqua, "47.5");

        press(stand, R.string.his_stard);
        waitUntil(() -> current() instanceof FragHistoryStand);
        ListView list = current().requireView().findViewById(R.id.lv_history_stand);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        HistoryStand row = (HistoryStand) list.getAdapter().getItem(0);
        assertEquals("12.5×4-10÷4", row.phepToan());
        assertEquals("47.5", row.ketQua());
    }

    @Test
    public void rootBeyondTheDoubleRange() {
        View stand = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class).requireView();
        press(stand, R.string.can_stard, R.string.ngoac_left, R.string.mot, R.string.khong, R.string.mu_stard,
                R.string.bon, R.string.khong, R.string.khong, R.string.ngoac_phai, R.string.bang);
        String root = "1" + "0".repeat(200);
        waitUntil(() -> root.equals(text(stand, R.id.tv_ketqua).replace(" ", "")));
    }

    @Test
    public void pauseAfterAnAnsResultKeepsTheResult() {
        FragStand frag = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        View stand = frag.requireView();
        press(stand, R.string.hai, R.string.cong, R.string.ba, R.string.bang);
        waitText(stand, R.id.tv_ketqua, "5");
        press(stand, R.string.nhan, R.string.hai, R.string.bang);
        waitText(stand, R.id.tv_ketqua, "10");
        frag.onPause();
        frag.onResume();
        settle();
        waitText(stand, R.id.tv_ketqua, "10");
    }

    @Test
    public void memoryPlusThenRecallGivesTheResultBack() {
        View stand = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class).requireView();
        typeStandardSum(stand);
        waitText(stand, R.id.tv_ketqua, "47.5");
        press(stand, R.string.m_cong_stard, R.string.ac);
        waitText(stand, R.id.tv_ketqua, "0");
        assertEquals("47.5", PreferenceApp.getInstance().getString("savem", "0"));

        press(stand, R.string.mr_stard);
        waitText(stand, R.id.tv_ketqua, "47.5");
    }

    /** The activity made again (the device turned) while the tax dialog is open: the standard screen comes back. */
    @Test
    public void aRestartWithTheTaxDialogOpenShowsTheStandardScreen() {
        FragStand frag = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        press(frag.requireView(), R.string.tax);
        controller.recreate();
        main = controller.get();
        waitUntil(() -> current() instanceof FragStand);
    }

    @Test
    public void taxKeysAddAndRemoveTheRecommendedRate() {
        FragStand frag = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        press(frag.requireView(), R.string.tax_cong);
        DialogFragment dialog = (DialogFragment) frag.getChildFragmentManager().findFragmentByTag("DialogTAXCong");
        View view = dialog.requireDialog().findViewById(R.id.tax_percent).getRootView();
        // The first recommended rate (setting "rcmtax1", 10 % unless changed) fills the percent field.
        assertEquals("10.0", text(view, R.id.tax_percent));
        ((EditText) view.findViewById(R.id.edt_data_input_tax)).setText("200");
        waitText(view, R.id.tax_result, "20");
        waitText(view, R.id.tax_add_result, "220");

        // A rate typed by hand becomes the first recommendation once the dialog closes.
        ((EditText) view.findViewById(R.id.tax_percent)).setText("12");
        dialog.dismiss();
        settle();
        assertEquals(12f, PreferenceApp.getInstance().getFloat("rcmtax1", 0), 0f);
        assertEquals(10f, PreferenceApp.getInstance().getFloat("rcmtax2", 0), 0f);

        // TAX- takes the tax out of an amount that holds it: 10 % out of 220 leaves 200.
        press(frag.requireView(), R.string.tax_tru);
        DialogFragment minus = (DialogFragment) frag.getChildFragmentManager().findFragmentByTag("DialogTAXCong");
        View viewMinus = minus.requireDialog().findViewById(R.id.tax_percent).getRootView();
        viewMinus.findViewById(R.id.tax_recommended2).performClick();
        ((EditText) viewMinus.findViewById(R.id.edt_data_input_tax)).setText("220");
        waitText(viewMinus, R.id.tax_result, "20");
        waitText(viewMinus, R.id.tax_add_result, "200");
    }

    @Test
    public void historyFiltersByDay() {
        long now = System.currentTimeMillis();
        long hour = 3600_000L;
        long[] times = {now - 30 * 24 * hour, now - 5 * 24 * hour, now - 30 * hour, now};
        for (int i = 0; i < times.length; i++) {
            StandHistoryDB.getInstances().insertHistory(new HistoryStand(0, i + "+1", (i + 1) + "", times[i] + ""));
        }
        FragStand frag = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        press(frag.requireView(), R.string.his_stard);
        waitUntil(() -> current() instanceof FragHistoryStand);
        View his = current().requireView();
        ListView list = his.findViewById(R.id.lv_history_stand);
        // Today's rows first; the menu then offers two days, seven days, each earlier day and all.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("3+1", ((HistoryStand) list.getAdapter().getItem(0)).phepToan());

        filter(his, list, 1, "3+1", "2+1");
        filter(his, list, 2, "3+1", "2+1", "1+1");
        // The earlier days follow newest first (30 h, 5 d, 30 d back); today's own day is not repeated.
        filter(his, list, 5, "0+1");
        filter(his, list, 6, "3+1", "2+1", "1+1", "0+1");
    }

    /** Two rows deleted one after the other: each snackbar, once closed, deletes its own row. */
    @Test
    public void historyDeletesTwoRowsOneAfterTheOther() {
        long now = System.currentTimeMillis();
        StandHistoryDB.getInstances().insertHistory(new HistoryStand(0, "1+1", "2", now + ""));
        StandHistoryDB.getInstances().insertHistory(new HistoryStand(0, "2+2", "4", now + ""));
        FragStand frag = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        press(frag.requireView(), R.string.his_stard);
        waitUntil(() -> current() instanceof FragHistoryStand);
        ListView list = current().requireView().findViewById(R.id.lv_history_stand);
        waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.his_delete).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.his_delete).performClick();
        // Both snackbars close: the first at once (the second replaces it), the second when its time is up.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, StandHistoryDB.getInstances().getListHistory().size());
    }

    /** Back from the history, the standard screen's view is made again and gets its banner again (a phone large enough for one). */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void bannerComesBackWithTheScreenAfterTheHistory() {
        FragStand frag = open(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, ((ViewGroup) frag.requireView().findViewById(R.id.ad_view_container)).getChildCount());
        press(frag.requireView(), R.string.his_stard);
        waitUntil(() -> current() instanceof FragHistoryStand);
        main.onBackPress();
        waitUntil(() -> current() == frag);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, ((ViewGroup) frag.requireView().findViewById(R.id.ad_view_container)).getChildCount());
    }

    /** Picks the filter at position in the title's drop-down and checks the expressions listed. */
    private static void filter(View his, ListView list, int position, String... expected) {
        his.findViewById(R.id.title_filter_his).performClick();
        ListView menu = AppLaunch.latestPopup().getContentView().findViewById(R.id.lv_menu);
        ListAdapter adapter = menu.getAdapter();
        assertEquals(7, adapter.getCount());
        menu.performItemClick(adapter.getView(position, null, menu), position, 0);
        try {
            waitUntil(() -> shown(list).equals(List.of(expected)));
        } catch (AssertionError e) {
            assertEquals(List.of(expected), shown(list));
        }
    }

    private static List<String> shown(ListView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((HistoryStand) list.getAdapter().getItem(i)).phepToan());
        }
        return shown;
    }

    // ------------------------------------------------------------------ programmer

    @Test
    public void programmerShowsHexFFInAllBases() {
        View pro = open(TYPE_PHUONG_TRINH.PROGRAMER, Programmer.class).requireView();
        pro.findViewById(R.id.tv_hex).performClick();
        settle();
        pressText(pro, "F");
        pressText(pro, "F");
        waitText(pro, R.id.tv_pro_dec, "255");
        assertEquals("FF", text(pro, R.id.tv_pro_hex));
        assertEquals("377", text(pro, R.id.tv_pro_oct));
        assertEquals("11111111", text(pro, R.id.tv_pro_bin));
    }

    @Test
    public void programmerAndWorksInBinaryOnly() {
        View pro = open(TYPE_PHUONG_TRINH.PROGRAMER, Programmer.class).requireView();
        String and = main.getString(R.string.and_show);
        pressText(pro, "1");
        pressText(pro, "2");
        // In DEC the logic keys are dimmed and do nothing.
        pressText(pro, and);
        waitText(pro, R.id.tv_pro_dec, "12");
        assertEquals("1100", text(pro, R.id.tv_pro_bin));

        // Tapping BIN carries 12 over as 1100; then 1100 AND 1010 (10) is 1000 (8).
        pro.findViewById(R.id.tv_bin).performClick();
        settle();
        pressText(pro, and);
        for (String digit : new String[]{"1", "0", "1", "0"}) pressText(pro, digit);
        waitText(pro, R.id.tv_pro_dec, "8");
        assertEquals("1000", text(pro, R.id.tv_pro_bin));
    }

    private static void pressText(View root, String label) {
        View keyboard = root.findViewById(R.id.key_board_program);
        Predicate<View> match = v -> v.getTag(R.id.id_send_object) != null
                && v instanceof TextView t && label.equals(t.getText().toString());
        waitUntil(() -> find(keyboard, match) != null);
        settle();
        find(keyboard, match).performClick();
        settle();
    }

    // ------------------------------------------------------------------ table

    /** Opens the field (start/end/step row), clears it, types the keys and presses Next. */
    private static void enter(View table, int field, int... labels) {
        keyboardBuilt(table);
        table.findViewById(field).performClick();
        settle();
        press(table, R.string.ac);
        press(table, labels);
        press(table, R.string.next2);
    }

    /** The keyboard's keys are built on loader threads; the table's fields and add button relabel one of them. */
    private static void keyboardBuilt(View table) {
        key(table, R.string.ac);
        settle();
    }

    @Test
    public void tableOfXSquaredPlusOneFromOneToThree() {
        View table = open(TYPE_PHUONG_TRINH.TABLE, FragTable.class).requireView();
        keyboardBuilt(table);
        table.findViewById(R.id.btn_add_equation).performClick();
        settle();
        // The new function starts as "X"; x², +, 1 make X²+1.
        press(table, R.string.mu_2, R.string.cong, R.string.mot, R.string.next2);
        enter(table, R.id.ly_start, R.string.mot);
        enter(table, R.id.ly_end, R.string.ba);
        enter(table, R.id.ly_step, R.string.mot);
        waitText(table, R.id.edt_end_table, "3");

        table.findViewById(R.id.btn_show_table_content).performClick();
        ListView rows = table.findViewById(R.id.lv_content_table);
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            @SuppressWarnings("unchecked")
            List<String> row = (List<String>) rows.getAdapter().getItem(i);
            values.add(row.get(1));
        }
        assertEquals(List.of("F1(1)\n= 2", "F1(2)\n= 5", "F1(3)\n= 10"), values);
    }

    @Test
    public void tableRefusesAStepThatIsNoNumberAndCapsAZeroStep() {
        View table = open(TYPE_PHUONG_TRINH.TABLE, FragTable.class).requireView();
        View content = table.findViewById(R.id.layout_content_table);
        // 1 ÷ 0 cannot be evaluated, so the step becomes "Error" and the table does not open.
        enter(table, R.id.ly_step, R.string.mot, R.string.chia, R.string.khong);
        waitText(table, R.id.edt_step_table, "Error");
        table.findViewById(R.id.btn_show_table_content).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, content.getVisibility());

        // A zero step never passes the end (0 to 40 here): the table stops at 101 rows.
        enter(table, R.id.ly_step, R.string.khong);
        waitText(table, R.id.edt_step_table, "0");
        table.findViewById(R.id.btn_show_table_content).performClick();
        ListView rows = table.findViewById(R.id.lv_content_table);
        waitUntil(() -> rows.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(101, rows.getAdapter().getCount());
    }

    @Test
    public void smallDeviceTableXKeyKeepsItsPiLabelThroughShift() {
        PreferenceApp.getInstance().putValue("is_small_device", true);
        View table = open(TYPE_PHUONG_TRINH.TABLE, FragTable.class).requireView();
        keyboardBuilt(table);
        // A range field turns the X key into π; shift on and off must not relabel it back to X.
        table.findViewById(R.id.ly_start).performClick();
        settle();
        TextView pi = (TextView) key(table, R.string.pi);
        String label = pi.getText().toString();
        press(table, R.string.shift);
        assertEquals(label, pi.getText().toString());
        press(table, R.string.shift);
        assertEquals(label, pi.getText().toString());
    }
}
