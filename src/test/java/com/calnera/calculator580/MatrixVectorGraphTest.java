/*
 * Drives the scientific screen's matrix and vector modes and the graph screen through the same
 * keys and drop-downs a user presses. Every test starts MainActivity on a chosen screen through
 * start. The helpers then press keys, pick rows from the last popup, and wait for either the
 * result line or the graph's key-point list to change. Results are checked on screen and also in
 * the strings the screens save to PreferenceApp on back or pause. The parabola test draws the
 * graph surface into a bitmap and uses the drawing command's origin and scales to find where curve
 * pixels must lie.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.drawn;
import static com.calnera.calculator580.AppLaunch.field;
import static com.calnera.calculator580.AppLaunch.latestPopup;
import static com.calnera.calculator580.AppLaunch.press;
import static com.calnera.calculator580.AppLaunch.screen;
import static com.calnera.calculator580.AppLaunch.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragGraph;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Matrix and vector definitions used in the MATRIX / VECTOR modes of FragScientific, and the graph
 * screen, driven from the app's start through the keys and drop-downs a user presses.
 */
@RunWith(RobolectricTestRunner.class)
public class MatrixVectorGraphTest {

    @After
    public void settle() throws Exception {
        // Lets the work started on worker threads finish inside this test rather than in the next
        // one.
        AppLaunch.settle();
    }

    /**
     * The saved form of one parabola for the graph screen. Preloading it starts a test with that
     * equation, whose key points are PARABOLA_POINTS.
     */
    private static final String PARABOLA = "2\u22bd1\u2a5a0\u22bd\u2a5a0\u22bd-1\u2a5a0";
    /**
     * Key points of y = x² − 1: the point (0; -1) is listed twice, under A and under B, and the
     * roots at x = 1 and x = -1 are C and D.
     */
    private static final List<String> PARABOLA_POINTS = List.of("A(0; -1)", "B(0; -1)", "C(1; 0)", "D(-1; 0)");

    /** The menu stores the picked screen under "savetype"; MainActivity reopens it on start. */
    private static ActivityController<MainActivity> start(TYPE_PHUONG_TRINH type) {
        // A returning user: the first-start walkthrough popups are already seen.
        PreferenceApp.getInstance().putValue("guide_start", true);
        // The screen type chosen here is the one MainActivity reopens on start.
        return AppLaunch.start(type);
    }

