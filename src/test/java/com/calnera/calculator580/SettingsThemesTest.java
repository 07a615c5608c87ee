/*
 * Drives the app under Robolectric from its start, menu and settings screens, then checks what
 * each choice changes: the scientific calculator's result text, theme colours, the help page, the
 * upgrade and billing flow, the rate prompt and the UI language. Each test opens MainActivity
 * through openMain, reaches screens by clicking the same views a user would, and idles the main
 * looper after each click so posted work and dialogs appear. The fields mainController and main
 * hold that activity, so openMain must run before any helper that reads main. Setup and teardown
 * reset shared state on both sides of every test.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.menuItem;
import static com.calnera.calculator580.AppLaunch.setupScreen;
import static com.calnera.calculator580.AppLaunch.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragDocument;
import com.calnera.calculator580.fragments.FragMore;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.fragments.FragSetting;
import com.calnera.calculator580.fragments.FragTheme;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.DrawMathBase;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.rate.DialogRate;
import com.calnera.calculator580.string.English;
import com.calnera.calculator580.string.fr;
import com.calnera.calculator580.string.vi;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;
import com.calnera.calculator580.ui.UpgradeActivity;
import com.google.android.material.snackbar.Snackbar;

import stubs.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Settings (FragSetting) as the scientific calculator then shows them, themes, help, about, game,
 * upgrade, the rate prompt and the UI language, each reached from the app's start and its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class SettingsThemesTest {
    /**
     * Product id whose purchased flag the tests set through BillingClient.setPurchasedForTest;
     * purchaseMadePaidByTheTest pairs it with the chosse_12 button, and clearSettings sets it back
     * to false.
     */
    private static final String YEAR = "calc_premium_year_v1";
    /**
     * Captured when JUnit creates the test instance, before the body runs, so clearSettings can
     * restore the locale in force before any language was picked.
     */
    private final Locale startLocale = Locale.getDefault();
    /**
     * Kept so openSettings can pause and resume the same MainActivity that the menu sends back to;
     * null until openMain runs.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    /** The app's singletons outlive the test's application: fresh settings and databases. */
    @Before
    public void freshSingletons() throws Exception {
        AppLaunch.freshSingletons();
        AppLaunch.returningUser();
        PreferenceApp.getInstance().putValue("guide_fraction", true);
        PreferenceApp.getInstance().putValue("guide_detail_solution", true);
        // The same angle and decimals values clearSettings restores, so every test both starts and
        // ends with them.
        Utils.setAngle(0);
        BigNumber.setDecimalNum(-1);
    }

    /** Static caches (angle, decimals), the bought product and the JVM's default locale outlive the test too. */
    @After
    public void clearSettings() throws Exception {
        AppLaunch.settle();
        BillingClient.setPurchasedForTest(YEAR, false);
        Utils.setAngle(0);
        BigNumber.setDecimalNum(-1);
        // commit writes synchronously, so the settings file is empty before the next test's setup
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("referenapp", 0).edit().clear().commit();
        Locale.setDefault(startLocale);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void decimalsSettingRoundsTheDecimalResult() throws Exception {
        // Worked case: 1 ÷ 3 = 0.3333… and with 4 decimals picked the result line must read
        // "0.3333"; the settings row echoes "4" first.
        openSettings();
        pickInSetting(R.id.title_decimals, "4");
        assertEquals("4", text(R.id.values_decimals));
        backToCalculator();
        press(R.string.mot, R.string.chia, R.string.ba, R.string.bang);
        // The result may first appear as a fraction, which the decimals setting does not round, so
        // it is switched to decimal form before the check.
        showDecimal();
        assertResult("0.3333");
    }

    /** A "," decimal separator resets a "," thousand separator to a space, so the two never clash. */
    @Test
    public void commaDecimalSeparatorIsShownInResults() throws Exception {
        openSettings();
        // Thousand separator first: only then does picking "," as decimal separator trigger the
        // reset to a space checked below.
        pickInSetting(R.id.title_thousand_separator, ",");
        pickInSetting(R.id.title_decimal_separator, ",");
        assertEquals(" ", PreferenceApp.getInstance().getString("thousand_secparator", "?"));
        backToCalculator();
        // 3 ÷ 2 = 1.5, which with the "," decimal separator must be shown as "1,5".
        press(R.string.ba, R.string.chia, R.string.hai, R.string.bang);
        showDecimal();
        assertResult("1,5");
    }

    @Test
    public void radianAngleSettingAppliesToSine() throws Exception {
        openSettings();
        pickInSetting(R.id.title_angle, "Radian");
        assertEquals(main.getString(R.string.radian), text(R.id.angle_value));
        backToCalculator();
        // The keys enter sin(SHIFT exp ÷ 2); the expected 1 holds only if SHIFT with exp enters π
        // and the angle unit is radians.
        press(R.string.sin, R.string.shift, R.string.exp, R.string.chia, R.string.hai, R.string.ngoac_phai, R.string.bang);
        assertResult("1");
    }

    /** Stored values the dialogs do not list still open the screen; the dialogs mark their fallback rows. */
    @Test
    public void outOfRangeSettingsShowTheirFallbacks() throws Exception {
        // 13 is not among the rows of either dialog, and 5 is not a listed angle index; the screen
        // must still open and show them.
        PreferenceApp.getInstance().putValue("decimals_numbers", 13);
        PreferenceApp.getInstance().putValue("significand", 13);
        Utils.setAngle(5);
        openSettings();
        assertEquals("13", text(R.id.values_decimals));
        assertEquals("13", text(R.id.values_sinificand));
        assertEquals(main.getString(R.string.gradian), text(R.id.angle_value));
        main.findViewById(R.id.title_decimals).performClick();
        // With 13 stored, the decimals dialog checks its "30" row and the significand dialog its
        // "18" row.
        assertEquals("30", checkedRow());
        // Dismissed so the significand dialog opened next is the only one showing when checkedRow
        // reads the latest dialog.
        latestDialog().dismiss();
        main.findViewById(R.id.title_significand).performClick();
        assertEquals("18", checkedRow());
    }

    @Test
    public void freeThemeRecoloursTheMenuAndPaidOneAsksForUpgrade() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menuItem(menu, TYPE_PHUONG_TRINH.THEME).performClick();
        FragTheme theme = (FragTheme) setupScreen(menu);
        GridView grid = theme.requireView().findViewById(R.id.gv_theme);
        TextView setting = menu.findViewById(R.id.menu_setting);
        // Before any theme is picked the menu's settings label is white, the baseline the free
        // theme must change.
        assertEquals(ContextCompat.getColor(menu, R.color.white), setting.getCurrentTextColor());

        // Cell 1 is a free theme: it sets mode 1 and recolours the label text and background at
        // once, without reopening the menu.
        clickCell(grid, 1);
        assertEquals(1, Utils.getMode());
        assertEquals(ContextCompat.getColor(menu, R.color.theme3_text), setting.getCurrentTextColor());
        assertEquals(R.drawable.bg_item_menu2, shadowOf(setting.getBackground()).getCreatedFromResId());

        // Unpaid: a pro theme keeps the mode and offers the upgrade.
        clickCell(grid, 4);
        assertEquals(1, Utils.getMode());
        // The snackbar is located by its message text because its views are created by the
        // material library, not by the app's layouts.
        View snackbarText = findText(menu.getWindow().getDecorView(), "Upgrade to the Pro version to use this theme");
        assertNotNull(snackbarText);
        // The message view sits inside the snackbar's content layout, which sits inside
        // SnackbarLayout, hence two getParent calls to reach the action button.
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbarText.getParent().getParent();
        layout.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(UpgradeActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpShowsItsSectionsAndSearchNarrowsThem() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.btn_help_main).performClick();
        FragDocument help = (FragDocument) setupScreen(menu);
        WebView page = help.requireView().findViewById(R.id.wv1);
        // The help page is fed through loadDataWithBaseURL, so the shadow's last loaded data is
        // the whole HTML shown.
        String all = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(all.contains(">Matrix</h2>") && all.contains(">Sinh</h2>"));

        EditText search = help.requireView().findViewById(R.id.edt_seach_document);
        // Lower-case "matrix" must still match the "Matrix" heading, so the search ignores case.
        search.setText("matrix");
        // Polled rather than read at once, since the filtered page is not loaded by the time
        // setText returns.
        assertTrue(waitFor(() -> !shadowOf(page).getLastLoadDataWithBaseURL().data.equals(all)));
        String found = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(found.contains(">Matrix</h2>"));
        assertFalse(found.contains(">Sinh</h2>"));
        // Clearing the search brings back the full page at once; it is compared without waiting.
        search.setText("");
        assertEquals(all, shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Unpaid: the billing stand-in ends the purchase as failed and nothing is unlocked. */
    @Test
    public void upgradeListsThreePlansAndUnpaidPurchaseFails() throws Exception {
        UpgradeActivity upgrade = openUpgrade();
        assertEquals("$0.49", ((TextView) upgrade.findViewById(R.id.current_price_1)).getText().toString());
        assertEquals("$2.45", ((TextView) upgrade.findViewById(R.id.current_price_6)).getText().toString());
        assertEquals("$4.41", ((TextView) upgrade.findViewById(R.id.current_price_12)).getText().toString());
        // No purchase is marked for YEAR here, so the flow must end in the "Payment Failed"
        // dialog, hide the progress view and leave PURCHASED at 0.
        upgrade.findViewById(R.id.chosse_12).performClick();
        ShadowLooper.idleMainLooper();
        Dialog failed = latestDialog();
        assertNotNull(findText(failed.getWindow().getDecorView(), "Payment Failed"));
        assertEquals(View.GONE, upgrade.findViewById(R.id.progress_sync).getVisibility());
        assertEquals(0, PreferenceApp.getInstance().getInteger("PURCHASED", 0));
    }

    @Test
    public void purchaseMadePaidByTheTestShowsPremium() throws Exception {
        UpgradeActivity upgrade = openUpgrade();
        // The user pays in the store's purchase screen.
        BillingClient.setPurchasedForTest(YEAR, true);
        upgrade.findViewById(R.id.chosse_12).performClick();
        // Runs delayed main-thread work queued up to 2 s ahead, which a plain idle would leave
        // pending.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("PURCHASED", 0) == 1));
        // The upgrade screen now shows the premium page.
        UpgradeActivity again = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        assertNotNull(again.findViewById(R.id.tv_calculator_premium));
        assertNull(again.findViewById(R.id.chosse_12));
    }

    @Test
    public void backFromTheCalculatorOffersTheRatePrompt() throws Exception {
        // Five earlier opens; this start is the sixth, past the 5 × heso_count threshold.
        PreferenceApp.getInstance().putValue("keydevice", "1600000000000");
        PreferenceApp.getInstance().putValue("countopen_app", 5);
        openMain();
        // Opening raises countopen_app from the stored 5 to 6, past the threshold, so the next
        // back press is eligible for the prompt.
        assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("countopen_app", 0) == 6));
        // Its result is not asserted: it only waits until the calculator's keys exist, so the back
        // press below reaches the calculator rather than a screen still loading.
        waitFor(() -> key(R.string.bang) != null);
        // Instead of finishing, back shows DialogRate and raises heso_count from its default 1 to
        // 2.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        Fragment rate = main.getSupportFragmentManager().findFragmentByTag("DialogRate");
        assertTrue(rate instanceof DialogRate);
        assertFalse(main.isFinishing());
        assertEquals(2, PreferenceApp.getInstance().getInteger("heso_count", 1));
        // "Later" spaces the next prompt out and leaves.
        ((DialogRate) rate).requireDialog().findViewById(R.id.btn_late).performClick();
        assertEquals(4, PreferenceApp.getInstance().getInteger("heso_count", 1));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutShowsTheAppAndItsStoreLink() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.btn_about_us).performClick();
        FragMore more = (FragMore) setupScreen(menu);
        assertTrue(((TextView) more.requireView().findViewById(R.id.name_app)).getText().toString()
                .startsWith(menu.getString(R.string.app_name)));
        more.requireView().findViewById(R.id.btn_install).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        // The store intent's URI must end with this app's own package id.
        assertTrue(store.getData().toString().endsWith("id=" + menu.getPackageName()));
    }

    /** The picked language reaches every screen, the server's texts and the worked steps; English again after. */
    @Test
    public void languagePickerChangesTheUiLanguage() throws Exception {
        // Only this test needs the server's texts, so it starts the server itself and stops it in
        // finally even when an assertion fails.
        AppServer.start();
        try {
            pickLanguage("Tiếng Việt");
            assertEquals("vi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
            MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
            assertEquals("vi", menu.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The login prompt text must arrive from the server in Vietnamese once the language is
            // Vietnamese.
            assertTrue(waitFor(() -> "Bạn chưa đăng nhập, hãy đăng nhập để sử dụng".equals(Utils.getText("recomman_login", null))));
            // Worked steps are built from the language classes, so the first step must begin with
            // that language's own phrase.
            assertTrue(firstEquationStep().startsWith(new vi().chuyen_ve_phuong_trinh()));

            pickLanguage("Français");
            assertTrue(firstEquationStep().startsWith(new fr().chuyen_ve_phuong_trinh()));
            pickLanguage("English");
            assertTrue(firstEquationStep().startsWith(new English().chuyen_ve_phuong_trinh()));
        } finally {
            AppServer.stop();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Settings → Language → the language of this name. */
    private void pickLanguage(String name) throws Exception {
        openSettings();
        main.findViewById(R.id.changer_language_values).performClick();
        ShadowLooper.idleMainLooper();
        ListView languages = ((AlertDialog) latestDialog()).getListView();
        // Stays -1 if no row has this name; with duplicate names the loop keeps the last match.
        int position = -1;
        for (int i = 0; i < languages.getAdapter().getCount(); i++) {
            if (name.equals(languages.getAdapter().getItem(i))) position = i;
        }
        // performItemClick needs a row view, so the adapter builds one for the found position.
        languages.performItemClick(languages.getAdapter().getView(position, null, languages), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static String firstEquationStep() {
        // The equation screen lists its worked steps as plain strings; the first one opens with
        // the language's move-terms phrase.
        ListView lines = AppLaunch.equationSteps().findViewById(R.id.lv_detail);
        return (String) lines.getAdapter().getItem(0);
    }

    private void openMain() {
        mainController = AppLaunch.start(TYPE_PHUONG_TRINH.NORMAL);
        main = mainController.get();
    }

    /** The menu the bar's menu button starts, once its worker thread has put the grid items in place. */
    private MenuActivity openMenu() throws Exception {
        main.openMenu();
        // openMenu only starts an intent under Robolectric; the shadow hands it back and
        // AppLaunch.menu builds the activity from it.
        return AppLaunch.menu(shadowOf(main).getNextStartedActivity());
    }

    /** Menu → Settings: the menu saves the type and finishes, MainActivity reopens with FragSetting. */
    private void openSettings() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.menu_setting).performClick();
        assertTrue(menu.isFinishing());
        // Robolectric does not resume the paused MainActivity by itself, so the lifecycle is
        // driven by hand; resuming reads the saved type and shows FragSetting.
        mainController.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof FragSetting);
    }

    private UpgradeActivity openUpgrade() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.menu_remove_ads).performClick();
        // Built with the menu's own intent, so whatever extras the menu puts in reach
        // UpgradeActivity.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
    }

    /** Taps a setting's title, then the row with this text in the dialog it opens. */
    private void pickInSetting(int title, String row) {
        main.findViewById(title).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) latestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items may be numbers as well as strings, so rows are compared by their text.
            if (row.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A missing row fails with its name instead of clicking a wrong one.
        throw new AssertionError("no row " + row);
    }

    private static String checkedRow() {
        // Idled first so the dialog has set its checked row before getCheckedItemPosition reads
        // it.
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) latestDialog()).getListView();
        return String.valueOf(list.getAdapter().getItem(list.getCheckedItemPosition()));
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Back from Settings returns to the calculator the user came from. */
    private void backToCalculator() throws Exception {
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof FragScientific);
        // press needs both keys, and the calculator's keys appear later than the fragment itself.
        assertTrue(waitFor(() -> key(R.string.bang) != null && key(R.string.shift) != null));
    }

    private Fragment current() {
        return AppLaunch.screen(main);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void press(int... labels) {
        for (int label : labels) {
            View key = key(label);
            // A missing key fails with its label text, e.g. the text of R.string.bang.
            assertNotNull(main.getString(label), key);
            key.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private View key(int label) {
        Fragment fragment = current();
        // Null while the current screen is not the scientific calculator or its view is not yet
        // created, which lets waitFor callers poll on it.
        return fragment instanceof FragScientific && fragment.getView() != null ? AppLaunch.key(fragment.getView(), label) : null;
    }

    private static View findText(View root, String text) {
        // contentEquals compares any CharSequence, so styled or spanned text still matches the
        // plain string.
        return AppLaunch.find(root, view -> view instanceof TextView textView && text.contentEquals(textView.getText()));
    }

    private static void clickCell(GridView grid, int position) {
        ShadowLooper.idleMainLooper();
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible one: position 4 with first visible 0 is child 4.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** The text the result line draws, with the separators of the settings (DrawMathBase.updateValues). */
    private String result() throws Exception {
        DrawMath drawMath = AppLaunch.drawing(current().requireView().findViewById(R.id.layout_show_ketqua));
        // updateValues is not public, so it is made accessible and applied to the raw values to
        // get the text with the settings' separators.
        Method shown = DrawMathBase.class.getDeclaredMethod("updateValues", String.class);
        shown.setAccessible(true);
        return (String) shown.invoke(drawMath, drawMath.getValues());
    }

    /** S⇔D until the result is a decimal (not a fraction ⩚…⩛ form). */
    private void showDecimal() throws Exception {
        // Its result is ignored: result() may still be empty when the 15 s run out, and the check
        // below then treats it as a decimal.
        waitFor(() -> result() != null && !result().isEmpty());
        // One S⇔D press turns a fraction result into its decimal form; a result already decimal is
        // left as it is.
        if (result().contains("\u225a")) press(R.string.s_to_d);
    }

    private void assertResult(String expected) throws Exception {
        // waitFor returns false when time runs out; the assertEquals that follows then reports
        // expected and actual text.
        waitFor(() -> expected.equals(result()));
        assertEquals(expected, result());
    }
}
