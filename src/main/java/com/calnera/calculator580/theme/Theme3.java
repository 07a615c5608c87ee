/*
 * Supplies one fixed set of look-and-feel values by overriding ResourceBase. Methods with no
 * parameter return drawable resource ids. Methods taking a Context resolve a color through
 * ContextCompat.getColor or parse a hex literal. The int[] methods pair a drawable id at index 0
 * with a color int at index 1. No fields are kept, so each call stands alone and the calls can
 * come in any order. ofShift, ofAlpha, colorGraph and getBgNut2(int, int) choose among these
 * values by their int arguments, and each has a default branch for values it does not name.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

/**
 * Holds no state. Every override builds its result afresh, so a caller that changes a returned
 * array does not affect later calls.
 */
public class Theme3 extends ResourceBase{

    @Override
    public int bgManHinh() {
        // Returns only the resource id. The caller sets or inflates the drawable itself, which is
        // why no Context is needed here.
        return R.drawable.manhinh_transfer;
    }

    //Theme - select text/bg ptc

    @Override
    public int selectionPt(Context context) {
        // ContextCompat.getColor looks the color up in the passed Context's resources, so context
        // must not be null. Theme5 returns the same pt_selection_light color.
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }


    //Theme - select text/bg ptc end

    //Theme: change text color btn, get color text of btn
    @Override
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }


    @Override
    public int ofTitleMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }

    @Override
    public int[] bgCurrentBase2(Context context) {
        // Color.parseColor runs on every call and throws IllegalArgumentException for a malformed
        // literal, so an edit here must keep the #RRGGBB or #AARRGGBB form.
        return new int[]{R.drawable.bg_current_basen_theme4, Color.parseColor("#E0E0E0")};
    }

    //Theme: change bg text color unit convert btn
    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme4;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }
    //Theme: get color of text shift-alpha on main
    @Override
    public int ofShift(int base, Context context) {
        // base 0 selects shift0 and base 2 selects shift2. Base 1 and any other value, such as 3
        // or -1, fall through to shift1. All three resolve theme4_shift, so in this theme the
        // result does not depend on base unless one of them is changed.
        if (base == 0) return shift0(context);
        else if (base == 2) return shift2(context);
        return shift1(context);
    }

    @Override
    public int shift0(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_shift);
    }

    @Override
    public int shift1(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_shift);
    }

    @Override
    public int shift2(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_shift);
    }

    @Override
    public int ofAlpha(int base, Context context) {
        // Dispatches like ofShift: 0 goes to alpha0, 2 to alpha2, and everything else to alpha1.
        // All three resolve theme4_alpha.
        if (base == 0) return alpha0(context);
        else if (base == 2) return alpha2(context);
        return alpha1(context);
    }

    @Override
    public int alpha0(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_alpha);
    }

    @Override
    public int alpha1(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_alpha);
    }

    @Override
    public int alpha2(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_alpha);
    }

    //Theme: change color draw tu-bieu-thuc
    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }

    //Theme: change color text-hide (text e,...)
    @Override
    public int hideText(Context context) {
        // The same white_4d color is reused for lineBetweenTable, so editing that resource changes
        // both.
        return ContextCompat.getColor(context, R.color.white_4d);
    }


    //Theme: get color text result, pt
    @Override
    public int ofTextResult(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    //Theme: change color text-calculation on main
    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    //Theme: change background edittext (p1, p2, p3..)
    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }

    //Theme: change bg bottom Main
    @Override
    public int bgMain() {
        // bgMain, bgMenu, bgMoreTable and bgMoreInHis each return a fixed theme4 drawable id. The
        // last three share theme4_bg_menu.
        return R.drawable.bg_main_theme4;
    }

    @Override
    public int bgMenu() {
        return R.drawable.theme4_bg_menu;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme4_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    //Theme: change color graph
    @Override
    public int colorGraph(int i, Context context) {
        // Every case returns immediately, so nothing falls through. i from 1 to 5 maps to
        // color_graph2 through color_graph6, one number higher; for example, i = 3 yields
        // color_graph4.
        switch (i) {
            case 5:
                return ContextCompat.getColor(context, R.color.color_graph6);
            case 4:
                return ContextCompat.getColor(context, R.color.color_graph5);
            case 3:
                return ContextCompat.getColor(context, R.color.color_graph4);
            case 2:
                return ContextCompat.getColor(context, R.color.color_graph3);
            case 1:
                return ContextCompat.getColor(context, R.color.color_graph2);
        }
        // i = 0 and any value outside 1 to 5, such as 6 or -1, end here and get color_graph1.
        return ContextCompat.getColor(context, R.color.color_graph1);
    }


    //Theme: change color of divider in Hyperbolic
    @Override
    public int divederHyp(Context context) {
        return ContextCompat.getColor(context, R.color.white_1a);
    }

    @Override
    public int divederHis(Context context) {
        return ContextCompat.getColor(context, R.color.black_1A);
    }

    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    //Theme: change color key, result, in dialog keyboard
    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_color1);
    }

    @Override
    public int getColor5(Context context) {
        // getColor5, ofTextResult and ofResultConvert all resolve theme4_result, so result text
        // looks the same on the main screen, in conversion and in the keyboard dialog.
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    //Theme: change color of bg more menu table
    @Override
    public int bgMoreTable() {
        return R.drawable.theme4_bg_menu;
    }

    //Theme: change color of line between row in table(column)
    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme4_bg_show_table;
    }

    //Theme: change color, bg text convert btn
    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultConvert(Context context) {
        return ContextCompat.getColor(context, R.color.theme4_result);
    }

    //Theme: change color, bg in-history
    @Override
    public int bgHistory(Context context) {
        // The history colors resolve resources named theme1_*, so an edit to those resources also
        // changes this theme's history screen.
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
        // Parsed from a hex literal on each call instead of looked up as a color resource.
        return Color.parseColor("#E5AD3B");
    }

    @Override
    public int timeInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme1_color_time_his);
    }

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme1;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme1;
    }

    @Override
    public int bgMoreInHis() {
        return R.drawable.theme4_bg_menu;
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail_theme4;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected_theme3;
    }

    @Override
    public int bgItemHis() {
        // bgItemHis and bgFac1Define return the same bg_item_menu4 drawable.
        return R.drawable.bg_item_menu4;
    }

    //Theme: change color, bg define fac1
    @Override
    public int bgFac1Define() {
        return R.drawable.bg_item_menu4;
    }

    @Override
    public int[] btn1() {
        // btn1 to btn4 each return a new two-element array: a btn*_theme2 drawable id, then a
        // color parsed from its own hex literal.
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
        // Same layout as btn1: drawable id first, then a parsed color.
        return new int[]{R.drawable.bg_action_ads2, Color.parseColor("#FFFFFF")};
    }

    //Theme: draw bg & color btn keyboard
    @Override
    public int[] getBgNut2(Context context) {
        // Each keyboard pair holds a background drawable, then the text color. All five variants
        // use white text, and AC, Del and Dau share theme4_bg_btn_dau.
        return new int[]{R.drawable.theme4_bg_btn_tren, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.theme4_bg_btn, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNutAC(Context context) {
        return new int[]{R.drawable.theme4_bg_btn_dau, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[]{R.drawable.theme4_bg_btn_dau, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int[] getBgNutDau(Context context) {
        return new int[]{R.drawable.theme4_bg_btn_dau, ContextCompat.getColor(context, R.color.white)};
    }
    //path bg for btn keyboard
    @Override
    public int getNut() {
        // getNut and getNut2 return the same drawable, as do getNutPre and getNutPre2, so the two
        // button sets match in this theme.
        return R.drawable.nut4_tren;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut4_tren_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut4_tren;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut4_tren_pre;
    }

    @Override
    public int getBgNut2(int text, int clMain) {
        // Delegates to the helper below, which chooses a background from the key's label resource
        // id and clMain.
        return getBgNutTheme4_2(text, clMain);
    }

    /**
     * text is compared with string resource ids, so it must be the label's id, not its displayed
     * text. The label checks run before the clMain checks, so operator, AC, next2 and previous2
     * keys get theme4_bg_btn_dau whatever clMain is. For example, text = R.string.cong with clMain
     * = 2 still yields the dau background.
     */
    private int getBgNutTheme4_2(int text, int clMain) {
        if(text == R.string.ac || text == R.string.nhan || text == R.string.chia
                || text == R.string.cong || text == R.string.tru || text == R.string.bang || text == R.string.next2
                || text == R.string.previous2) {
            return R.drawable.theme4_bg_btn_dau;
        }else if(text == R.string.del) {
            return R.drawable.theme4_bg_btn_dau;
        }else if(clMain == 2) {
            return R.drawable.theme4_bg_btn_tren;
        }else if(clMain == 1) {
            return R.drawable.theme4_bg_btn;
        }
        // clMain 1 and any other value, such as 0, both end on theme4_bg_btn, so the clMain == 1
        // branch gives the same result as this default.
        return R.drawable.theme4_bg_btn;
    }

    //Theme: draw bg & color btn, bg in table
    @Override
    public int search() {
        // Icon ids mix theme4 drawables with ones named for theme1 and the night set.
        return R.drawable.ic_search_night;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme1;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme1;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme4;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme4;
    }

    @Override
    public int next() {
        return R.drawable.theme4_next;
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
        return R.drawable.ic_more_theme1;
    }

    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme1;
    }

    /**
     * backBar and backHis return the same drawable here.
     */
    @Override
    public int backBar() {
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail_theme4;
    }

    @Override
    public int close() {
        return R.drawable.ic_close;
    }
}
