/*
 * Supplies one concrete resource set for ResourceBase. Each override returns one of four things: a
 * fixed R.drawable ID, a color resolved from R.color through ContextCompat.getColor, a color
 * parsed from a hex literal, or a newly allocated int[] pairing a drawable ID with a color int.
 * The class holds no fields, so each call returns the same values and every array is a fresh
 * allocation the caller may keep. The selectors ofShift and ofAlpha dispatch to the numbered
 * variants, which here all resolve to one shared color per selector.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

public class Theme1 extends ResourceBase{
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme1;
    }
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
    public int ofTitleMenu(Context context) {
        // This parses a fixed hex literal instead of reading an R.color resource, so the result
        // does not depend on the Context's resources. Color.parseColor gives a fully opaque ARGB
        // int for a six-digit string.
        return Color.parseColor("#F4F4F6");
    }
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }
    public int []bgCurrentBase2(Context context) {
        // Order matters: callers read index 0 as the drawable ID and index 1 as the color int.
        return new int[]{R.drawable.bg_current_basen_theme1, ContextCompat.getColor(context, R.color.black)};
    }
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme1;
    }
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }
    /**
     * Any c other than 0 or 2 falls through to shift1; for example, c = 7 returns shift1(context).
     * All three variants resolve theme1_shift here, so every c gives the same color.
     */
    public int ofShift(int c, Context context) {
        if(c == 0) return shift0(context);
        if(c == 2) return shift2(context);
        return shift1(context);
    }
    public int shift0(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_shift);
    }
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_shift);
    }
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_shift);
    }
    /**
     * Same dispatch as ofShift: c == 0 goes to alpha0, c == 2 to alpha2, and anything else to
     * alpha1. All three resolve theme1_alpha.
     */
    public int ofAlpha(int c, Context context) {
        if(c == 0) return alpha0(context);
        if(c == 2) return alpha2(context);
        return alpha1(context);
    }
    public int alpha0(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_alpha);
    }
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_alpha);
    }
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_alpha);
    }
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_text_result);
    }
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }
    public int bgMain() {
        return R.drawable.bg_main_theme1;
    }
    public int bgMenu() {
        return R.drawable.bg_menu_theme1;
    }
    public int bgBtnMenu() {
        return R.drawable.theme1_bg_btn_menu;
    }
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color1);
    }
    /**
     * Cases 1 to 5 are offset by one, so absColor = 3 returns color_graph4. The default branch
     * covers 0, negatives and values above 5, all mapping to color_graph1.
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
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
    /**
     * This resolves the same resource as textBtnMenu, so changing theme1_color1 affects both.
     */
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color1);
    }

    /**
     * This shares theme1_color5 with ofResultConvert.
     */
    public int getColor5(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color5);
    }
    /**
     * This reuses bg_menu_theme1, which bgMenu and bgMoreInHis also return.
     */
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme1;
    }
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }
    public int bgButtomShowTable() {
        return R.drawable.theme1_bg_show_table;
    }
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color5);
    }
    /**
     * bgHistory and bgBarHistory resolve the same color here, so the bar and the history area
     * render with the same fill.
     */
    public int bgHistory(Context context) {
        return ContextCompat.getColor(context, R.color.background_main_theme1);
    }
    public int bgBarHistory(Context context) {
        return ContextCompat.getColor(context, R.color.background_main_theme1);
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
     * Like ofTitleMenu, this is a hex literal parsed on each call rather than an R.color lookup.
     */
    public int tvNoteInHis(Context context) {
        return Color.parseColor("#11956D");
    }
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme1;
    }
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme1;
    }
    public int bgMoreInHis() {
        return R.drawable.bg_menu_theme1;
    }
    public int bgBtnDetail() {
        return R.drawable.bg_detail;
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
     * All four btn arrays carry the same parsed color in slot 1; only the drawable in slot 0
     * differs.
     */
    public int[] btn1() {
        return new int[]{R.drawable.btn1_theme1, Color.parseColor("#3A3D41")};
    }

    public int[] btn2() {
        return new int[]{R.drawable.btn2_theme1, Color.parseColor("#3A3D41")};
    }

    public int[] btn3() {
        return new int[]{R.drawable.btn3_theme1, Color.parseColor("#3A3D41")};
    }

    public int[] btn4() {
        return new int[]{R.drawable.btn4_theme1, Color.parseColor("#3A3D41")};
    }

    /**
     * The color slot is parsed from a literal, so this array needs no Context.
     */
    public int[] bgActionAd() {
        return new int[]{R.drawable.bg_action_ads2, Color.parseColor("#FFFFFF")};
    }

    /**
     * getBgNut2, getBgNut1 and getBgNutDau return identical pairs of bg_nut_theme1 and white.
     */
    public int[] getBgNut2(Context context) {
        return new int[]{R.drawable.bg_nut_theme1, ContextCompat.getColor(context, R.color.white)};
    }

    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.bg_nut_theme1, ContextCompat.getColor(context, R.color.white)};
    }

    /**
     * getBgNutAC and getBgNutDel both use bg_ac_theme1, so they look identical.
     */
    public int []getBgNutAC(Context context) {
        return new int[]{R.drawable.bg_ac_theme1, ContextCompat.getColor(context, R.color.white)};
    }

    public int []getBgNutDel(Context context) {
        return new int[]{R.drawable.bg_ac_theme1, ContextCompat.getColor(context, R.color.white)};
    }

    public int []getBgNutDau(Context context) {
        return new int[]{R.drawable.bg_nut_theme1, ContextCompat.getColor(context, R.color.white)};
    }

    public int getNut() {
        return R.drawable.ic_nut_theme1;
    }

    public int getNutPre() {
        return R.drawable.ic_nut_theme1_pre;
    }

    public int getNut2() {
        return R.drawable.nut2_1;
    }

    public int getNutPre2() {
        return R.drawable.nut2_1_pre;
    }

    /**
     * The drawable is chosen by comparing id against R.string IDs in getBgNutTheme1_2.
     */
    public int getBgNut2(int id, int color) {
        return getBgNutTheme1_2(id);
    }

    /**
     * id is compared with string resource IDs, not with drawable IDs. Both R.string.ac and
     * R.string.del map to bg_ac_theme1_2, and any other id, such as 0, gets bg_nut_theme1_2.
     */
    private static int getBgNutTheme1_2(int id) {
        if(id == R.string.ac) return  R.drawable.bg_ac_theme1_2;
        if(id == R.string.del) return  R.drawable.bg_ac_theme1_2;
        return  R.drawable.bg_nut_theme1_2;
    }

    /**
     * This returns the same ic_search_night drawable as Theme10.
     */
    public int search() {
        return R.drawable.ic_search_night;
    }

    public int frac() {
        return R.drawable.ic_nut_frac_theme1;
    }

    public int history() {
        return R.drawable.ic_nut_his_theme1;
    }

    public int addInTable() {
        return R.drawable.theme1_ic_add_table;
    }

    public int moreTable() {
        return R.drawable.ic_more_theme1;
    }

    public int next() {
        return R.drawable.theme1_next;
    }

    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard1;
    }

    public int showKeyboard() {
        return R.drawable.ic_show_keyboard1;
    }

    public int moreInHis() {
        return R.drawable.ic_more_theme1;
    }

    /**
     * backHis and backBar return the same drawable.
     */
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
