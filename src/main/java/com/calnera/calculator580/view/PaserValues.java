package com.calnera.calculator580.view;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.Values;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.model.ModelUndo;
import com.calnera.calculator580.undo.Undo;

/**
 * Editor model of one marked-up expression (shared/markup.md). The text holds one cursor mark
 * "|"; an empty expression is "|". Every change writes the text to the tag of the shared view,
 * which DrawMath draws, and invalidates myMath.
 * Keys insert their marker at the cursor. A template puts the cursor on its first "□" or its first
 * empty part ("⪳3_⪴" into the radicand), and typing next to a "□" replaces it. The cursor steps one
 * character at a time, so it can stand in every part of a construct (≚1|_2≜ is the end of the
 * numerator, ≚1_|2≜ the start of the denominator).
 */
public class PaserValues {
    /**
     * Construct openers and their closers, pair by pair; parts inside are split by '_'.
     */
    private static final String OPENERS = "\u225a\u2abb\u2ab5\u2ab7\u2ab1\u2ab3\u21e8\u2aaa\u2aac\u2ab9\u2a79\u2923\u2272";
    private static final String CLOSERS = "\u225c\u2abc\u2ab6\u2ab8\u2ab2\u2ab4\u2aae\u2aab\u2aad\u2aba\u2a7a\u2924\u2273";

    public interface OnTextChange {
        void change(String values);
    }

    private final FragmentActivity activity;
    private final View viewValues;
    private final MyMath myMath;
    private final Undo mUndo = new Undo();
    private String values = "|";
    private boolean showContro = true;
    private String baoLeft = "";
    private String baoRight = "";
    private OnTextChange onTextChange;

    public PaserValues(FragmentActivity activity, View viewValues, MyMath myMath) {
        this.activity = activity;
        this.viewValues = viewValues;
        this.myMath = myMath;
        Object tag = viewValues.getTag();
        if (tag instanceof String) values = (String) tag;
    }

    public void setOnTextChange(OnTextChange onTextChange) {
        this.onTextChange = onTextChange;
    }

    /**
     * Text drawn before and after the expression ("vctA = [" … "]"); getValue never holds it.
     */
    public synchronized void setBao(String left, String right) {
        baoLeft = left == null ? "" : left;
        baoRight = right == null ? "" : right;
        update(showContro);
    }

    /**
     * The text with its cursor mark.
     */
    public synchronized String getValue() {
        return values;
    }

    /**
     * Cursor index; the length when the text has no mark (a prompt such as "A?").
     */
    public synchronized int getLocalContro() {
        int i = values.indexOf('|');
        return i < 0 ? values.length() : i;
    }

    /**
     * The text without the cursor, ready for calculation. With isClickBang (= was pressed) the
     * editor is drawn without the cursor; it keeps its place, so ← and → resume editing there.
     */
    public synchronized String fixWhenClickBang(boolean isClickBang) {
        if (isClickBang) update(false);
        return xoaNhay(values);
    }

    /**
     * Redraws; isShowContro false hides the cursor without removing it.
     */
    public synchronized void update(boolean isShowContro) {
        showContro = isShowContro;
        viewValues.setTag(baoLeft + (isShowContro ? values : xoaNhay(values)) + baoRight);
        // MyMath measures its height from the text (a fraction is taller), so it is laid out again.
        if (myMath != null) myMath.post(() -> {
            myMath.requestLayout();
            myMath.invalidate();
        });
    }

    /**
     * A text without "|" gets the cursor at its end.
     */
    public synchronized void setText(String text) {
        String s = text == null ? "" : text;
        if (s.contains("|")) setRaw(s, true);
        else change(s, s.length(), true, true);
    }

    /**
     * Any "|" in text is dropped and the cursor goes to index (clamped to the length).
     */
    public synchronized void setText(String text, int index) {
        change(xoaNhay(text == null ? "" : text), index, true, true);
    }

    /**
     * The text is kept as given, with or without a cursor: prompts such as "A?" or "Solove for X"
     * are shown with isShowContro false.
     */
    public synchronized void setText(String text, boolean isShowContro) {
        setRaw(text == null ? "" : text, isShowContro);
    }

