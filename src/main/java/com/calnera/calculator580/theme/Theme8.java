/*
 * Maps each ResourceBase getter to a drawable resource id or an ARGB color int. It mixes
 * Color.parseColor literals, which leave the Context unused, with ContextCompat.getColor lookups
 * that need a valid Context. Most getters return a fixed value. The exception is the
 * label-and-type overload of getBgNut2, which delegates to a private static helper that picks a
 * key background from the key's string resource id and a type code. Array getters build a fresh
 * pair of drawable id and color on each call. The class holds no state, so calls may come in any
 * order.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

/**
 * Many resources below carry theme1, theme2 or theme3 in their names and are shared with those
 * looks, so editing them changes this theme too.
 */
public class
Theme8 extends ResourceBase{
    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme8;
    }

    @Override
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection);
    }

    @Override
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text);
    }

    @Override
    public int ofTitleMenu(Context context) {
        return Color.parseColor("#6D4C41");
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu_theme8;
    }

    /**
     * Index 0 is a drawable named for theme3. Index 1 is resolved from theme8_color1, the same
     * resource that ofTextCalculation and getColor1 return, so changing that color recolors all
     * three.
     */
    @Override
    public int[] bgCurrentBase2(Context context) {
        return new int[]{R.drawable.bg_current_basen_theme3, ContextCompat.getColor(context, R.color.theme8_color1)};
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme8;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list;
    }

    /**
     * 0 goes to shift0, 2 to shift2 and any other value to shift1. All three resolve theme8_shift,
     * which ofDauDraw also returns, so n makes no difference here.
     */
    @Override
    public int ofShift(int n, Context context) {
        switch (n){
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
        return ContextCompat.getColor(context, R.color.theme8_shift);
    }

    @Override
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme8_shift);
    }

    @Override
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme8_shift);
    }

    /**
     * The switch has no default. Cases 0 and 2 return early, and every other n, including 1 and
     * negatives, falls through to the alpha1 call after the switch. All three parse the same
     * literal.
     */
    @Override
    public int ofAlpha(int n, Context context) {
        switch (n){
            case 0:
                return alpha0(context);
            case 2:
                return alpha2(context);
        }
        return alpha1(context);
    }

    @Override
    public int alpha0(Context context) {
        return Color.parseColor("#FFD199");
    }

    @Override
    public int alpha1(Context context) {
        return Color.parseColor("#FFD199");
    }

    @Override
    public int alpha2(Context context) {
        return Color.parseColor("#FFD199");
    }

    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.theme8_shift);
    }

    @Override
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.black_4d);
    }

    @Override
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text_result);
    }

    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.theme8_color1);
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_xam;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme8;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme2;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme8_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    /**
     * Cases 1 to 5 return color_graph2 through color_graph6; for example n=4 gives color_graph5.
     * Any other n leaves the switch without a match and reaches the color_graph1 return below it.
     */
    @Override
    public int colorGraph(int n, Context context) {
        switch (n){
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
        return ContextCompat.getColor(context, R.color.color_graph1);
    }

    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.theme8_color4);
    }

    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme8_color1);
    }

    @Override
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme3_text);
    }

    @Override
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme2;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme8_bg_show_table;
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
        return R.drawable.bg_detail_theme8;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected_theme3;
    }

    /**
     * Uses a menu-item drawable instead of the unit-convert background that bgUnitConvert returns.
     */
    @Override
    public int bgFac1Define() {
        return R.drawable.bg_item_menu8;
    }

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
     * getBgNut2 pairs the "up" drawable with the up text color, while getBgNut1 pairs the plain
     * drawable with the plain text color.
     */
    @Override
    public int[] getBgNut2(Context context) {
        return new int[] {R.drawable.bg_theme8_up, ContextCompat.getColor(context, R.color.theme8_text_nut_up)};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[] {R.drawable.bg_theme8, ContextCompat.getColor(context, R.color.theme8_text_nut)};
    }

    /**
     * The AC and Delete keys share one pair: the bg_theme8_ac drawable with white text.
     */
    @Override
    public int[] getBgNutAC(Context context) {
        return new int[] {R.drawable.bg_theme8_ac, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[] {R.drawable.bg_theme8_ac, ContextCompat.getColor(context, R.color.white)};
    }

    /**
     * Sign keys mix the two pairs above, combining the plain bg_theme8 drawable with the up text
     * color.
     */
    @Override
    public int[] getBgNutDau(Context context) {
        return new int[] {R.drawable.bg_theme8, ContextCompat.getColor(context, R.color.theme8_text_nut_up)};
    }

    @Override
    public int getNut() {
        return R.drawable.nut8_up;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut8_up_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut8_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut8_2_pre;
    }

    /**
     * Passes both arguments unchanged to the static helper, which holds the selection rules.
     */
    @Override
    public int getBgNut2(int label, int type) {
        return getBgNutTheme8_2(label, type);
    }

    /**
     * label is compared with == against R.string.ac and R.string.del, so callers must pass a
     * string resource id and not the displayed text. Both checks run before type is read, so an AC
     * or Delete key gets bg_theme8_ac_2 even when type is 2.
     */
    private static int getBgNutTheme8_2(int label, int type){
        if(label == R.string.ac){
            return R.drawable.bg_theme8_ac_2;
        }
        if(label == R.string.del){
            return R.drawable.bg_theme8_ac_2;
        }
        // Only type 2 picks bg_theme8_up_2. Type 1 breaks out and, like 0, negatives or any
        // unlisted value, ends at bg_theme8_2. For example, a digit label with type 2 gives
        // bg_theme8_up_2, and the same label with type 0 gives bg_theme8_2.
        switch (type){
            case 2:
                return R.drawable.bg_theme8_up_2;
            case 1:
                break;
        }
        return R.drawable.bg_theme8_2;
    }

    @Override
    public int search() {
        return R.drawable.ic_search_black;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme8;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme8;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme8;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme8;
    }

    @Override
    public int next() {
        return R.drawable.theme8_next;
    }

    /**
     * The keyboard toggles use drawables with a t8 suffix, and backHis and backBar below return
     * the same back icon.
     */
    @Override
    public int hideKeyboard() {
        return R.drawable.hide_keyboard_t8;
    }

    @Override
    public int showKeyboard() {
        return R.drawable.show_keyboard_t8;
    }

    /**
     * Returns the same icon as moreTable, so the history overflow button and the table one look
     * identical.
     */
    @Override
    public int moreInHis() {
        return R.drawable.ic_more_theme8;
    }

    @Override
    public int backHis() {
        return R.drawable.back_his_t8;
    }

    @Override
    public int backBar() {
        return R.drawable.back_his_t8;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail_theme8;
    }

    @Override
    public int close() {
        return R.drawable.ic_close_gray;
    }

    /**
     * Both history backgrounds return one literal, so the list and its bar share a color.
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
     * Calculation and result lines in history use the same grey literal.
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
     * Resolved from a theme1 resource, unlike the literal colors around it, so it depends on the
     * Context passed in.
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
