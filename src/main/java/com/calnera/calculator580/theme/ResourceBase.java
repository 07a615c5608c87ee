/*
 * Declares the lookup methods that each theme class overrides, grouped by the existing section
 * markers into main, conversion and history values. In Theme1 and Theme10, methods without a
 * Context return an R.drawable ID. Methods taking a Context return a color int, resolved through
 * ContextCompat.getColor or parsed by Color.parseColor. The int[] methods return a two-slot pair:
 * a drawable ID at index 0 and a color int at index 1.
 */
package com.calnera.calculator580.theme;

import android.content.Context;

public abstract class ResourceBase {
    /// main
    public abstract int bgManHinh();
    public abstract int selectionPt(Context context);
    public abstract int ofText(Context context);
    public abstract int ofTitleMenu(Context context);
    public abstract int bgItemSelected();
    /**
     * In both shown themes this builds a new two-element array on each call: index 0 is an
     * R.drawable ID and index 1 is a color resolved from the Context.
     */
    public abstract int []bgCurrentBase2(Context context);
    public abstract int bgUnitConvert();
    public abstract int bgSelectedList();
    /**
     * Theme1 and Theme10 use c to pick shift0 when c == 0, shift2 when c == 2, and shift1 for any
     * other value, including negatives. ofAlpha follows the same pattern with alpha0 to alpha2.
     */
    public abstract int ofShift(int c, Context context);
    public abstract int shift0(Context context);
    public abstract int shift1(Context context);
    public abstract int shift2(Context context);
    public abstract int ofAlpha(int c, Context context);
    public abstract int alpha0(Context context);
    public abstract int alpha1(Context context);
    public abstract int alpha2(Context context);
    public abstract int ofDauDraw(Context context);
    public abstract int hideText(Context context);
    public abstract int ofTextResult(Context context);
    public abstract int ofTextCalculation(Context context);
    public abstract int bgEdt();
    public abstract int bgMain();
    public abstract int bgMenu();
    public abstract int bgBtnMenu();
    public abstract int textBtnMenu(Context context);
    /**
     * In Theme1 and Theme10, absColor 1 to 5 selects color_graph2 to color_graph6. Every other
     * value, including 0 and negatives, falls back to color_graph1.
     */
    public abstract int colorGraph(int absColor, Context context);
    public abstract int bgFac1Define();

    ///conver rate
    public abstract int bgButtomShowTable();
    public abstract int ofLabelConvert(Context context);
    public abstract int ofResultConvert(Context context);
    public abstract int getColor1(Context context);
    public abstract int getColor5(Context context);
    public abstract int bgMoreTable();
    public abstract int lineBetweenTable(Context context);

    ///history
    public abstract int bgHistory(Context context);
    public abstract int bgBarHistory(Context context);
    public abstract int ofTextFilter(Context context);
    public abstract int ofCalculationInHis(Context context);
    public abstract int ofResultInHis(Context context);
    public abstract int tvNoteInHis(Context context);
    public abstract int timeInHis(Context context);
    public abstract int bgNoteInHis();
    public abstract int bgTitleFilter();
    public abstract int bgMoreInHis();
    public abstract int bgBtnDetail();
    public abstract int bgSelected();
    public abstract int bgItemHis();
    public abstract int moreInHis();
    public abstract int backHis();
    public abstract int backBar();
    public abstract int iconDetail();
    public abstract int close();
    public abstract int next();
    public abstract int hideKeyboard();
    public abstract int showKeyboard();
    public abstract int search();
    public abstract int frac();
    public abstract int history();
    public abstract int addInTable();
    public abstract int moreTable();
    public abstract int helpFavColor(Context context);
    /**
     * btn1 to btn4 and bgActionAd need no Context because the shown themes build their color slot
     * with Color.parseColor from hex literals, not from R.color.
     */
    public abstract int []btn1();
    public abstract int []btn2();
    public abstract int []btn3();
    public abstract int []btn4();
    public abstract int []bgActionAd();
    public abstract int divederHyp(Context context);
    public abstract int divederHis(Context context);
    public abstract int []getBgNutAC(Context context);
    public abstract int []getBgNutDel(Context context);
    public abstract int []getBgNutDau(Context context);
    public abstract int[] getBgNut2(Context context);
    public abstract int[] getBgNut1(Context context);
    public abstract int getNut();
    public abstract int getNutPre();
    public abstract int getNut2();
    public abstract int getNutPre2();
    /**
     * This overload differs from getBgNut2(Context): it returns a single drawable ID rather than
     * an int[] pair.
     */
    public abstract int getBgNut2(int id, int color);
}
