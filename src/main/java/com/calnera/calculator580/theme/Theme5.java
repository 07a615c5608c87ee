/*
 * Supplies a second fixed palette through the same ResourceBase overrides. Drawable getters return
 * resource ids, and color getters either resolve a resource through ContextCompat.getColor, parse
 * a hex literal on each call, or return a raw color int directly. The int[] methods put a drawable
 * id at index 0 and a color at index 1. No state is kept, so results depend only on arguments, and
 * the selector methods (ofShift, ofAlpha, colorGraph, getBgNut2(int, int)) each fall back to a
 * default branch for unnamed values.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

/**
 * Declares no fields, so every call builds a new value and returned arrays are never shared
 * between calls.
 */
public class Theme5 extends ResourceBase{

    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme1;
    }

    //Theme - select text/bg ptc

    @Override
    public int selectionPt(Context context) {
        return ContextCompat.getColor(context, R.color.pt_selection_light);
    }


    //Theme - select text/bg ptc end

    //Theme: change text color btn, get color text of btn
    @Override
    public int ofText(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }


    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu;
    }

    @Override
    public int[] bgCurrentBase2(Context context) {
        // Index 0 is the bg_selection_menu drawable that bgItemSelected also returns, and index 1
        // a color resolved from resources. A new array is built per call.
        return new int[]{R.drawable.bg_selection_menu, ContextCompat.getColor(context, R.color.white)};
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme5;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }
    //Theme: get color of text shift-alpha on main
    @Override
    public int ofShift(int base, Context context) {
        // base 0 selects shift0, base 2 selects shift2, and 1 or any other value selects shift1.
        // All three parse the same literal, so base does not change the color.
        if (base == 0) return shift0(context);
        else if (base == 2) return shift2(context);
        return shift1(context);
    }

    @Override
    public int shift0(Context context) {
        // The three shift methods share one literal. Changing only one of them would make
        // ofShift's result depend on base.
        return Color.parseColor("#FCE25B");
    }

    @Override
    public int shift1(Context context) {
        return Color.parseColor("#FCE25B");
    }

    @Override
    public int shift2(Context context) {
        return Color.parseColor("#FCE25B");
    }

    @Override
    public int ofAlpha(int base, Context context) {
        // Same dispatch as ofShift: 0 goes to alpha0, 2 to alpha2, and everything else to alpha1.
        // All three return one parsed literal.
        if (base == 0) return alpha0(context);
        else if (base == 2) return alpha2(context);
        return alpha1(context);
    }

    @Override
    public int alpha0(Context context) {
        return Color.parseColor("#861F3D");
    }

    @Override
    public int alpha1(Context context) {
        return Color.parseColor("#861F3D");
    }

    @Override
    public int alpha2(Context context) {
        return Color.parseColor("#861F3D");
    }

    //Theme: change color draw tu-bieu-thuc
    @Override
    public int ofDauDraw(Context context) {
        return ContextCompat.getColor(context, R.color.orange);
    }

    //Theme: change color text-hide (text e,...)
    @Override
    public int hideText(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }


    //Theme: get color text result, pt
    @Override
    public int ofTextResult(Context context) {
        // Result text comes from a parsed literal, while ofTextCalculation resolves a color
        // resource, so the two are edited in different places.
        return Color.parseColor("#453802");
    }

    //Theme: change color text-calculation on main
    @Override
    public int ofTextCalculation(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }

    //Theme: change background edittext (p1, p2, p3..)
    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_trang_mo;
    }

    //Theme: change bg bottom Main
    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme5;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme5;
    }

    @Override
    public int bgBtnMenu() {
        // Returns manhinh_transfer, the drawable Theme3 uses for bgManHinh.
        return R.drawable.manhinh_transfer;
    }


    //Theme: change color graph
    @Override
    public int colorGraph(int i, Context context) {
        // i = 1 gives color_graph2 and i = 5 gives color_graph6. Each case returns, so there is no
        // fall-through.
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
        // i = 0, negative values and values above 5 leave the switch and get color_graph1.
        return ContextCompat.getColor(context, R.color.color_graph1);
    }



    @Override
    public int helpFavColor(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    //Theme: change color key, result, in dialog keyboard
    @Override
    public int getColor1(Context context) {
        return ContextCompat.getColor(context, R.color.theme5_color1);
    }

    @Override
    public int getColor5(Context context) {
        // getColor5 and the text color of all five getBgNut arrays resolve theme5_text_nut, so
        // editing that resource recolors both.
        return ContextCompat.getColor(context, R.color.theme5_text_nut);
    }

    //Theme: change color of bg more menu table
    @Override
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme5;
    }

    //Theme: change color of line between row in table(column)
    @Override
    public int lineBetweenTable(Context context) {
        return ContextCompat.getColor(context, R.color.white_4d);
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme5_bg_show_table;
    }

    //Theme: change color, bg text convert btn
    @Override
    public int ofLabelConvert(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultConvert(Context context) {
        // ofResultConvert and ofResultInHis both resolve theme5_text_result.
        return ContextCompat.getColor(context, R.color.theme5_text_result);
    }


    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected_theme3;
    }

    //Theme: change color, bg define fac1
    @Override
    public int bgFac1Define() {
        return R.drawable.bg_face1_theme5;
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
        return new int[]{R.drawable.bg_action_ads, Color.parseColor("#FFFFFF")};
    }

    //Theme: draw bg & color btn keyboard
    @Override
    public int[] getBgNut2(Context context) {
        // Each pair is a background drawable, then the text color. AC and Del share
        // theme5_bg_btn_ac, and Dau uses the same theme5_bg_btn as getBgNut1.
        return new int[]{R.drawable.theme5_bg_btn_tren, ContextCompat.getColor(context, R.color.theme5_text_nut)};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.theme5_bg_btn, ContextCompat.getColor(context, R.color.theme5_text_nut)};
    }

    @Override
    public int[] getBgNutAC(Context context) {
        return new int[]{R.drawable.theme5_bg_btn_ac, ContextCompat.getColor(context, R.color.theme5_text_nut)};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[]{R.drawable.theme5_bg_btn_ac, ContextCompat.getColor(context, R.color.theme5_text_nut)};
    }

    @Override
    public int[] getBgNutDau(Context context) {
        return new int[]{R.drawable.theme5_bg_btn, ContextCompat.getColor(context, R.color.theme5_text_nut)};
    }
    //path bg for btn keyboard
    @Override
    public int getNut() {
        // getNut equals getNut2, and getNutPre equals getNutPre2.
        return R.drawable.nut5_tren;
    }

    @Override
    public int getNutPre() {
        return R.drawable.nut5_tren_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut5_tren;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut5_tren_pre;
    }

    @Override
    public int getBgNut2(int text, int clMain) {
        // Delegates to the static helper below, which uses only its two arguments.
        return getBgNutTheme5_2(text, clMain);
    }

    /**
     * text must be a string resource id. Operator, AC, del, next2 and previous2 keys are matched
     * first and all get theme5_bg_btn, the same drawable as the clMain == 1 branch.
     */
    private static int getBgNutTheme5_2(int text, int clMain) {
        if(text == R.string.ac || text == R.string.nhan || text == R.string.chia
                || text == R.string.cong || text == R.string.tru || text == R.string.bang || text == R.string.next2
                || text == R.string.previous2) {
            return R.drawable.theme5_bg_btn;
        }else if(text == R.string.del) {
            return R.drawable.theme5_bg_btn;
        }else if(clMain == 2) {
            // Reached only by keys not matched above. clMain 2 selects the upper-row drawable.
            return R.drawable.theme5_bg_btn_tren;
        }else if(clMain == 1) {
            return R.drawable.theme5_bg_btn;
        }
        // The default is the upper-row drawable, so clMain 0 or 3 gives theme5_bg_btn_tren, while
        // only clMain 1 gives theme5_bg_btn. For example, a digit key with clMain 0 gets
        // theme5_bg_btn_tren.
        return R.drawable.theme5_bg_btn_tren;
    }

    //Theme: draw bg & color btn, bg in table
    @Override
    public int search() {
        return R.drawable.ic_search_night;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme5;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme5;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme5;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme5;
    }

    @Override
    public int next() {
        return R.drawable.theme5_next;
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

    @Override
    public int backBar() {
        // backBar uses a night-set icon, while backHis uses the theme1 icon, so the two back
        // arrows can differ.
        return R.drawable.ic_back_night;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail;
    }

    @Override
    public int close() {
        return R.drawable.ic_close;
    }

    @Override
    public int bgHistory(Context context) {
        // bgHistory and bgBarHistory parse the same literal, so the history page and its bar share
        // one color.
        return Color.parseColor("#293443");
    }

    @Override
    public int bgBarHistory(Context context) {
        return Color.parseColor("#293443");
    }

    @Override
    public int ofTextFilter(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public int ofResultInHis(Context context) {
        return ContextCompat.getColor(context, R.color.theme5_text_result);
    }

    @Override
    public int tvNoteInHis(Context context) {
        return Color.parseColor("#1B9A75");
    }

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme5;
    }

    @Override
    public int bgTitleFilter() {
        // bgTitleFilter and bgItemHis reuse bg_unit_convert_theme5, the drawable bgUnitConvert
        // returns.
        return R.drawable.bg_unit_convert_theme5;
    }

    @Override
    public int bgMoreInHis() {
        // Uses bg_menu_theme2 instead of the bg_menu_theme5 that bgMenu and bgMoreTable return.
        return R.drawable.bg_menu_theme2;
    }

    @Override
    public int bgItemHis() {
        return R.drawable.bg_unit_convert_theme5;
    }

    @Override
    public int divederHis(Context context) {
        // Returns the raw color int 0 with no resource lookup, and divederHyp does the same.
        return 0;
    }

    @Override
    public int divederHyp(Context context) {
        return 0;
    }

    @Override
    public int ofCalculationInHis(Context context) {
        // ofCalculationInHis, ofTitleMenu and textBtnMenu return the raw color int -1. These can
        // only be changed by editing the literal, not a resource.
        return -1;
    }

    @Override
    public int ofTitleMenu(Context context) {
        return -1;
    }

    @Override
    public int textBtnMenu(Context context) {
        return -1;
    }

    @Override
    public int timeInHis(Context context) {
        // Another raw color int, written in signed decimal. It passes straight to the caller
        // without any resource lookup.
        return -3355444;
    }
}
