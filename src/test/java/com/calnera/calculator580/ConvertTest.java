package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580.convert.Unit;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragConvert;
import com.calnera.calculator580.model.ItemMenuSub;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubs.server.AppServer;

/**
 * Unit and currency conversion as a user reaches it: the app's start, the menu's Convert item,
 * a category of FragConvertMain, then FragConvert's own keypad, swap button and unit pickers.
 * The currency server (127.0.0.1:8580, the replacement in stubs/) is up only where a test starts
 * it; elsewhere the currency screen runs on the rates embedded in FragConvert.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class ConvertTest {
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    /** The app's singletons outlive the test's application: fresh settings and databases. */
    @Before
    public void startApp() throws Exception {
        AppLaunch.freshSingletons();
        mainController = AppLaunch.launch();
        main = mainController.get();
    }

    @After
    public void clearSettings() throws Exception {
        AppLaunch.settle();
        RuntimeEnvironment.getApplication().getSharedPreferences("referenapp", 0).edit().clear().commit();
    }

    /** Idles the main looper until the value is there (background work), at most 5 s. */
    private static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 5000;
        T result = value.get();
        while ((result == null || Boolean.FALSE.equals(result)) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            result = value.get();
        }
        return result;
    }

    /** The view under root whose R.id.id_send_object tag matches. */
    private static View findTagged(View root, Predicate<Object> tag) {
        return AppLaunch.find(root, view -> tag.test(view.getTag(R.id.id_send_object)));
    }

    /** Menu → Convert → the category with this id, as a user taps them. */
    private void openCategory(int categoryId) {
        main.openMenu();
        Intent menuIntent = shadowOf(main).getNextStartedActivity();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, menuIntent).setup().get();
        View item = waitFor(() -> findTagged(menu.getWindow().getDecorView(), t -> t == TYPE_PHUONG_TRINH.CONVERT));
        item.performClick();
        assertTrue(menu.isFinishing());
        mainController.pause().resume();
        ShadowLooper.idleMainLooper();

        ListView categories = waitFor(() -> {
            ListView list = main.findViewById(R.id.list_convert_main);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        int position = 0;
        while (((ItemMenuSub) categories.getAdapter().getItem(position)).getId() != categoryId) position++;
        categories.setSelection(position);
        ShadowLooper.idleMainLooper();
        View row = findTagged(categories, t -> t instanceof ItemMenuSub && ((ItemMenuSub) t).getId() == categoryId);
        categories.performItemClick(row, position, position);
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific) instanceof FragConvert);
    }

    /** Taps the converter's own key for this string (R.string.*). */
    private void key(int label) {
        View key = waitFor(() -> findTagged(main.getWindow().getDecorView(), t -> Integer.valueOf(label).equals(t)));
        key.performClick();
    }

    /** Picks the unit with this symbol in the unit popup that the last tap opened. */
    private void pickUnit(String symbol) {
        ListView list = AppLaunch.latestPopup().getContentView().findViewById(R.id.lv_menu);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Unit unit = (Unit) list.getAdapter().getItem(i);
            if (symbol.equals(unit.getUnitString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no unit " + symbol);
    }

    /** "value unit" of every target row, once they show what is expected. */
    private String rows(String expected) {
        return waitFor(() -> {
            String shown = rowsNow();
            return shown.equals(expected) ? shown : null;
        }) != null ? expected : rowsNow();
    }

    private String rowsNow() {
        ListView list = main.findViewById(R.id.lv_units_to);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.length() > 0) text.append(", ");
            text.append(((TextView) row.findViewById(R.id.vl_unit_to)).getText())
                    .append(' ').append(((TextView) row.findViewById(R.id.label_unit_to)).getText());
        }
        return text.toString();
    }

    /** Each key press works its value out on a thread of its own: the next key waits for it. */
    private void type(int... labels) {
        for (int label : labels) {
            key(label);
            waitFor(AppLaunch::keyThreadsEnded);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void lengthKilometresToMetresAndMiles() {
        openCategory(6000);
        // Default m → km; the swap button makes it km → m, then Add unit brings in the mile.
        rows("0 km");
        main.findViewById(R.id.btn_convert).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_add_unit).performClick();
        pickUnit("mi");
        type(R.string.nam);
        assertEquals("5 000 m, 3.1068559612 mi", rows("5 000 m, 3.1068559612 mi"));
    }

    @Test
    public void temperatureCelsiusToFahrenheitAndKelvin() {
        openCategory(11000);
        rows("32 °F");
        main.findViewById(R.id.btn_add_unit).performClick();
        pickUnit("K");
        type(R.string.mot, R.string.khong, R.string.khong);
        assertEquals("212 °F, 373.15 K", rows("212 °F, 373.15 K"));
    }

    @Test
    public void storageGigabyteToMegabytes() {
        openCategory(3000);
        rows("0 KB");
        // The source unit is picked from its label, the target by tapping its row.
        main.findViewById(R.id.tv_viettat1).performClick();
        pickUnit("GB");
        ListView targets = main.findViewById(R.id.lv_units_to);
        targets.getChildAt(0).findViewById(R.id.label_unit_to).performClick();
        pickUnit("MB");
        type(R.string.mot);
        assertEquals("1 024 MB", rows("1 024 MB"));
    }

    @Test
    public void currencyUsesEmbeddedRatesWhenServerIsDown() {
        AppServer.stop();
        openCategory(15000);
        // Nothing listens on the server's port: the embedded rates of 2021-08-14 (USD → EUR 0.847716).
        rows("0 EUR");
        type(R.string.mot, R.string.khong, R.string.khong);
        assertEquals("84.7716 EUR", rows("84.7716 EUR"));
        assertEquals("USD", ((TextView) main.findViewById(R.id.tv_viettat1)).getText().toString());
        TextView lastUpdate = main.findViewById(R.id.tv_last_update);
        assertEquals(View.VISIBLE, lastUpdate.getVisibility());
        assertTrue(lastUpdate.getText().toString(), lastUpdate.getText().toString().contains("08/1"));
    }

    /** With the server up, its rates (USD → EUR 0.92) and its time replace the embedded ones. */
    @Test
    public void currencyUsesTheServersRates() throws Exception {
        AppServer.start();
        try {
            openCategory(15000);
            rows("0 EUR");
            type(R.string.mot, R.string.khong, R.string.khong);
            assertEquals("92 EUR", rows("92 EUR"));
            assertTrue(((TextView) main.findViewById(R.id.tv_last_update)).getText().toString().contains("12/12"));
        } finally {
            AppServer.stop();
        }
    }

    /** A long press on the value offers the paste; lifting the finger opens no unit list as well. */
    @Test
    public void longPressOnTheValueOffersPasteOnly() {
        openCategory(6000);
        rows("0 km");
        View value = main.findViewById(R.id.tv_values_from);
        long down = SystemClock.uptimeMillis();
        value.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        value.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** AC empties the value, which converts as 0 rather than failing. */
    @Test
    public void emptyValueConvertsAsZero() {
        openCategory(6000);
        type(R.string.nam);
        rows("0.005 km");
        type(R.string.ac);
        assertEquals("0 km", rows("0 km"));
        assertEquals("0|", ((TextView) main.findViewById(R.id.tv_values_from)).getText().toString());
    }

    /** Offline (no network at all), the embedded rates serve, and the currencies picked before are kept. */
    @Test
    public void offlineCurrencyKeepsPickedUnits() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        openCategory(15000);
        rows("0 EUR");
        main.findViewById(R.id.btn_add_unit).performClick();
        pickUnit("GBP");
        type(R.string.mot, R.string.khong, R.string.khong);
        assertEquals("84.7716 EUR, 72.1241 GBP", rows("84.7716 EUR, 72.1241 GBP"));

        openCategory(15000);
        assertEquals("0 EUR, 0 GBP", rows("0 EUR, 0 GBP"));
    }
}
