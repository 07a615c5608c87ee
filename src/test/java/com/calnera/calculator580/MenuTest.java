/*
 * Checks that each calculator entry in the menu leads to its screen in MainActivity. Each test
 * starts one MainActivity, opens a MenuActivity on its own and clicks an entry. It then pauses and
 * resumes MainActivity, the way it comes back to the front when the menu closes, and checks the
 * fragment shown and the value saved under "savetype". The note button is checked separately: it
 * adds DialogNote to the menu and leaves the menu open.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.menuItem;
import static com.calnera.calculator580.AppLaunch.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragConvertMain;
import com.calnera.calculator580.fragments.FragEquationMain;
import com.calnera.calculator580.fragments.FragFormulas;
import com.calnera.calculator580.fragments.FragGraph;
import com.calnera.calculator580.fragments.FragHoaHoc;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.fragments.FragStand;
import com.calnera.calculator580.fragments.FragTable;
import com.calnera.calculator580.fragments.Programmer;
import com.calnera.calculator580.my_view.DialogNote;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.FragStatisticMain;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The menu: each calculator entry opens its screen in MainActivity (its id saved under "savetype",
 * read again on resume), and the notes open over the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MenuTest {
    /**
     * Set by openMain. backToMain pauses and resumes this same controller.
     */
    private ActivityController<MainActivity> mainController;

    /** The app's singletons would keep the previous test's application and databases. */
    @Before
    public void freshSingletons() throws Exception {
        AppLaunch.freshSingletons();
        // Marks the user as having already seen the first-start screens, so no walkthrough appears
        // over the screens under test.
        AppLaunch.returningUser();
    }

    /** Lets what the screens started on worker threads end in this test, not in the next one. */
    @After
    public void settle() throws Exception {
        AppLaunch.settle();
    }

    @Test
    public void eachCalculatorEntryOpensItsScreen() throws Exception {
        // Insertion order fixes the order in which entries are tried. NORMAL is last, so the
        // screen left showing after the loop is the normal scientific one.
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
        // A single MainActivity serves every entry. Each pass opens a new menu, because picking an
        // entry finishes the previous one.
        MainActivity main = openMain();
        for (Map.Entry<TYPE_PHUONG_TRINH, Class<?>> screen : screens.entrySet()) {
            MenuActivity menu = openMenu();
            menuItem(menu, screen.getKey()).performClick();
            assertTrue(screen.getKey().name(), menu.isFinishing());
            Fragment shown = backToMain(main);
            // Several entries share a fragment class, such as FragScientific or FragFormulas, so
            // the class check alone cannot tell them apart. The saved "savetype" id can. The
            // default of -10 makes a missing value fail.
            assertTrue(screen.getKey().name(), screen.getValue().isInstance(shown));
            assertEquals(screen.getKey().get_id(), PreferenceApp.getInstance().getInteger("savetype", -10));
        }
        // The last entry opened was NORMAL, and its FragScientific carries mode 0 in its
        // arguments.
        assertEquals(0, screen(main).requireArguments().getInt("mode"));
    }

    /** The note button opens the notes over the menu, which stays. */
    @Test
    public void notesOpenOverTheMenu() throws Exception {
        openMain();
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.btn_note_main).performClick();
        ShadowLooper.idleMainLooper();
        // The notes dialog is added to the menu's own fragment manager, under the tag
        // "DialogNote".
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("DialogNote") instanceof DialogNote);
        assertFalse(menu.isFinishing());
    }

    private MainActivity openMain() {
        // Starts on the normal screen, so every entry in the map differs from a screen reached by
        // default, except NORMAL itself.
        mainController = AppLaunch.start(TYPE_PHUONG_TRINH.NORMAL);
        return mainController.get();
    }

    /** The menu started on its own. */
    private static MenuActivity openMenu() throws Exception {
        // Passing no intent starts the menu without one from MainActivity.
        return AppLaunch.menu(null);
    }

    /** The menu has finished: MainActivity comes back to the front and reopens the saved screen. */
    private Fragment backToMain(MainActivity main) {
        // The pause and resume make MainActivity read "savetype" again and show that screen.
        // Idling the looper runs the fragment change before it is read.
        mainController.pause().resume();
        ShadowLooper.idleMainLooper();
        Fragment shown = screen(main);
        assertNotNull(shown);
        return shown;
    }
}
