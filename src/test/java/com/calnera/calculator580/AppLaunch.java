package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.model.Nut;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;
import com.calnera.calculator580.ui.SolveEquationActivity;
import com.calnera.calculator580.ui.SplashActivity;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app as the tests start and drive it: its singletons made fresh, its start from the launcher,
 * the waits for its worker threads, and the key and drawing views its screens build.
 */
final class AppLaunch {

    private AppLaunch() {
    }

    /** The app's singletons would keep the previous test's application and databases. */
    static void freshSingletons() throws ReflectiveOperationException {
        PreferenceApp.newInstance(RuntimeEnvironment.getApplication());
        for (Class<?> type : new Class<?>[]{HistoryDB.class, StandHistoryDB.class}) clearStatic(type, "dbHelper");
    }

    /** The one-time SHIFT/ALPHA walkthrough and the display-size check have been seen. */
    static void returningUser() {
        PreferenceApp.getInstance().putValue("guide_start", true);
        PreferenceApp.getInstance().putValue("checksize", true);
    }

    static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The app from its launcher: SplashActivity, then the MainActivity it starts, which reopens the screen saved under "savetype". */
    static ActivityController<MainActivity> launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Saves the screen's id as the menu does, then starts the app. */
    static ActivityController<MainActivity> start(TYPE_PHUONG_TRINH type) {
        PreferenceApp.getInstance().putValue("savetype", type.get_id());
        return launch();
    }

    static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
    }

    /** The menu (started by this intent, or on its own for null), once its worker thread has put the 15 grid items in place. */
    static MenuActivity menu(Intent startedBy) throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, startedBy).setup().get();
        ViewGroup row5 = menu.findViewById(R.id.menu_row5);
        assertTrue(waitFor(() -> row5.getChildCount() == 3));
        return menu;
    }

    static View menuItem(MenuActivity menu, TYPE_PHUONG_TRINH type) {
        for (int row : new int[]{R.id.menu_row1, R.id.menu_row2, R.id.menu_row3, R.id.menu_row4, R.id.menu_row5}) {
            ViewGroup items = menu.findViewById(row);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (items.getChildAt(i).getTag(R.id.id_send_object) == type) return items.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + type);
    }

    /** The screen the menu opened over itself. */
    static Fragment setupScreen(MenuActivity menu) {
        ShadowLooper.idleMainLooper();
        Fragment shown = menu.getSupportFragmentManager().findFragmentById(R.id.frag_setup);
        assertNotNull(shown);
        assertNotNull(shown.getView());
        return shown;
    }

    /**
     * Idles the main looper in steps of 100 ms of its clock (delayed posts run as they fall due)
     * until done holds, for at most 5 s: keys, lists and results come from worker threads.
     */
    static boolean waitFor(Callable<Boolean> done) throws Exception {
        return waitFor(done, 5_000);
    }

    static boolean waitFor(Callable<Boolean> done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.call()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs what the main looper holds now (its clock stands still) until done holds; fails after 5 s. */
    static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The app's screens post work from their own threads; a test lets it finish (at most 3 s), so that
     * none of it runs into the next test's start.
     */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            ShadowLooper.idleMainLooper();
        }
    }

    /** The first view under root, depth first, that matches. */
    static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether view is a keyboard's key of this label: its Nut's, or for SHIFT and ALPHA, which carry only their text, a clickable text. */
    static boolean isKey(View view, int label) {
        if (view.getTag(R.id.id_send_object) instanceof Nut nut) return nut.getTitle1() == label;
        return (label == R.string.shift || label == R.string.alpha) && view instanceof TextView text
                && view.hasOnClickListeners() && view.getContext().getString(label).contentEquals(text.getText());
    }

    static View key(View root, int label) {
        return find(root, view -> isKey(view, label));
    }

    /** Keys typed on the scientific screen, then =, then the result's detail: the Intent it starts. */
    static Intent detailOf(int... titles) {
        MainActivity main = AppLaunch.start(TYPE_PHUONG_TRINH.NORMAL).get();
        press(main, titles);
        press(main, R.string.bang);
        View detail = main.findViewById(R.id.view_chitietgiai);
        waitUntil(detail::isShown);
        detail.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /** X² − 5X + 6 = 0 typed on the scientific screen (= is ALPHA CALC), then its worked steps, once listed. */
    static SolveEquationActivity equationSteps() {
        Intent intent = detailOf(R.string.x_hoa, R.string.mu_2, R.string.tru, R.string.nam, R.string.x_hoa,
                R.string.cong, R.string.sau, R.string.alpha, R.string.calc, R.string.khong);
        assertEquals(SolveEquationActivity.class.getName(), intent.getComponent().getClassName());
        SolveEquationActivity page = Robolectric.buildActivity(SolveEquationActivity.class, intent).setup().get();
        ListView lines = page.findViewById(R.id.lv_detail);
        waitUntil(() -> lines.getAdapter().getCount() > 0);
        return page;
    }

    /** Presses each label's shown key in the activity, once its keyboard has built it. */
    static void press(Activity activity, int... labels) {
        View root = activity.getWindow().getDecorView();
        for (int label : labels) {
            Predicate<View> key = view -> view.isShown() && isKey(view, label);
            waitUntil(() -> find(root, key) != null);
            find(root, key).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** The worker threads the screens start per key and keyboard ("loadBitmapFromFileAndRun") have ended. */
    static boolean keyThreadsEnded() {
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.isAlive() && t.getName().equals("loadBitmapFromFileAndRun"));
    }

    /** The popup the last tap opened. */
    static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    /** The drawing a drawing view (MyMath, MyMathResult, MyMathAll) was given, or null. */
    static DrawMath drawing(View view) throws ReflectiveOperationException {
        if (view == null) return null;
        for (Field field : view.getClass().getDeclaredFields()) {
            if (DrawMath.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return (DrawMath) field.get(view);
            }
        }
        throw new AssertionError("no drawing in " + view);
    }

    /** The text a drawing view draws ("|" at an editor's cursor), or null. */
    static String drawn(View view) throws ReflectiveOperationException {
        DrawMath drawMath = drawing(view);
        return drawMath == null ? null : drawMath.getValues();
    }

    /** Pairs of EditText id and text. */
    static void fill(Dialog dialog, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }
}
