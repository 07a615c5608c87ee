/*
 * Covers the formula catalogues and the chemistry reaction list. Each screen is opened through
 * AppLaunch.start for a screen type and read from the fragment that AppLaunch.screen returns.
 * Catalogue tests wait for the title list's background load, expand a category by tapping its row,
 * and tap a shape to record an Intent for ActivityDetailFormulas, which the test then builds
 * itself. The paid path sets the stubbed BillingClient's purchase flag for PRODUCT, and the unpaid
 * path follows the snackbar to UpgradeActivity. Network access comes from the AppServer
 * replacement, or is taken away through the ConnectivityManager shadow.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.key;
import static com.calnera.calculator580.AppLaunch.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragCalculationFormulas;
import com.calnera.calculator580.fragments.FragFormulas;
import com.calnera.calculator580.fragments.FragHoaHoc;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.ActivityDetailFormulas;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.UpgradeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.BindException;
import java.util.Arrays;

import stubs.server.AppServer;

/**
 * Formulas and chemistry, from the app's start: a screen is opened as the menu opens
 * it (its id saved under "savetype", then SplashActivity → MainActivity reopens it).
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasTest {
    /**
     * This is the product id whose purchased state the billing client's test switch sets.
     */
    private static final String PRODUCT = "calc_premium_month_v1";

    /** The app's singletons would keep the previous test's application and databases. */
    @Before
    public void freshSingletons() throws Exception {
        AppLaunch.freshSingletons();
    }

    @After
    public void unpaid() throws Exception {
        AppLaunch.settle();
        // Because @After runs even when a paid test fails, the purchase is always reset before the
        // next test.
        BillingClient.setPurchasedForTest(PRODUCT, false);
    }

    @Test
    public void mathCategoriesExpandToTheirFormulas() throws Exception {
        // The catalogue is expected to hold ten categories, with Geometry first and Transforms at
        // position 9.
        ListView titles = formulaTitles(open(TYPE_PHUONG_TRINH.FORMULA_TOAN));
        assertEquals(10, titles.getAdapter().getCount());
        assertEquals("Geometry", ((TextView) titles.getChildAt(0).findViewById(R.id.header_item)).getText().toString());
        // row builds position 9's view from the adapter, because the list may not have laid out
        // that many children.
        assertEquals("Transforms", ((TextView) row(titles, 9).findViewById(R.id.header_item)).getText().toString());

        // Geometry is expected to hold 24 formulas, with Triangle first, all added as children of
        // the row's drop area.
        LinearLayout drop = expand(titles, 0);
        assertEquals(View.VISIBLE, drop.getVisibility());
        assertEquals(24, drop.getChildCount());
        assertEquals("Triangle", ((TextView) drop.getChildAt(0).findViewById(R.id.tv_item_son)).getText().toString());
    }

    @Test
    public void physicsSearchFindsPlanckMass() throws Exception {
        MainActivity main = open(TYPE_PHUONG_TRINH.FORMULA_VATLY);
        View view = fragment(main).requireView();
        // Called only to wait for the catalogue's load before searching.
        formulaTitles(main);
        EditText search = view.findViewById(R.id.seach_formulas);
        search.setText("planck mass");
        // The search runs on the IME search action rather than on the text change, and its hits
        // fill lv_formulas_search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = view.findViewById(R.id.lv_formulas_search);
        assertTrue(waitFor(() -> titleIndex(results, "planck mass") >= 0));
        assertEquals(View.VISIBLE, results.getVisibility());
        // "planck's constant", written with a typographic apostrophe, is expected to be absent, so
        // the whole phrase must match and not just the word planck.
        assertEquals(-1, titleIndex(results, "planck\u2019s constant"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailPageLoadsItsImageFromTheServer() throws Exception {
        try {
            // Any IOException from start fails the test, unless its cause is a BindException.
            AppServer.start();
        } catch (IOException e) {
            // Only a port already bound (the same replacement server run elsewhere here) may stand in.
            if (!(e.getCause() instanceof BindException)) throw e;
        }
        try {
            ActivityDetailFormulas detail = openDetail(open(TYPE_PHUONG_TRINH.FORMULA_TOAN), "circle");
            assertEquals("circle", ((TextView) detail.findViewById(R.id.formula_detail_title)).getText().toString());
            ImageView image = detail.findViewById(R.id.img_formulas);
            // The image arrives in the background, and waitFor idles until a BitmapDrawable is
            // set.
            assertTrue(waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            AppServer.stop();
        }
    }

    @Test
    public void withoutNetworkTheDetailShowsTheErrorIcon() throws Exception {
        // The activity is opened first and the network removed afterwards, so only the detail
        // page's load runs without a network.
        MainActivity main = open(TYPE_PHUONG_TRINH.FORMULA_TOAN);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityDetailFormulas detail = openDetail(main, "circle");
        ImageView image = detail.findViewById(R.id.img_formulas);
        // getCreatedFromResId shows which resource the drawable was built from.
        assertEquals(R.drawable.error, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** Unpaid, calculate (detail page) and download (catalogue header) offer the upgrade instead. */
    @Test
    public void unpaidCalculateAndDownloadShowTheUpgradePrompt() throws Exception {
        MainActivity main = open(TYPE_PHUONG_TRINH.FORMULA_TOAN);
        View header = fragment(main).requireView().findViewById(R.id.header_download);
        assertEquals(View.VISIBLE, header.getVisibility());
        header.performClick();
        assertUpgradePrompt(main);
        // The header tap must not start a download while the app is unpaid.
        assertFalse(main.isDownloading());

        ActivityDetailFormulas detail = openDetail(main, "circle");
        detail.findViewById(R.id.btn_calculation_formula).performClick();
        assertUpgradePrompt(detail);
        // When unpaid, the calculate button adds no calculation fragment.
        assertNull(detail.getSupportFragmentManager().findFragmentById(R.id.frag_calculate_formulas));
    }

    /** Paid: a formula's calculation asks for its variables and computes; a catalogue fraction (b×h⩓2) too. */
    @Test
    public void paidFormulaCalculation() throws Exception {
        // The flag is set before the app opens, so the store refresh that MainActivity runs later
        // reports a purchase.
        BillingClient.setPurchasedForTest(PRODUCT, true);
        MainActivity main = open(TYPE_PHUONG_TRINH.FORMULA_TOAN);
        // MainActivity refreshes PURCHASED from the store 200 ms after it is created.
        assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("PURCHASED", 0) == 1));
        // Circle area with r = 2 is π × 4 ≈ 12.566. Triangle area with b = 4 and h = 3 is 4 × 3 /
        // 2 = 6.
        View area = calculate(openDetail(main, "circle"), "_A_r", R.string.hai);
        assertTrue(waitFor(() -> shown(area).startsWith("12.566")));
        View triangle = calculate(openDetail(open(TYPE_PHUONG_TRINH.FORMULA_TOAN), "triangle"), "_A_b_h", R.string.bon, R.string.ba);
        assertTrue(waitFor(() -> shown(triangle).equals("6")));
    }

    private static String shown(View result) {
        ModelTypeNum value = (ModelTypeNum) result.getTag(R.id.id_send_object);
        // Until a result is set the tag is null, so this returns "", which keeps startsWith in
        // waitFor from meeting null.
        return value == null ? "" : value.getDisplayReal();
    }

    /** Calculate → the formula ending so → one digit key a variable: the result's view. */
    private static View calculate(ActivityDetailFormulas detail, String ending, int... digits) throws Exception {
        detail.findViewById(R.id.btn_calculation_formula).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = popup.getContentView().findViewById(R.id.lv_popup_formulas_calculate);
        int formula = -1;
        // The loop keeps the last formula whose text ends with the ending, such as "_A_r"; if none
        // matches, formula stays -1.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (((String) choices.getAdapter().getItem(i)).endsWith(ending)) formula = i;
        }
        // The adapter builds the row's view for performItemClick, since the popup list may not
        // have laid out its children.
        View choice = choices.getAdapter().getView(formula, null, choices);
        choices.performItemClick(choice, formula, formula);
        ShadowLooper.idleMainLooper();

        Fragment calculation = detail.getSupportFragmentManager().findFragmentById(R.id.frag_calculate_formulas);
        assertTrue(calculation instanceof FragCalculationFormulas);
        View view = calculation.requireView();
        // The keyboard's keys are built on a worker thread and added on the main thread.
        assertTrue(waitFor(() -> key(view, R.string.next2) != null
                && Arrays.stream(digits).allMatch(digit -> key(view, digit) != null)));
        ViewGroup variables = view.findViewById(R.id.layout_variable_formulas);
        // Each digit fills one variable, so the formula must have exactly as many variable fields
        // as digits are given.
        assertEquals(digits.length, variables.getChildCount());
        // The first field is selected by this tap, and the loop relies on next moving the entry to
        // the following variable.
        variables.getChildAt(0).performClick();
        for (int digit : digits) {
            key(view, digit).performClick();
            key(view, R.string.next2).performClick();
        }
        view.findViewById(R.id.btn_calculate_formula).performClick();
        return view.findViewById(R.id.tv_show_result_formulas);
    }

    @Test
    public void chemistryListsReactionsAndFindsOneByAReactant() throws Exception {
        MainActivity main = open(TYPE_PHUONG_TRINH.FORMULA_HOAHOC);
        Fragment hoaHoc = AppLaunch.screen(main);
        assertTrue(hoaHoc instanceof FragHoaHoc);
        View view = hoaHoc.requireView();
        ListView reactions = view.findViewById(R.id.lv_ptpu);
        // The reaction list loads in the background, and 49 is the count of the full list.
        assertTrue(waitFor(() -> reactions.getAdapter().getCount() == 49));

        // "Fe" finds the reactions with iron itself as a reactant, not FeCl₃ + 3NaOH or Fe₂O₃ + 3CO.
        ((EditText) view.findViewById(R.id.seach_ptpu)).setText("Fe");
        // Setting the text alone filters the list, with no search action, and the count is checked
        // without waiting.
        assertEquals(5, reactions.getAdapter().getCount());
        TextView first = reactions.getAdapter().getView(0, null, reactions).findViewById(R.id.item_ptpu);
        assertEquals("3Fe + 2O\u2082 \u2192 Fe\u2083O\u2084", first.getText().toString());
    }

    private static MainActivity open(TYPE_PHUONG_TRINH type) {
        return AppLaunch.start(type).get();
    }

    private static FragFormulas fragment(MainActivity main) {
        return (FragFormulas) AppLaunch.screen(main);
    }

    /** The catalogue's title list, once its background load has filled it. */
    private static ListView formulaTitles(MainActivity main) throws Exception {
        ListView titles = fragment(main).requireView().findViewById(R.id.lv_formulas_title);
        // The test waits for laid-out children as well as adapter items, because expand and
        // openDetail read rows through getChildAt.
        assertTrue(waitFor(() -> titles.getAdapter().getCount() > 0 && titles.getChildCount() > 0));
        return titles;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a category's row; returns the row's drop area as the list shows it again. */
    private static LinearLayout expand(ListView titles, int position) {
        titles.performItemClick(titles.getChildAt(position), position, 0);
        ShadowLooper.idleMainLooper();
        // The list redraws after the click, so the row is fetched again after idling instead of
        // being kept from before the click.
        return titles.getChildAt(position).findViewById(R.id.layout_drop);
    }

    /** Geometry → the shape of this title, then the detail activity the tap starts. */
    private static ActivityDetailFormulas openDetail(MainActivity main, String title) throws Exception {
        LinearLayout drop = expand(formulaTitles(main), 0);
        View shape = null;
        for (int i = 0; i < drop.getChildCount(); i++) {
            // Titles are compared ignoring case, and if several match, the last one wins.
            if (((ItemSonFormulas) drop.getChildAt(i).getTag(R.id.id_send_object)).getTitle().equalsIgnoreCase(title)) {
                shape = drop.getChildAt(i);
            }
        }
        assertNotNull(shape);
        shape.performClick();
        // Robolectric records the Intent instead of starting the activity, and the test builds
        // ActivityDetailFormulas from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailFormulas.class.getName(), intent.getComponent().getClassName());
        ActivityDetailFormulas detail = Robolectric.buildActivity(ActivityDetailFormulas.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private static int titleIndex(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Unlike openDetail, this comparison is exact and case-sensitive.
            if (((ItemSonFormulas) list.getAdapter().getItem(i)).getTitle().equals(title)) return i;
        }
        return -1;
    }

    /** The snackbar's text asks for the pro version, and its action opens UpgradeActivity. */
    private static void assertUpgradePrompt(android.app.Activity activity) {
        ShadowLooper.idleMainLooper();
        // After idling the snackbar is attached, and its views are found in the decor view by the
        // Material library's ids.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(text);
        assertTrue(text.getText().toString().startsWith("Upgrade to the pro version"));
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
    }
}
