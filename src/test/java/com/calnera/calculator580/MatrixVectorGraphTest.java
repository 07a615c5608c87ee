package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.Nut;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.SplashActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MatrixVectorGraphTest {

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MainActivity start(TYPE_PHUONG_TRINH type) {
        PreferenceApp.getInstance().putValue("savetype", type.get_id());
        // A returning user: the first-start walkthrough popups are already seen.
        PreferenceApp.getInstance().putValue("guide_start", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_scientific);
    }

    private static View find(View view, int title) {
        Object tag = view.getTag(R.id.id_send_object);
        if (tag instanceof Nut && ((Nut) tag).getTitle1() == title && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void press(Activity activity, int... titles) throws InterruptedException {
        for (int title : titles) {
            View root = activity.getWindow().getDecorView();
            waitFor(() -> find(root, title) != null);
            find(root, title).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Picks the row at position in the drop-down the last click opened. */
    private static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView list = popup.getContentView().findViewById(R.id.lv_menu);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = start(TYPE_PHUONG_TRINH.MATRIX);
        System.out.println("SCREEN " + screen(main));
        press(main, R.string.matrix_nut);
        pick(0);
        System.out.println("SCREEN " + screen(main));
        main.findViewById(R.id.rows_matrix).performClick();
        pick(1);
        main.findViewById(R.id.colum_matrix).performClick();
        pick(1);
        press(main, R.string.mot, R.string.next2, R.string.hai, R.string.next2, R.string.ba, R.string.next2, R.string.bon, R.string.next2);
        main.onBackPress();
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + screen(main));
        System.out.println("PREF " + PreferenceApp.getInstance().getString("save_matrix_a", "?"));
        press(main, R.string.det);
        pick(0);
        press(main, R.string.matrix_nut);
        pick(1);
        press(main, R.string.ngoac_phai, R.string.bang);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        Field f = screen(main).getClass().getDeclaredField("mFrac");
        f.setAccessible(true);
        com.calnera.calculator580.view.Fraction fr = (com.calnera.calculator580.view.Fraction) f.get(screen(main));
        System.out.println("VALUES " + fr.getValues() + " RESULT " + fr.getResultNum());
        if (fr.getResultNum() != null) System.out.println("RES " + fr.getResultNum().getValue() + " / " + fr.getResultNum().getDisplay());
        press(main, R.string.ac, R.string.matrix_nut);
        pick(1);
        press(main, R.string.nhan, R.string.matrix_nut);
        pick(1);
        press(main, R.string.bang);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        System.out.println("VALUES " + fr.getValues() + " RESULT " + fr.getResultNum());
        if (fr.getResultNum() != null) System.out.println("RES " + fr.getResultNum().getValue() + " / " + fr.getResultNum().getDisplay()+ " / " + fr.getResultNum().getType());
        Field t = fr.getClass().getDeclaredField("textShow");
        t.setAccessible(true);
        System.out.println("SHOW " + t.get(fr));
    }

    @Test
    public void exploreVector() throws Exception {
        MainActivity main = start(TYPE_PHUONG_TRINH.VECTOR);
        press(main, R.string.vector);
        pick(0);
        System.out.println("SCREEN " + screen(main));
        press(main, R.string.mot, R.string.right, R.string.hai, R.string.phay, R.string.ba);
        System.out.println("A0 " + ((android.widget.TextView) main.findViewById(R.id.vct_a)).getText());
        Field pv = screen(main).getClass().getDeclaredField("mPaserVl");
        pv.setAccessible(true);
        System.out.println("PV " + ((com.calnera.calculator580.view.PaserValues) pv.get(screen(main))).fixWhenClickBang(false));
        press(main, R.string.next2);
        System.out.println("A1 " + ((android.widget.TextView) main.findViewById(R.id.vct_a)).getText());
        press(main, R.string.bon, R.string.right, R.string.nam, R.string.phay, R.string.sau, R.string.next2);
        System.out.println("B1 " + ((android.widget.TextView) main.findViewById(R.id.vct_b)).getText());
        main.onBackPress();
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + screen(main));
        System.out.println("PREF " + PreferenceApp.getInstance().getString("save_vector", "?"));
        press(main, R.string.vector);
        pick(1);
        press(main, R.string.dot, R.string.vector);
        pick(2);
        press(main, R.string.bang);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        Field f = screen(main).getClass().getDeclaredField("mFrac");
        f.setAccessible(true);
        com.calnera.calculator580.view.Fraction fr = (com.calnera.calculator580.view.Fraction) f.get(screen(main));
        System.out.println("VALUES " + fr.getValues() + " RESULT " + fr.getResultNum());
        Field t = fr.getClass().getDeclaredField("textShow");
        t.setAccessible(true);
        System.out.println("SHOW " + t.get(fr));
    }

    private static java.util.List<String> chiSo(MainActivity main) {
        ListView lv = main.findViewById(R.id.lv_chi_so_graph);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            out.add(((android.widget.TextView) row.findViewById(R.id.item_ptpu)).getText().toString());
        }
        return out;
    }

    @Test
    public void exploreGraph() throws Exception {
        MainActivity main = start(TYPE_PHUONG_TRINH.GRAPH);
        System.out.println("SCREEN " + screen(main));
        main.findViewById(R.id.btn_add_equation).performClick();
        pick(1);
        System.out.println("SCREEN " + screen(main));
        press(main, R.string.mot, R.string.next2, R.string.next2, R.string.tru, R.string.mot, R.string.next2);
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + screen(main));
        System.out.println("PREF " + PreferenceApp.getInstance().getString("save_working_graph", "?"));
        ListView lv = main.findViewById(R.id.lv_chi_so_graph);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        System.out.println("CHISO " + chiSo(main) + " shown " + lv.isShown());
        android.view.ViewGroup eqs = main.findViewById(R.id.ly_equation_graph);
        System.out.println("EQS " + eqs.getChildCount());
        View surface = main.findViewById(R.id.drawingSurfaceView);
        System.out.println("SURF " + surface.getWidth() + "x" + surface.getHeight() + " screen " + Utils.width() + "x" + Utils.height());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        surface.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("/tmp/t7/graph.png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // second
        main.findViewById(R.id.btn_add_equation).performClick();
        pick(0);
        press(main, R.string.mot, R.string.next2, R.string.mot, R.string.next2);
        ShadowLooper.idleMainLooper();
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.ly_equation_graph)).getChildCount() == 2);
        waitFor(() -> chiSo(main).size() > 4);
        System.out.println("CHISO2 " + chiSo(main));
        System.out.println("PREF2 " + PreferenceApp.getInstance().getString("save_working_graph", "?"));
        android.view.ViewGroup eqs2 = main.findViewById(R.id.ly_equation_graph);
        eqs2.getChildAt(1).findViewById(R.id.btn_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.item_edit_note).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + screen(main));
        press(main, R.string.next2, R.string.del, R.string.hai, R.string.next2);
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + screen(main));
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        System.out.println("CHISO3 " + chiSo(main));
        System.out.println("PREF3 " + PreferenceApp.getInstance().getString("save_working_graph", "?"));
        android.view.ViewGroup eqs3 = main.findViewById(R.id.ly_equation_graph);
        System.out.println("EQS3 " + eqs3.getChildCount());
        eqs3.getChildAt(1).findViewById(R.id.btn_more).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.item_delete_note).performClick();
        ShadowLooper.idleMainLooper();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        System.out.println("CHISO4 " + chiSo(main));
        System.out.println("EQS4 " + ((android.view.ViewGroup) main.findViewById(R.id.ly_equation_graph)).getChildCount());
    }

    @Test
    public void exploreInverse() throws Exception {
        PreferenceApp.getInstance().putValue("save_matrix_a", "MatA:2:2:0:1,2,2,4");
        MainActivity main = start(TYPE_PHUONG_TRINH.MATRIX);
        press(main, R.string.matrix_nut);
        pick(1);
        press(main, R.string.x_tru1, R.string.bang);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        Field f = screen(main).getClass().getDeclaredField("mFrac");
        f.setAccessible(true);
        com.calnera.calculator580.view.Fraction fr = (com.calnera.calculator580.view.Fraction) f.get(screen(main));
        Field t = fr.getClass().getDeclaredField("textShow");
        t.setAccessible(true);
        System.out.println("INV VALUES " + fr.getValues() + " SHOW " + t.get(fr));
        PreferenceApp.getInstance().putValue("save_matrix_a", "MatA:2:2:0:1,2,3,4");
        press(main, R.string.bang);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        System.out.println("INV2 VALUES " + fr.getValues() + " SHOW " + t.get(fr));
        press(main, R.string.matrix_nut);
        pick(0);
        main.findViewById(R.id.rows_matrix).performClick();
        pick(1);
        main.findViewById(R.id.colum_matrix).performClick();
        pick(1);
        press(main, R.string.mot, R.string.next2, R.string.next2, R.string.ba, R.string.next2, R.string.bon, R.string.next2);
        main.onBackPress();
        ShadowLooper.idleMainLooper();
        System.out.println("PREF " + PreferenceApp.getInstance().getString("save_matrix_a", "?"));
    }
}
