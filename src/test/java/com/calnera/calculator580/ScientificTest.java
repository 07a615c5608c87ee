/*
 * Runs the scientific calculator from the app's start. open starts MainActivity on a screen type
 * and waits until FragScientific has built its keys on worker threads. press finds each key by its
 * label's string id and clicks it, idling the main looper after every click. expression and result
 * return the text the editor and the result line draw, with "|" marking the cursor. assertResult
 * waits both for the expected text and for the busy cover to hide. controller and main are set by
 * open, and every helper that reads the screen depends on them.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.drawn;
import static com.calnera.calculator580.AppLaunch.latestPopup;
import static com.calnera.calculator580.AppLaunch.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.calculator580.csdl.FavoriteDb;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.enum_app.Values;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.model.History_Model;
import com.calnera.calculator580.my_view.DialogIntro;
import com.calnera.calculator580.my_view.DialogNote;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.ActivityHistory;
import com.calnera.calculator580.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scientific calculator, from the app's start: the screen is opened as the
 * menu opens it, and its keys are the views FragScientific builds, pressed as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ScientificTest {
    /**
     * Set by open. Kept so tests can recreate the activity or read what it started.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The app's singletons would keep the previous test's application and databases. */
    @Before
    public void freshSingletons() throws Exception {
        AppLaunch.freshSingletons();
        AppLaunch.returningUser();
        // Sets angle unit 0 at the start of every test. The radian test changes it to 1.
        Utils.setAngle(0);
    }

    /** Lets what the screens started on worker threads end in this test, not in the next one. */
    @After
    public void settle() throws Exception {
        AppLaunch.settle();
    }

    @Test
    public void keysLayOutTheExpressionAndEqualsGivesTheResult() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // 2 + 3 × 4 = 2 + 12 = 14, because × binds before +. The cursor mark shows while typing
        // and is gone after =.
        press(R.string.hai, R.string.cong, R.string.ba, R.string.nhan, R.string.bon);
        assertEquals("2+3\u00d74|", expression());
        MyMath editor = frag().requireView().findViewById(R.id.draw_calculation_main);
        // A zero height would mean the editor never got its layout, and the tap test needs that
        // layout.
        assertTrue(editor.getHeight() > 0);
        press(R.string.bang);
        assertResult("14");
        assertEquals("2+3\u00d74", expression());
    }

    /** A tap at the editor's left edge puts the cursor before the first symbol. */
    @Test
    public void tapOnTheEditorMovesTheCursor() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.mot, R.string.hai, R.string.cong, R.string.ba);
        MyMath editor = frag().requireView().findViewById(R.id.draw_calculation_main);
        long now = SystemClock.uptimeMillis();
        // The tap lands at x = 0, halfway down the editor, so the cursor goes before "12+3".
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, editor.getHeight() / 2f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0f, editor.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("|12+3", expression());
    }

    @Test
    public void complexModeMultiplies() throws Exception {
        open(TYPE_PHUONG_TRINH.COMPLEX);
        // (1 + 2i)(3 − i) = 3 − i + 6i − 2i² = 3 + 5i + 2 = 5 + 5i.
        press(R.string.ngoac_left, R.string.mot, R.string.cong, R.string.hai, R.string.i, R.string.ngoac_phai,
                R.string.ngoac_left, R.string.ba, R.string.tru, R.string.i, R.string.ngoac_phai, R.string.bang);
        assertResult("5+5i");
    }

    @Test
    public void calcAsksForTheVariableAndEvaluates() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // The expression holds the variable A times 2. CALC then prompts for A.
        press(R.string.alpha, R.string.tru_ngoac, R.string.nhan, R.string.hai, R.string.calc);
        assertEquals("A?", expression());
        // Entering 3 gives 3 × 2 = 6 and leaves 3 stored in A.
        press(R.string.ba, R.string.bang);
        assertResult("6");
        assertEquals("3", Values.A(false).getValue());
    }

    @Test
    public void solveFindsTheRootOfX() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // Types 2 × X − 6, and SHIFT then CALC opens the solver prompt.
        press(R.string.hai, R.string.nhan, R.string.x_hoa, R.string.tru, R.string.sau, R.string.shift, R.string.calc);
        assertTrue(expression().startsWith("Solove for X"));
        press(R.string.bang);
        View busy = frag().requireView().findViewById(R.id.progress_math);
        // Solving runs in the background, so the test waits for the root X = 3 (2·3 − 6 = 0) and
        // for the busy cover to hide.
        assertTrue(waitFor(() -> result().startsWith("X = 3") && busy.getVisibility() == View.GONE));
        assertEquals("3", Values.X(false).getValue());
    }

    @Test
    public void stoStoresTheValueAndRclRecallsIt() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // 6 × 7 = 42. STO opens a popup in which row 3 is A. SHIFT with STO recalls A into the
        // expression.
        press(R.string.sau, R.string.nhan, R.string.bay, R.string.sto);
        pickInPopup(3); // → A
        assertResult("42");
        assertEquals("42", Values.A(false).getValue());
        press(R.string.ac, R.string.shift, R.string.sto);
        pickInPopup(3);
        assertResult("42");
        assertEquals("A", expression());
    }

    @Test
    public void operatorsAndAnsContinueFromTheLastResult() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.hai, R.string.cong, R.string.ba, R.string.bang);
        assertResult("5");
        // An operator pressed just after a result continues from that result: 5 × 4 gives 20, and
        // then Ans + 1 gives 21.
        press(R.string.nhan, R.string.bon);
        assertEquals("\u21de\u00d74|", expression());
        press(R.string.bang);
        assertResult("20");
        press(R.string.ans, R.string.cong, R.string.mot, R.string.bang);
        assertResult("21");
    }

    @Test
    public void aDigitBeforeAnsMultiplies() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.hai, R.string.cong, R.string.ba, R.string.bang);
        assertResult("5");
        // A digit typed directly before Ans multiplies it: 2 followed by Ans is 2 × 5 = 10.
        press(R.string.hai, R.string.ans, R.string.bang);
        assertResult("10");
    }

    @Test
    public void pauseKeepsTheCursorAfterAnExpandedAns() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.mot, R.string.hai, R.string.cong, R.string.ba, R.string.bang);
        assertResult("15");
        press(R.string.nhan, R.string.hai, R.string.bang);
        assertResult("30");
        // onPause runs on the UI thread and saves the expression and the cursor position under
        // keys for screen 0.
        main.runOnUiThread(() -> frag().onPause());
        ShadowLooper.idleMainLooper();
        String saved = PreferenceApp.getInstance().getString(Utils.getKeySaveWorking(0), "");
        int local = PreferenceApp.getInstance().getInteger(Utils.getKeySaveLocalContro(0), -1);
        // Ans is saved as its value in brackets. "(15)×2" has 6 characters and the cursor comes
        // after the last one, so the saved position is 6.
        assertEquals("(15)\u00d72|", saved);
        assertEquals(6, local);
    }

    @Test
    public void sToDSwitchesBetweenDecimalAndFraction() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.mot, R.string.chia, R.string.bon, R.string.bang);
        assertResult("0.25");
        // 1 ÷ 4 = 0.25. S⇔D switches the result to fraction form and, pressed again, back to 0.25.
        press(R.string.s_to_d);
        assertResult("\u225a1_4\u225c");
        press(R.string.s_to_d);
        assertResult("0.25");
    }

    @Test
    public void factFactorsTheResult() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // Factors 120 as 2³ × 3 × 5 = 8 × 15.
        press(R.string.mot, R.string.hai, R.string.khong, R.string.shift, R.string.do_char);
        assertResult("2\u2ab53\u2ab6\u00d73\u00d75");
    }

    @Test
    public void copyThenPasteTheResult() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.hai, R.string.cong, R.string.ba, R.string.nhan, R.string.bon, R.string.bang);
        assertResult("14");
        // SHIFT 1 copies the result to the clipboard, and after AC, SHIFT 2 pastes it into the
        // editor.
        press(R.string.shift, R.string.mot);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("14", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        press(R.string.ac, R.string.shift, R.string.hai);
        assertEquals("14|", expression());
    }

    @Test
    public void radianModeChangesTrigonometry() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // The angle key opens a popup whose row 1 chooses radians. The key's first label then
        // reads "rad".
        key(R.string.deg).performClick();
        ShadowLooper.idleMainLooper();
        pickInPopup(1); // Radian
        assertEquals(1, Utils.angle());
        assertEquals(main.getString(R.string.rad), ((TextView) key(R.string.deg).findViewById(R.id.tv_1st)).getText().toString());
        // cos(π) = −1 only when the argument is read in radians.
        press(R.string.cos, R.string.shift, R.string.exp, R.string.ngoac_phai, R.string.bang);
        assertResult("-1");
    }

    @Test
    public void historyListsTheResults() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.hai, R.string.cong, R.string.ba, R.string.nhan, R.string.bon, R.string.bang);
        assertResult("14");
        press(R.string.history);
        // The history key only records the intent, which carries MODE 1. The activity is then
        // built from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityHistory.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("MODE", 0));
        ActivityHistory history = Robolectric.buildActivity(ActivityHistory.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.lv_history);
        // The rows load in the background. Waiting for both the adapter count and a laid-out child
        // ensures the row views exist before they are read.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        assertEquals("= 14", ((TextView) list.getChildAt(0).findViewById(R.id.history_ketqua)).getText().toString());
        // The row's math view carries its History_Model as a tag, and that model gives back the
        // expression as typed.
        assertEquals("2+3\u00d74", ((History_Model) list.getChildAt(0).findViewById(R.id.my_math_his).getTag(R.id.id_send_object)).phepToan());
    }

    @Test
    public void favoritesKeepASavedExpression() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // SHIFT with the favorite key saves the current expression as a favorite and opens a
        // popup, which is dismissed next.
        press(R.string.hai, R.string.cong, R.string.ba, R.string.shift, R.string.favorite);
        assertEquals(1, FavoriteDb.getListFavorite().size());
        latestPopup().dismiss();
        press(R.string.ac, R.string.favorite);
        ListView list = latestPopup().getContentView().findViewById(R.id.lv_menu);
        View row = list.getAdapter().getView(1, null, list); // 0 is the header
        // A touch-up on the row's math view, not a click, loads the saved expression into the
        // editor after AC.
        row.findViewById(R.id.my_math_fav1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("2+3|", expression());
    }

    @Test
    public void noteIsSaved() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        frag().requireView().findViewById(R.id.ac_more).performClick();
        latestPopup().getContentView().findViewById(R.id.more_note).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("DialogNote");
        assertTrue(dialog instanceof DialogNote);
        View root = ((DialogNote) dialog).getDialog().getWindow().getDecorView();
        // The add button opens the note editor. Done saves the note into StandHistoryDB and the
        // list.
        root.findViewById(R.id.btn_add_new_note).performClick();
        ((EditText) root.findViewById(R.id.edt_note_title)).setText("Shopping");
        ((EditText) root.findViewById(R.id.edt_note_content)).setText("2+3\u00d74 apples");
        root.findViewById(R.id.btn_done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ListView) root.findViewById(R.id.lv_note)).getAdapter().getCount());
        assertEquals("Shopping", StandHistoryDB.getInstances().getListNoteShort().get(0).getTitle());
        // Made again (the device turned): the notes come back, listing the new one.
        controller.recreate();
        dialog = controller.get().getSupportFragmentManager().findFragmentByTag("DialogNote");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ListView) ((DialogNote) dialog).requireDialog().findViewById(R.id.lv_note)).getAdapter().getCount());
    }

    @Test
    public void helpShowsTheScreenIntro() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        frag().requireView().findViewById(R.id.ac_more).performClick();
        latestPopup().getContentView().findViewById(R.id.more_help).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("DialogIntro");
        assertTrue(dialog instanceof DialogIntro);
        View root = ((DialogIntro) dialog).getDialog().getWindow().getDecorView();
        // The intro is titled with the normal screen's title and shows 7 page dots.
        assertEquals(main.getString(TYPE_PHUONG_TRINH.NORMAL.getTitle()), ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals(7, ((ViewGroup) root.findViewById(R.id.layout_dot)).getChildCount());
        // Made again (the device turned): the intro comes back for the same screen.
        controller.recreate();
        dialog = controller.get().getSupportFragmentManager().findFragmentByTag("DialogIntro");
        assertEquals(7, ((ViewGroup) ((DialogIntro) dialog).requireDialog().findViewById(R.id.layout_dot)).getChildCount());
    }

    @Test
    public void divisionByZeroIsAMathError() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        press(R.string.mot, R.string.chia, R.string.khong, R.string.bang);
        assertResult("Math error");
        // An erroring calculation writes no history entry.
        assertEquals(0, HistoryDB.getInstances().getListHistory().size());
    }

    @Test
    public void equalsOnAnEmptyExpressionDoesNothing() throws Exception {
        open(TYPE_PHUONG_TRINH.NORMAL);
        // With nothing typed, = leaves the editor at the bare cursor and the result line empty.
        // Ans then adds nothing either, because there is no previous result.
        press(R.string.bang);
        assertEquals("|", expression());
        assertEquals("", result());
        press(R.string.ans);
        assertEquals("|", expression());
    }

    private void open(TYPE_PHUONG_TRINH type) throws Exception {
        controller = AppLaunch.start(type);
        main = controller.get();
        // The last key of each block: the keys come from worker threads, block by block, row by row.
        assertTrue(waitFor(() -> key(R.string.ac) != null && key(R.string.history) != null && "|".equals(expression())));
    }

    private FragScientific frag() {
        return (FragScientific) AppLaunch.screen(main);
    }

    private void press(int... labels) {
        for (int label : labels) {
            View key = key(label);
            // The label's text is the failure message, so a key that is missing identifies itself.
            assertNotNull(main.getString(label), key);
            key.performClick();
            // Runs what each click posted before the next key is pressed.
            ShadowLooper.idleMainLooper();
        }
    }

    private View key(int label) {
        return AppLaunch.key(frag().requireView(), label);
    }

    /** Taps a row of the list the latest popup shows (PopupHelper, favorites). */
    private static void pickInPopup(int position) {
        ListView list = latestPopup().getContentView().findViewById(R.id.lv_menu);
        View row = list.getAdapter().getView(position, null, list);
        // Some popup rows carry their own click listener, and others rely on the list's item
        // click, so either path is used.
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, position, list.getAdapter().getItemId(position));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text the editor view draws. */
    private String expression() throws Exception {
        return drawn(frag().requireView().findViewById(R.id.draw_calculation_main));
    }

    /** The text the result line draws. */
    private String result() throws Exception {
        return drawn(frag().requireView().findViewById(R.id.layout_show_ketqua));
    }

    /** Waits for the result line to show expected and the busy cover to go (the work after = is done). */
    private void assertResult(String expected) throws Exception {
        View busy = frag().requireView().findViewById(R.id.progress_math);
        // The wait's outcome is ignored. The two asserts after it report which part did not happen
        // once the wait ends.
        waitFor(() -> expected.equals(result()) && busy.getVisibility() == View.GONE);
        assertEquals(expected, result());
        assertEquals(View.GONE, busy.getVisibility());
    }
}
