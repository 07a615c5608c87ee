package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragAccount;
import com.calnera.calculator580.fragments.FragConvertMain;
import com.calnera.calculator580.fragments.FragDocument;
import com.calnera.calculator580.fragments.FragEquationMain;
import com.calnera.calculator580.fragments.FragFormulas;
import com.calnera.calculator580.fragments.FragGraph;
import com.calnera.calculator580.fragments.FragHoaHoc;
import com.calnera.calculator580.fragments.FragMore;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.fragments.FragSetting;
import com.calnera.calculator580.fragments.FragStand;
import com.calnera.calculator580.fragments.FragTable;
import com.calnera.calculator580.fragments.FragTheme;
import com.calnera.calculator580.fragments.Programmer;
import com.calnera.calculator580.game.GameActivity;
import com.calnera.calculator580.my_view.DialogNote;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.FragStatisticMain;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;
import com.calnera.calculator580.ui.SplashActivity;
import com.calnera.calculator580.ui.UpgradeActivity;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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

/**
 * The menu (jobs §1.3): it opens from the bar, and each entry opens its screen, in MainActivity
 * (its id saved under "savetype", read again on resume) or over the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MenuTest {
    private ActivityController<MainActivity> mainController;

    /** The app's singletons would keep the previous test's application and databases. */
    @Before
    public void freshSingletons() throws Exception {
        PreferenceApp.newInstance(RuntimeEnvironment.getApplication());
        for (Class<?> type : new Class<?>[]{HistoryDB.class, StandHistoryDB.class}) {
            Field field = type.getDeclaredField("dbHelper");
            field.setAccessible(true);
            field.set(null, null);
        }
        PreferenceApp.getInstance().putValue("guide_start", true);
        PreferenceApp.getInstance().putValue("checksize", true);
    }

    /** Lets what the screens started on worker threads end in this test, not in the next one. */
    @After
    public void settle() throws Exception {
        MainLooperSettle.settle();
    }

    @Test
    public void barMenuButtonOpensTheMenu() throws Exception {
        MainActivity main = openMain();
        main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific).requireView().findViewById(R.id.ac_menu).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachCalculatorEntryOpensItsScreen() throws Exception {
        Map<TYPE_PHUONG_TRINH, Class<?>> screens = new LinkedHashMap<>();
        screens.put(TYPE_PHUONG_TRINH.STAND_CALCULATOR, FragStand.class);
        screens.put(TYPE_PHUONG_TRINH.COMPLEX, FragScientific.class);
        screens.put(TYPE_PHUONG_TRINH.PROGRAMER, Programmer.class);
        screens.put(TYPE_PHUONG_TRINH.TABLE, FragTable.class);
        screens.put(TYPE_PHUONG_TRINH.MATRIX, FragScientific.class);
        screens.put(TYPE_PHUONG_TRINH.VECTOR, FragScientific.class);
        screens.put(TYPE_PHUONG_TRINH.STATISTIC, FragStatisticMain.class);
        screens.put(TYPE_PHUONG_TRINH.GRAPH, FragGraph.class);
        screens.put(TYPE_PHUONG_TRINH.EQUATIONS, FragEquationMain.class);
        screens.put(TYPE_PHUONG_TRINH.CONVERT, FragConvertMain.class);
        screens.put(TYPE_PHUONG_TRINH.FORMULA_TOAN, FragFormulas.class);
        screens.put(TYPE_PHUONG_TRINH.FORMULA_VATLY, FragFormulas.class);
        screens.put(TYPE_PHUONG_TRINH.FORMULA_HOAHOC, FragHoaHoc.class);
        screens.put(TYPE_PHUONG_TRINH.NORMAL, FragScientific.class);
        MainActivity main = openMain();
        for (Map.Entry<TYPE_PHUONG_TRINH, Class<?>> screen : screens.entrySet()) {
            MenuActivity menu = openMenu();
            menuItem(menu, screen.getKey()).performClick();
            assertTrue(screen.getKey().name(), menu.isFinishing());
            Fragment shown = backToMain(main);
            assertTrue(screen.getKey().name(), screen.getValue().isInstance(shown));
            assertEquals(screen.getKey().get_id(), PreferenceApp.getInstance().getInteger("savetype", -10));
        }
        assertEquals(0, main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific).requireArguments().getInt("mode"));
    }

    @Test
    public void settingsOpensInTheMainScreenAndUpgradeAndGameStartTheirActivities() throws Exception {
        MainActivity main = openMain();
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.menu_setting).performClick();
        assertTrue(menu.isFinishing());
        assertTrue(backToMain(main) instanceof FragSetting);

        menu = openMenu();
        menu.findViewById(R.id.menu_remove_ads).performClick();
        assertEquals(UpgradeActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btn_game).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void themeAccountHelpAboutAndNotesOpenOverTheMenu() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menuItem(menu, TYPE_PHUONG_TRINH.THEME).performClick();
        assertTrue(setupScreen(menu) instanceof FragTheme);
        menu.findViewById(R.id.menu_account).performClick();
        assertTrue(setupScreen(menu) instanceof FragAccount);
        menu.findViewById(R.id.btn_help_main).performClick();
        assertTrue(setupScreen(menu) instanceof FragDocument);
        menu.findViewById(R.id.btn_about_us).performClick();
        assertTrue(setupScreen(menu) instanceof FragMore);
        menu.findViewById(R.id.btn_note_main).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("DialogNote") instanceof DialogNote);
        assertTrue(!menu.isFinishing());
    }

    private MainActivity openMain() {
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.NORMAL.get_id());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return mainController.get();
    }

    /** The menu, once its worker thread has put the 15 grid items in place. */
    private static MenuActivity openMenu() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ViewGroup row5 = menu.findViewById(R.id.menu_row5);
        assertTrue(waitFor(() -> row5.getChildCount() == 3));
        return menu;
    }

    private static View menuItem(MenuActivity menu, TYPE_PHUONG_TRINH type) {
        for (int row : new int[]{R.id.menu_row1, R.id.menu_row2, R.id.menu_row3, R.id.menu_row4, R.id.menu_row5}) {
            ViewGroup items = menu.findViewById(row);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (items.getChildAt(i).getTag(R.id.id_send_object) == type) return items.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + type);
    }

    /** The menu has finished: MainActivity comes back to the front and reopens the saved screen. */
    private Fragment backToMain(MainActivity main) {
        mainController.pause().resume();
        ShadowLooper.idleMainLooper();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
        assertNotNull(shown);
        return shown;
    }

    private static Fragment setupScreen(MenuActivity menu) {
        ShadowLooper.idleMainLooper();
        Fragment shown = menu.getSupportFragmentManager().findFragmentById(R.id.frag_setup);
        assertNotNull(shown);
        assertNotNull(shown.getView());
        return shown;
    }

    private static boolean waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.call()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
