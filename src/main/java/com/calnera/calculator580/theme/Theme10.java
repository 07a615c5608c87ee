/*
 * Supplies another ResourceBase resource set that mixes theme9 drawables with theme10 colors and
 * icons, and reuses several theme1 and theme4 resources for history and conversion values. As in
 * Theme1, every method is stateless and returns a drawable ID, a resolved color int, or a freshly
 * allocated pair with the drawable ID at index 0 and the color int at index 1. Unlike Theme1, the
 * four btn arrays each carry a different parsed color. The getBgNut pair methods share bg_theme9
 * and differ only in their color slot.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

public class Theme10 extends ResourceBase{
    public int bgManHinh() {
        // This returns the theme9 drawable, as do bgMain, bgMenu, bgBtnMenu, bgMoreTable and
        // bgMoreInHis.
        return R.drawable.bg_manhinh_theme9;
    }
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.theme9_text);
    }
    public int ofTitleMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme10_color1);
    }

    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }

    /**
     * Slot 0 reuses bg_selection_menu, the same drawable bgItemSelected returns; slot 1 is white.
     */
    public int []bgCurrentBase2(Context context) {
        return new int[]{R.drawable.bg_selection_menu, ContextCompat.getColor(context, R.color.white)};
    }
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme4;
    }
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }
    /**
     * c == 0 selects shift0, c == 2 selects shift2, and any other value selects shift1. All three
     * resolve theme10_shift, so the argument does not change the color.
     */
    public int ofShift(int c, Context context) {
        if(c == 0) return shift0(context);
        if(c == 2) return shift2(context);
        return shift1(context);
    }
    public int shift0(Context context) {
        return ContextCompat.getColor(context, R.color.theme10_shift);
    }
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme10_shift);
    }
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme10_shift);
    }
    public int ofAlpha(int c, Context context) {
        if(c == 0) return alpha0(context);
        if(c == 2) return alpha2(context);
        return alpha1(context);
    }
    /**
     * The alpha variants resolve the shared color_alpha resource, not a theme10-specific one, so
     * editing color_alpha also changes this theme.
     */
    public int alpha0(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.color_alpha);
    }
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.theme10_color1);
    }
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }
    public int bgMain() {
        return R.drawable.bg_main_theme9;
    }
    public int bgMenu() {
        return R.drawable.bg_menu_theme9;
    }
    public int bgBtnMenu() {
        return R.drawable.theme9_bg_btn_menu;
    }
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
    /**
     * This uses the same mapping as Theme1: absColor 1 to 5 gives color_graph2 to color_graph6,
     * and all other values give color_graph1. For example, absColor = 5 returns color_graph6.
     */
    public int colorGraph(int absColor, Context context) {
        switch (absColor) {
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
    /**
     * Both dividers here use white_1a, whereas Theme1 uses black_1A for divederHyp.
     */
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.theme10_color1);
    }
    /**
     * theme10_color1 also backs ofTitleMenu, ofTextCalculation and helpFavColor.
     */
    public int getColor1(Context context){return ContextCompat.getColor(context, R.color.theme10_color1);}
    /**
     * theme4_result is shared with ofTextResult and ofResultConvert.
     */
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme9;
    }
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }
    public int bgButtomShowTable() {
        return R.drawable.bg_theme9_2;
    }
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }
    /**
     * History colors come from theme1-named resources, so editing those colors changes both Theme1
     * and Theme10 history screens.
     */
    public int bgHistory(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_bg_history);
    }
    public int bgBarHistory(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_bg_bar_his);
    }
    public int ofTextFilter(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
    public int ofCalculationInHis(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
    public int ofResultInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result_inhis);
    }
    /**
     * The color is parsed from a fixed hex literal on each call and does not come from R.color.
     */
    public int tvNoteInHis(Context context) {
        return Color.parseColor("#E5AD3B");
    }
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme10;
    }
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme10;
    }
    public int bgMoreInHis() {
        return R.drawable.bg_menu_theme9;
    }
    public int bgBtnDetail() {
        return R.drawable.bg_detail_theme4;
    }
    public int bgSelected() {
        return R.drawable.bg_selected;
    }
    public int bgItemHis() {
        return R.drawable.bg_item_menu4;
    }
    public int bgFac1Define() {
        return R.drawable.bg_item_menu4;
    }

    /**
     * Each btn array pairs a theme2 drawable with its own parsed color, so the four buttons differ
     * in both slots.
     */
    public int[] btn1() {
        return new int[]{R.drawable.btn1_theme2, Color.parseColor("#FA8C28")};
    }

    public int[] btn2() {
        return new int[]{R.drawable.btn2_theme2, Color.parseColor("#1AB9D4")};
    }

    public int[] btn3() {
        return new int[]{R.drawable.btn3_theme2, Color.parseColor("#F13448")};
    }

    public int[] btn4() {
        return new int[]{R.drawable.btn4_theme2, Color.parseColor("#38B650")};
    }

    public int[] bgActionAd() {
        return new int[]{R.drawable.bg_action_ads2, Color.parseColor("#FFFFFF")};
    }

    /**
     * getBgNut2 and getBgNut1 both use bg_theme9 with theme10_text_nut in slot 1.
     */
    public int[] getBgNut2(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme10_text_nut)};
    }

    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme10_text_nut)};
    }

    /**
     * getBgNutAC, getBgNutDel and getBgNutDau share bg_theme9 with the theme9_text_nut_ac color,
     * so only the color slot separates them from getBgNut1 and getBgNut2.
     */
    public int []getBgNutAC(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut_ac)};
    }

    public int []getBgNutDel(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut_ac)};
    }

    public int []getBgNutDau(Context context) {
        return new int[]{R.drawable.bg_theme9, ContextCompat.getColor(context, R.color.theme9_text_nut_ac)};
    }

    /**
     * getNut and getNutPre return the nut9 drawables, and getNut2 and getNutPre2 return the nut9_2
     * drawables.
     */
    public int getNut() {
        return R.drawable.nut9;
    }

    public int getNutPre() {
        return R.drawable.nut9_pre;
    }

    public int getNut2(){return R.drawable.nut9_2;}

    public int getNutPre2() {
        return R.drawable.nut9_2_pre;
    }

    /**
     * This returns bg_theme9_2 for every id and color, unlike Theme1, which branches on id.
     */
    public int getBgNut2(int id, int color) {
        return getBgNutTheme9_2();
    }

    private static int getBgNutTheme9_2() {
        return  R.drawable.bg_theme9_2;
    }

    public int search() {
        return R.drawable.ic_search_night;
    }

    public int frac() {
        return R.drawable.ic_nut_frac_theme10;
    }

    public int history() {
        return R.drawable.ic_nut_his_theme10;
    }

    public int addInTable() {
        return R.drawable.ic_add_table_theme10;
    }

    public int moreTable() {
        return R.drawable.ic_more_theme10;
    }

    public int next() {
        return R.drawable.theme10_next;
    }

    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard1;
    }

    public int showKeyboard() {
        return R.drawable.ic_show_keyboard1;
    }

    /**
     * This keeps the theme1 icon, while moreTable returns ic_more_theme10, so the two menus can
     * show different icons.
     */
    public int moreInHis() {
        return R.drawable.ic_more_theme1;
    }

    public int backHis() {
        return R.drawable.ic_back_his_theme1;
    }

    public int backBar() {
        return R.drawable.ic_back_his_theme1;
    }

    public int iconDetail() {
        return R.drawable.ic_detail;
    }

    public int close() {
        return R.drawable.ic_close;
    }

}
