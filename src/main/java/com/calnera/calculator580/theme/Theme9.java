/*
 * Supplies one fixed look by overriding ResourceBase: each method either returns an R.drawable ID
 * directly or resolves an R.color through ContextCompat.getColor with the caller's Context. The
 * color methods therefore need a live Context, while the drawable-only methods do not. Several
 * methods return two-element arrays that pair a drawable ID with a resolved color. ofShift,
 * ofAlpha and colorGraph choose a color from an integer argument. No fields are kept, so instances
 * hold no state and calls need no particular order.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

/**
 * ThemeControl.getBaseTheme returns a new instance of this class when Utils.getMode() yields 8.
 */
public class Theme9 extends ResourceBase{
    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme9;
    }

    @Override
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }

    @Override
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_text);
    }

    @Override
    public int ofTitleMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_color1);
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }

    @Override
    public int[] bgCurrentBase2(Context context) {
        // Index 0 holds a drawable resource ID and index 1 an already resolved color int, so
        // callers must read the two values by position and must not treat them as the same kind of
        // value.
        return new int[]{R.drawable.bg_selection_menu, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int bgUnitConvert() {
        // Reuses the theme4 drawable rather than a theme9-specific one; bgSelectedList below
        // likewise reuses a theme5 drawable.
        return R.drawable.bg_unit_convert_theme4;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }

    @Override
    public int ofShift(int shift, Context context) {
        // Only 0 and 2 are matched exactly; 1 and every other value, including negatives or 3,
        // fall through to shift1. In this theme shift0, shift1 and shift2 all return theme9_shift,
        // so the color is the same for any input.
        if(shift == 0) return shift0(context);
        else if(shift == 2) return shift2(context);
        else return shift1(context);
    }

    @Override
    public int shift0(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_shift);
    }

    @Override
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_shift);
    }

    @Override
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_shift);
    }

    @Override
    public int ofAlpha(int alpha, Context context) {
        // Same dispatch as ofShift: 0 goes to alpha0, 2 to alpha2, and anything else to alpha1.
        // All three return color_alpha here, so the result does not depend on the argument.
        if(alpha == 0) return alpha0(context);
        else if(alpha == 2) return alpha2(context);
        else return alpha1(context);
    }

    @Override
    public int alpha0(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }

    @Override
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }

    @Override
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }

    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }

    @Override
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int ofTextResult(Context context) {
        // theme4_result is shared by ofTextResult, getColor5 and ofResultConvert in this theme.
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_color1);
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme9;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme9;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme9_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int colorGraph(int index, Context context) {
        // Indexes 1 to 5 map one step up, to color_graph2 through color_graph6; for example, index
        // 3 returns color_graph4. No case returns early for 0, 6 or a negative index.
        switch (index){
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
        }
        // Fallback for any index the switch does not match, including 0, so callers always receive
        // a color rather than an exception.
        return ContextCompat.getColor(context, R.color.color_graph1);
    }

    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }

    @Override
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }

    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_color1);
    }

    @Override
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    @Override
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme9;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.bg_theme9_2;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    @Override
    public int bgHistory(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_bg_history);
    }

    @Override
    public int bgBarHistory(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_bg_bar_his);
    }

    @Override
    public int ofTextFilter(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofCalculationInHis(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result_inhis);
    }

    @Override
    public int tvNoteInHis(Context context) {
        // Ignores the Context and parses a literal string on every call. Color.parseColor throws
        // IllegalArgumentException if the string is malformed.
        return Color.parseColor("#E5AD3B");
    }

    @Override
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }

    @Override
    public int bgNoteInHis() {
        // The history note and filter-title backgrounds reuse theme10 drawables.
        return R.drawable.bg_note_theme10;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme10;
    }

    @Override
    public int bgMoreInHis() {
        return R.drawable.bg_menu_theme9;
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail_theme9;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected;
    }

    @Override
    public int bgItemHis() {
        return R.drawable.bg_item_menu4;
    }

    @Override
    public int bgFac1Define() {
        return R.drawable.bg_item_menu4;
    }

    @Override
    public int[] btn1() {
        // btn1 to btn4 and bgActionAd build a new drawable-plus-color array on each call. Their
        // colors come from literal strings, so no Context is needed.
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

    @Override
    public int[] getBgNut2(Context context) {
        // getBgNut2 and getBgNut1 return the same pair. getBgNutAC, getBgNutDel and getBgNutDau
        // share theme9_text_nut_ac instead. All five use bg_theme9 as the drawable.
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut)};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut)};
    }

    @Override
    public int[] getBgNutAC(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut_ac)};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut_ac)};
    }

    @Override
    public int[] getBgNutDau(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut_ac)};
    }

    @Override
    public int getNut() {
        return R.drawable.nut9;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut9_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut9_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut9_2_pre;
    }

    @Override
    public int getBgNut2(int index, int style) {
        return getBgNutTheme9_2();
    }

    /**
     * Static because it reads no instance state; it exists only to supply the single drawable
     * returned by the overload above.
     */
    private static int getBgNutTheme9_2(){
        return R.drawable.bg_theme9_2;
    }

    @Override
    public int search() {
        return R.drawable.ic_search_night;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme9;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme9;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme9;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme9;
    }

    @Override
    public int next() {
        return R.drawable.theme9_next;
    }

    @Override
    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard1;
    }

    @Override
    public int showKeyboard() {
        return R.drawable.ic_show_keyboard1;
    }

    @Override
    public int moreInHis() {
        // The history icons moreInHis, backHis and backBar reuse theme1 drawables; backHis and
        // backBar return the same one.
        return R.drawable.ic_more_theme1;
    }

    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int backBar() {
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail_theme9;
    }

    @Override
    public int close() {
        return R.drawable.ic_close;
    }
}