    public synchronized void setText(String text, int index, boolean isShowContro) {
        change(xoaNhay(text == null ? "" : text), index, isShowContro, true);
    }

    public synchronized void resetValues() {
        change("", 0, true, true);
    }

    public synchronized void clickNut(int label) {
        insert(valueNut(label));
    }

    public synchronized void clickConstan(CONST constan) {
        clickConstan(constan, false);
    }

    /**
     * With isClickBang a result is on screen, so the constant starts a new expression.
     */
    public synchronized void clickConstan(CONST constan, boolean isClickBang) {
        if (isClickBang) change("", 0, true, false);
        insert(constan.getName());
    }

    public synchronized void clickPaste(String text) {
        if (text != null) insert(xoaNhay(text));
    }

    public synchronized void clickUndo() {
        ModelUndo undo = mUndo.getUndo();
        if (undo != null) change(xoaNhay(undo.calculation()), undo.position(), true, false);
    }

    /**
     * Deletes before the cursor and returns false only when the cursor is at the start. Before a
     * closer the cursor first enters the construct ("≚1_2≜|" deletes the 2). An opener is deleted
     * with its construct's markers, keeping the parts' contents; before a '_' the cursor moves
     * into the previous part, or the whole construct goes when all its parts are empty.
     */
    public synchronized boolean clickDelete() {
        String text = xoaNhay(values);
        int pos = Math.min(getLocalContro(), text.length());
        while (pos > 0 && CLOSERS.indexOf(text.charAt(pos - 1)) >= 0) pos--;
        if (pos <= 0) return false;
        char c = text.charAt(pos - 1);
        if (c == '_') {
            int open = findOpen(text, pos - 1);
            int close = open < 0 ? -1 : findClose(text, open);
            if (close >= 0 && partsEmpty(text, open, close)) {
                text = text.substring(0, open) + text.substring(close + 1);
                pos = open;
            } else {
                pos--;
            }
        } else if (OPENERS.indexOf(c) >= 0) {
            int open = pos - 1;
            int close = findClose(text, open);
            if (close < 0) {
                text = text.substring(0, open) + text.substring(pos);
            } else {
                text = text.substring(0, open) + topLevelContent(text, open, close) + text.substring(close + 1);
            }
            pos = open;
        } else {
            text = text.substring(0, pos - 1) + text.substring(pos);
            pos--;
        }
        change(text, pos, true, true);
        return true;
    }

    /**
     * Returns false when the cursor is already at the start.
     */
    public synchronized boolean moveLeft() {
        int pos = getLocalContro();
        if (pos <= 0) return false;
        change(xoaNhay(values), pos - 1, true, false);
        return true;
    }

    public synchronized boolean moveRight() {
        String text = xoaNhay(values);
        int pos = getLocalContro();
        if (pos >= text.length()) return false;
        change(text, pos + 1, true, false);
        return true;
    }

    /**
     * Like moveLeft, but from the start the cursor wraps to the end.
     */
    public synchronized void moveLeft2() {
        if (!moveLeft()) change(xoaNhay(values), Integer.MAX_VALUE, true, false);
    }

    public synchronized void moveRight2() {
        if (!moveRight()) change(xoaNhay(values), 0, true, false);
    }

    /**
     * Puts the cursor at the place nearest to the tap, as DrawMath laid the text out (the index
     * MyMath gives counts the setBao prefix too).
     */
    public synchronized void tickToPoint(PointF point) {
        if (myMath == null) return;
        change(xoaNhay(values), myMath.getPositionTouch(point) - baoLeft.length(), true, false);
    }