    /** Picks the row at position in the drop-down the last click opened. */
    private static void pick(int position) {
        // The drop-down list inside whichever popup was opened last, so pick must follow the click
        // that opens it.
        ListView list = latestPopup().getContentView().findViewById(R.id.lv_menu);
        // The row view comes from the adapter, so it works even when the row has not been laid
        // out. The position is passed as both the position and the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the work the click posted to the main thread before the next step reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for FragScientific's result line to show expected. */
    private static void assertShown(MainActivity main, String expected) {
        // drawn can throw before the result view has drawn anything. That counts as not shown yet,
        // and polling continues.
        waitUntil(() -> {
            try {
                return expected.equals(drawn(main.findViewById(R.id.layout_show_ketqua)));
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Builds every row from the adapter instead of reading the ListView's children, so rows that
     * are off screen are included too.
     */
    private static List<String> keyPoints(MainActivity main) {
        ListView list = main.findViewById(R.id.lv_chi_so_graph);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.item_ptpu)).getText().toString());
        }
        return rows;
    }

    private static int equationRows(MainActivity main) {
        // The equation panel holds one child view per equation on the graph.
        return ((ViewGroup) main.findViewById(R.id.ly_equation_graph)).getChildCount();
    }

    /** Graph screen: "+ Add" → kind of equation at position → coefficients typed with Next. */
    private static void addEquation(MainActivity main, int position, int... keys) {
        // The "+ Add" button opens the drop-down that pick(position) answers. The keys then fill
        // in the coefficients.
        main.findViewById(R.id.btn_add_equation).performClick();
        pick(position);
        press(main, keys);
    }

    private static void moreOnRow(MainActivity main, int row, int item) {
        ((ViewGroup) main.findViewById(R.id.ly_equation_graph)).getChildAt(row).findViewById(R.id.btn_more).performClick();
        latestPopup().getContentView().findViewById(item).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void matrixDefinedThenDeterminantAndProduct() throws Exception {
        MainActivity main = start(TYPE_PHUONG_TRINH.MATRIX).get();
        // Option key → "Define matrix" → 2 rows, 2 columns, then the cells with Next.
        press(main, R.string.matrix_nut);
        // Row 0 of the option drop-down defines a matrix. Row 1 of the rows and columns drop-downs
        // sets each to 2.
        pick(0);
        main.findViewById(R.id.rows_matrix).performClick();
        pick(1);
        main.findViewById(R.id.colum_matrix).performClick();
        pick(1);
        press(main, R.string.mot, R.string.next2, R.string.hai, R.string.next2,
                R.string.ba, R.string.next2, R.string.bon, R.string.next2);
        // Leaving the editor with back stores matrix A as "MatA:rows:cols:…:cells", with the cells
        // read row by row.
        main.onBackPress();
        ShadowLooper.idleMainLooper();
        assertEquals("MatA:2:2:0:1,2,3,4", PreferenceApp.getInstance().getString("save_matrix_a", ""));

        // Row 1 of the matrix drop-down enters A into the expression. det of [[1,2],[3,4]] is 1·4
        // − 2·3 = -2.
        press(main, R.string.det);
        pick(0);
        press(main, R.string.matrix_nut);
        pick(1);
        press(main, R.string.ngoac_phai, R.string.bang);
        assertShown(main, "-2");

        // A × A = [[1·1+2·3, 1·2+2·4], [3·1+4·3, 3·2+4·4]] = [[7,10],[15,22]].
        press(main, R.string.ac, R.string.matrix_nut);
        pick(1);
        press(main, R.string.nhan, R.string.matrix_nut);
        pick(1);
        press(main, R.string.bang);
        assertShown(main, "[[7,10],[15,22]]");
    }

    @Test
    public void matrixCellLeftEmptyIsZero() throws Exception {
        // Preloads matrix A, so the editor opens with the cells 1, 2, 3, 4 already filled.
        PreferenceApp.getInstance().putValue("save_matrix_a", "MatA:2:2:0:1,2,3,4");
        MainActivity main = start(TYPE_PHUONG_TRINH.MATRIX).get();
        press(main, R.string.matrix_nut);
        pick(0);
        // Keep 1; clear 2 and leave its cell empty.
        press(main, R.string.next2, R.string.del, R.string.next2);
        main.onBackPress();
        ShadowLooper.idleMainLooper();
        // The empty cell is stored as 0. The field just before the cells also changes, from 0 to
        // 2.
        assertEquals("MatA:2:2:2:1,0,3,4", PreferenceApp.getInstance().getString("save_matrix_a", ""));
    }

    @Test
    public void singularMatrixHasNoInverse() throws Exception {
        // [[1,2],[2,4]] has determinant 1·4 − 2·2 = 0, so asking for its inverse ends in a math
        // error.
        PreferenceApp.getInstance().putValue("save_matrix_a", "MatA:2:2:0:1,2,2,4");
        MainActivity main = start(TYPE_PHUONG_TRINH.MATRIX).get();
        press(main, R.string.matrix_nut);
        pick(1);
        press(main, R.string.x_tru1, R.string.bang);
        assertShown(main, "Math error");
    }

    @Test
    public void vectorsDefinedThenDotProduct() throws Exception {
        MainActivity main = start(TYPE_PHUONG_TRINH.VECTOR).get();
        // Row 0 of the vector drop-down opens the vector editor.
        press(main, R.string.vector);
        pick(0);
        // Each row opens as the template "|," : first component, → past the comma, the rest.
        press(main, R.string.mot, R.string.right, R.string.hai, R.string.phay, R.string.ba, R.string.next2,
                R.string.bon, R.string.right, R.string.nam, R.string.phay, R.string.sau, R.string.next2);
        main.onBackPress();
        ShadowLooper.idleMainLooper();
        // Both typed vectors are stored, followed by two more slots that hold only the empty
        // template ",".
        assertEquals("1,2,3:4,5,6:,:,", PreferenceApp.getInstance().getString("save_vector", ""));

        // Rows 1 and 2 of the vector drop-down enter the first and second vectors. (1,2,3)·(4,5,6)
        // = 4 + 10 + 18 = 32.
        press(main, R.string.vector);
        pick(1);
        press(main, R.string.dot, R.string.vector);
        pick(2);
        press(main, R.string.bang);
        assertShown(main, "32");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void parabolaDrawnThroughItsKeyPoints() throws Exception {
        // NATIVE graphics mode, set on this test, makes the drawing calls produce real pixels,
        // which the bitmap checks below rely on.
        MainActivity main = start(TYPE_PHUONG_TRINH.GRAPH).get();
        // Second degree: A = 1, B left empty, C = −1; Next on the last field returns to the graph.
        addEquation(main, 1, R.string.mot, R.string.next2, R.string.next2, R.string.tru, R.string.mot, R.string.next2);
        assertTrue(screen(main) instanceof FragGraph);
        // The key points are filled in after the equation is added, so the test waits until all
        // four are listed.
        waitUntil(() -> keyPoints(main).size() == 4);
        assertEquals(PARABOLA_POINTS, keyPoints(main));
        assertTrue(main.findViewById(R.id.lv_chi_so_graph).isShown());
        assertEquals(1, equationRows(main));

        View surface = main.findViewById(R.id.drawingSurfaceView);
        // Draws the graph surface into a bitmap the same size as the view, so its pixels can be
        // inspected.
        Bitmap bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
        surface.draw(new Canvas(bitmap));
        // Reads FragGraph's command by reflection, then reads goc, pixelForX and pixelForY from
        // the class that command's class extends. These map graph units to pixels.
        Object command = field(screen(main), FragGraph.class, "command");
        Class<?> base = command.getClass().getSuperclass();
        Point origin = (Point) field(command, base, "goc");
        double perX = (double) field(command, base, "pixelForX");
        double perY = (double) field(command, base, "pixelForY");
        // Three points on y = x² − 1: the roots (−1, 0) and (1, 0), and the vertex (0, −1).
        for (double[] p : new double[][]{{-1, 0}, {1, 0}, {0, -1}}) {
            // Graph x grows rightward from origin.x, but graph y grows upward, so it is subtracted
            // from origin.y. With perY = 100, the point (0, -1) sits 100 px below the origin.
            int x = (int) Math.round(origin.x + p[0] * perX);
            int y = (int) Math.round(origin.y - p[1] * perY);
            assertTrue("curve through (" + p[0] + ", " + p[1] + ")", curveNear(bitmap, x, y));
        }
        // Away from the curve: (0, 1) lies on no drawn equation.
        assertTrue(!curveNear(bitmap, origin.x, (int) Math.round(origin.y - perY)));
    }

    /**
     * A pixel of the first graph's red (#bc4749, or its anti-aliased blend with the white
     * background) within 5 px of (x, y); axes, grid and key-point marks are black, grey and green.
     */
    private static boolean curveNear(Bitmap bitmap, int x, int y) {
        // Scans an 11 × 11 pixel box centred on (x, y), clipped to the bitmap's edges.
        for (int i = Math.max(0, x - 5); i <= Math.min(bitmap.getWidth() - 1, x + 5); i++) {
            for (int j = Math.max(0, y - 5); j <= Math.min(bitmap.getHeight() - 1, y + 5); j++) {
                int c = bitmap.getPixel(i, j);
                // Red must exceed both green and blue by more than 50. #bc4749 gives 188 − 71 =
                // 117 and 188 − 73 = 115, and a half blend with white, about (221, 163, 164),
                // still gives 58 and 57. Greys and black give 0.
                if (Color.red(c) - Color.green(c) > 50 && Color.red(c) - Color.blue(c) > 50) return true;
            }
        }
        return false;
    }

    @Test
    public void secondEquationAddedEditedDeleted() throws Exception {
        // Starts the graph with the parabola already saved, so the test begins with four key
        // points.
        PreferenceApp.getInstance().putValue("save_working_graph", PARABOLA);
        ActivityController<MainActivity> controller = start(TYPE_PHUONG_TRINH.GRAPH);
        MainActivity main = controller.get();
        waitUntil(() -> keyPoints(main).size() == 4);

        // First degree X+1.
        addEquation(main, 0, R.string.mot, R.string.next2, R.string.mot, R.string.next2);
        waitUntil(() -> keyPoints(main).size() == 6);
        assertEquals(List.of("E(0; 1)", "F(-1; 0)"), keyPoints(main).subList(4, 6));
        assertEquals(2, equationRows(main));

        // Edit it to X+2.
        moreOnRow(main, 1, R.id.item_edit_note);
        press(main, R.string.next2, R.string.del, R.string.hai, R.string.next2);
        waitUntil(() -> keyPoints(main).contains("E(0; 2)"));
        assertEquals(List.of("E(0; 2)", "F(-2; 0)"), keyPoints(main).subList(4, 6));
        assertEquals(2, equationRows(main));

        // Deleting the second row leaves the parabola alone, with its key points unchanged.
        moreOnRow(main, 1, R.id.item_delete_note);
        waitUntil(() -> keyPoints(main).size() == 4);
        assertEquals(PARABOLA_POINTS, keyPoints(main));
        assertEquals(1, equationRows(main));
        // Pausing saves the working graph. With one equation left, the saved string has no
        // separator and so splits into a single piece.
        controller.pause();
        String saved = PreferenceApp.getInstance().getString("save_working_graph", "");
        assertEquals(1, saved.split("\u2a58").length);
        assertTrue(saved.startsWith("2\u22bd1"));
    }

    @Test
    public void leavingRightAfterReturningKeepsTheEquations() throws Exception {
        // Preloads 40 copies of the parabola joined by the separator that split counts, so the
        // screen has 40 rows to reload.
        PreferenceApp.getInstance().putValue("save_working_graph", String.join("\u2a58", Collections.nCopies(40, PARABOLA)));
        ActivityController<MainActivity> controller = start(TYPE_PHUONG_TRINH.GRAPH);
        MainActivity main = controller.get();
        // The test pauses as soon as all 40 rows exist. It then resumes and pauses again, and
        // requires the second save to equal the first.
        waitUntil(() -> equationRows(main) == 40);
        controller.pause();
        String saved = PreferenceApp.getInstance().getString("save_working_graph", "");
        controller.resume().pause();
        assertEquals(saved, PreferenceApp.getInstance().getString("save_working_graph", ""));
    }
}
