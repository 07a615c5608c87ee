/*
 * Supplies one calculator look by overriding ResourceBase getters. Each getter returns either an
 * Android drawable resource id or a packed ARGB color int. Colors come from two sources: hex
 * literals parsed with Color.parseColor, which leave the Context argument unused, and color
 * resources resolved through ContextCompat.getColor against the given Context. The array getters
 * pair a drawable id at index 0 with a text or tint color at index 1. The class holds no fields,
 * so each call recomputes its value and the getters can be called in any order.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

/**
 * Several getters reuse drawables and colors whose names mention theme1, theme2 or theme3. Editing
 * those shared resources also changes this theme.
 */
public class
Theme7 extends ResourceBase {

    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme7;
    }

    @Override
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection);
    }

    /**
     * The literal has six hex digits and no alpha pair, so parseColor returns it fully opaque; the
     * same holds for every six-digit literal in this class.
     */
    @Override
    public int ofText(Context context) {
        return Color.parseColor("#333333");
    }

    @Override
    public int ofTitleMenu(Context context) {
        return Color.parseColor("#6D4C41");
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }

    /**
     * Builds a new two-element array on every call, with the base-N current-value drawable at
     * index 0 and a literal color at index 1. A caller that writes into the array does not affect
     * later calls.
     */
    @Override
    public int[] bgCurrentBase2(Context context) {
        return new int[]{R.drawable.bg_current_basen_theme7, Color.parseColor("#FF9E00")};
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme7;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list;
    }

    /**
     * n=0 goes to shift0 and n=2 to shift2. Every other value, including 1, negatives and anything
     * above 2, falls to shift1. All three return the same literal here, so the result does not
     * depend on n in this theme.
     */
    @Override
    public int ofShift(int n, Context context) {
        switch (n) {
            case 0:
                return shift0(context);
            case 2:
                return shift2(context);
            default:
                return shift1(context);
        }
    }

    @Override
    public int shift0(Context context) {
        return Color.parseColor("#FF6F61");
    }

    @Override
    public int shift1(Context context) {
        return Color.parseColor("#FF6F61");
    }

    @Override
    public int shift2(Context context) {
        return Color.parseColor("#FF6F61");
    }

    /**
     * Uses the same dispatch as ofShift: 0 goes to alpha0, 2 to alpha2 and anything else to
     * alpha1. The three share one literal, so for example n=5 yields the same color as n=0.
     */
    @Override
    public int ofAlpha(int n, Context context) {
        switch (n) {
            case 0:
                return alpha0(context);
            case 2:
                return alpha2(context);
            default:
                return alpha1(context);
        }
    }

    @Override
    public int alpha0(Context context) {
        return Color.parseColor("#D9B300");
    }

    @Override
    public int alpha1(Context context) {
        return Color.parseColor("#D9B300");
    }

    @Override
    public int alpha2(Context context) {
        return Color.parseColor("#D9B300");
    }

    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }

    @Override
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.black_4d);
    }

    @Override
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result);
    }

    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_text_calculation);
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_xam;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme7;
    }

    @Override
    public int bgMenu() {
        return R.drawable.theme3_bg_menu;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme7_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    /**
     * Maps n from 1 to 5 onto color_graph2 through color_graph6, one step ahead; for example n=3
     * gives color_graph4. Zero, negatives and values above 5 all land on color_graph1, so a
     * seventh graph (n=6) repeats the color of n=0.
     */
    @Override
    public int colorGraph(int n, Context context) {
        switch (n) {
            case 1:
                return ContextCompat.getColor(context, R.color.color_graph2);
            case 2:
                return ContextCompat.getColor(context, R.color.color_graph3);
            case 3:
                return ContextCompat.getColor(context, R.color.color_graph4);
            case 4:
                return ContextCompat.getColor(context, R.color.color_graph5);
            case 5:
                return ContextCompat.getColor(context, R.color.color_graph6);
            default:
                return ContextCompat.getColor(context, R.color.color_graph1);
        }
    }

    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.text_color);
    }

    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme7_color1);
    }

    @Override
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_color5);
    }

    @Override
    public int bgMoreTable() {
        return R.drawable.theme3_bg_menu;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme7_bg_show_table;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_screen);
    }

    @Override
    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_result);
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail_theme7;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected_7;
    }

    /**
     * Returns the same drawable as bgUnitConvert, so replacing that file changes both places.
     */
    @Override
    public int bgFac1Define() {
        return R.drawable.bg_unit_convert_theme7;
    }

    /**
     * Each of btn1 through btn4 reuses a theme2 drawable and puts a different literal accent color
     * at index 1.
     */
    @Override
    public int[] btn1() {
        return new int[]{R.drawable.btn1_theme2, Color.parseColor("#FA8C28")};
    }

    @Override
    public int[] btn2() {
        return new int[]{R.drawable.btn2_theme2, Color.parseColor("#1AB9D4")};
    }

    @Override
    public int[] btn3() {
        return new int[]{R.drawable.btn3_theme2, Color.parseColor("#F13448")};
    }

    @Override
    public int[] btn4() {
        return new int[]{R.drawable.btn4_theme2, Color.parseColor("#38B650")};
    }

    @Override
    public int[] bgActionAd() {
        return new int[]{R.drawable.bg_action_ads2, Color.parseColor("#FFFFFF")};
    }

    /**
     * getBgNut2 and getBgNut1 share the bg_theme7 drawable and differ only in the text color
     * resource at index 1.
     */
    @Override
    public int[] getBgNut2(Context context) {
        return new int[] {R.drawable.bg_theme7, ContextCompat.getColor(context, R.color.theme7_text_nut)};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[] {R.drawable.bg_theme7, ContextCompat.getColor(context, R.color.theme7_text_nut_up)};
    }

    /**
     * The AC and Delete keys get identical pairs, with the same drawable and white text, so the
     * two look alike in this theme.
     */
    @Override
    public int[] getBgNutAC(Context context) {
        return new int[] {R.drawable.bg_theme7_ac, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[] {R.drawable.bg_theme7_ac, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNutDau(Context context) {
        return new int[] {R.drawable.bg_theme7, ContextCompat.getColor(context, R.color.theme7_text_nut_dau)};
    }

    @Override
    public int getNut() {
        return R.drawable.nut_7;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut_7_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut7_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut7_2_pre;
    }

    /**
     * Ignores both label and type and always returns bg_theme7_2, so every key gets the same
     * background in this style whatever its label.
     */
    @Override
    public int getBgNut2(int label, int type) {
        return R.drawable.bg_theme7_2;
    }

    @Override
    public int search() {
        return R.drawable.ic_search_black;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme7;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme7;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme7;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme7;
    }

    @Override
    public int next() {
        return R.drawable.theme7_next;
    }

    /**
     * The keyboard hide and show icons, like backHis and backBar below, come from theme3
     * drawables.
     */
    @Override
    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard_theme3;
    }

    @Override
    public int showKeyboard() {
        return R.drawable.ic_show_keyboard_theme3;
    }

    @Override
    public int moreInHis() {
        return R.drawable.ic_more_theme7;
    }

    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme3;
    }

    @Override
    public int backBar() {
        return R.drawable.ic_back_his_theme3;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail_theme7;
    }

    @Override
    public int close() {
        return R.drawable.ic_close_gray;
    }

    /**
     * Both history backgrounds return the same literal, which keeps the list and its bar one
     * color.
     */
    @Override
    public int bgHistory(Context context) {
        return Color.parseColor("#F2F2F6");
    }

    @Override
    public int bgBarHistory(Context context) {
        return Color.parseColor("#F2F2F6");
    }

    @Override
    public int ofTextFilter(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text);
    }

    /**
     * The calculation and result lines in history share one grey literal, so only layout tells
     * them apart.
     */
    @Override
    public int ofCalculationInHis(Context context) {
        return Color.parseColor("#6F6F6F");
    }

    @Override
    public int ofResultInHis(Context context) {
        return Color.parseColor("#6F6F6F");
    }

    @Override
    public int tvNoteInHis(Context context) {
        return Color.parseColor("#EF8D27");
    }

    /**
     * The time color is resolved from a theme1 resource, so it needs a valid Context even though
     * the neighbouring getters use literals.
     */
    @Override
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme2;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme2;
    }

    @Override
    public int bgMoreInHis() {
        return R.drawable.bg_menu_theme2;
    }

    @Override
    public int bgItemHis() {
        return R.drawable.bg_item_menu2;
    }

    @Override
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }
}