    /**
     * The marker a key inserts: Values.valueNut, except the keys whose marker is not their label
     * (fraction, mixed number, angle units, engineering prefixes) and "=" / "?".
     */
    private String valueNut(int label) {
        if (label == R.string.phanso) return "\u225a_\u225c";
        if (label == R.string.honso) return "\u2abb__\u2abc";
        if (label == R.string.bang) return "=";
        if (label == R.string.dau_hoi) return "?";
        if (label == R.string.do_nho) return "\u2298";
        if (label == R.string.r_nho) return "\u29bd";
        if (label == R.string.g_nho) return "\u29bc";
        if (label == R.string.esb_m_nho) return "\u2a5b";
        if (label == R.string.esb_u) return "\u2a5c";
        if (label == R.string.esb_n) return "\u2a5d";
        if (label == R.string.esb_p_nho) return "\u2a5e";
        if (label == R.string.esb_f) return "\u2a5f";
        if (label == R.string.esb_k) return "\u2a60";
        if (label == R.string.esb_m_to) return "\u2a61";
        if (label == R.string.esb_g) return "\u2a62";
        if (label == R.string.esb_t) return "\u2a63";
        if (label == R.string.esb_p_to) return "\u2a64";
        if (label == R.string.esb_e) return "\u2a65";
        Context context = activity != null ? activity : viewValues.getContext();
        return Values.valueNut(context, label);
    }

    private void insert(String s) {
        String text = xoaNhay(values);
        int pos = Math.min(getLocalContro(), text.length());
        if (pos < text.length() && text.charAt(pos) == '\u25a1') {
            text = text.substring(0, pos) + text.substring(pos + 1);
        } else if (pos > 0 && text.charAt(pos - 1) == '\u25a1') {
            text = text.substring(0, pos - 1) + text.substring(pos);
            pos--;
        }
        change(text.substring(0, pos) + s + text.substring(pos), pos + cursorInTemplate(s), true, true);
    }

    /**
     * Where the cursor goes inside inserted text: its first "□", else its first empty part, else
     * its end.
     */
    private static int cursorInTemplate(String s) {
        int box = s.indexOf('\u25a1');
        if (box >= 0) return box;
        for (int i = 0; i + 1 < s.length(); i++) {
            char c = s.charAt(i);
            char next = s.charAt(i + 1);
            if ((OPENERS.indexOf(c) >= 0 || c == '_') && (next == '_' || CLOSERS.indexOf(next) >= 0)) return i + 1;
        }
        return s.length();
    }

    /**
     * Index of the closer matching the opener at open, or -1.
     */
    private static int findClose(String text, int open) {
        int depth = 0;
        for (int i = open + 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (OPENERS.indexOf(c) >= 0) {
                depth++;
            } else if (CLOSERS.indexOf(c) >= 0) {
                if (depth == 0) return i;
                depth--;
            }
        }
        return -1;
    }

    /**
     * Index of the opener of the construct that holds index, or -1.
     */
    private static int findOpen(String text, int index) {
        int depth = 0;
        for (int i = index - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (CLOSERS.indexOf(c) >= 0) {
                depth++;
            } else if (OPENERS.indexOf(c) >= 0) {
                if (depth == 0) return i;
                depth--;
            }
        }
        return -1;
    }

    /**
     * The content between open and close without the construct's own '_' separators.
     */
    private static String topLevelContent(String text, int open, int close) {
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        for (int i = open + 1; i < close; i++) {
            char c = text.charAt(i);
            if (OPENERS.indexOf(c) >= 0) depth++;
            else if (CLOSERS.indexOf(c) >= 0) depth--;
            if (c == '_' && depth == 0) continue;
            sb.append(c);
        }
        return sb.toString();
    }

    private static boolean partsEmpty(String text, int open, int close) {
        return topLevelContent(text, open, close).replace("\u25a1", "").isEmpty();
    }

    private static String xoaNhay(String s) {
        return s.replace("|", "");
    }

    private void setRaw(String s, boolean isShowContro) {
        values = s;
        mUndo.addUndo(values, getLocalContro());
        if (onTextChange != null) onTextChange.change(values);
        update(isShowContro);
    }

    /**
     * Puts text with the cursor at pos (clamped), records it for undo when addUndo is set, tells
     * the listener and redraws.
     */
    private void change(String text, int pos, boolean isShowContro, boolean addUndo) {
        int p = Math.max(0, Math.min(pos, text.length()));
        values = text.substring(0, p) + "|" + text.substring(p);
        if (addUndo) mUndo.addUndo(values, p);
        if (onTextChange != null) onTextChange.change(values);
        update(isShowContro);
    }
}
