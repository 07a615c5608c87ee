/*
 * Supplies one fixed visual theme as a set of resource lookups. Each overriding method returns one
 * of three things: a drawable resource id, a colour int already resolved through the given
 * Context, or a two-element array pairing a drawable id with a text colour. The class holds no
 * fields, so calls are independent and may come in any order, and colour resources are read at
 * call time. ofShift, ofAlpha and colorGraph map an integer onto one of several colours, and the
 * (id, curTheme) overload of getBgNut2 picks a key background from a key's string resource id.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

public class Theme12 extends ResourceBase{

    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme1;
    }

    /**
     * Parsed from a fixed hex literal rather than a colour resource, so the Context argument is
     * not used here. The literal has no alpha digits, so the result is fully opaque.
     */
    @Override
    public int selectionPt(Context context) {
        return (Color.parseColor("#E1CFCB"));
    }



    @Override
    public int ofText(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_text));
    }

    @Override
    public int ofTitleMenu(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_text_nut_2));
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.btn4_theme2;
    }

    /**
     * Index 0 is a drawable resource id and index 1 is a resolved colour int. Callers must read
     * them in that order, since an id used as a colour gives an unrelated colour. A new array is
     * built on each call.
     */
    @Override
    public int[] bgCurrentBase2(Context context) {
        return new int[]{R.drawable.bg_current_basen_theme12, (ContextCompat.getColor(context, R.color.theme12_text_nut_ac))};
    }

    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_unit_convert_theme12;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list;
    }

    /**
     * Index 0 selects shift0 and 2 selects shift2; every other value, including 1, negatives and
     * anything above 2, falls through to shift1. In this theme all three resolve theme12_shift, so
     * the index does not change the result, whereas Theme2 returns three different colours.
     */
    @Override
    public int ofShift(int i, Context context) {
        if(i == 0){
            return shift0(context);
        }
        else if(i == 2){
            return shift2(context);
        }
        return shift1(context);
    }

    @Override
    public int shift0(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_shift));
    }

    @Override
    public int shift1(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_shift));
    }

    @Override
    public int shift2(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_shift));
    }

    /**
     * Uses the same index routing as ofShift: 0 and 2 have their own branches and any other value
     * uses alpha1. All three resolve theme12_alpha here.
     */
    @Override
    public int ofAlpha(int i, Context context) {
        if(i == 0){
            return alpha0(context);
        }
        else if(i == 2){
            return alpha2(context);
        }
        return alpha1(context);
    }

    @Override
    public int alpha0(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_alpha));
    }
    @Override
    public int alpha1(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_alpha));
    }
    @Override
    public int alpha2(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_alpha));
    }


    @Override
    public int ofDauDraw(Context context) {
        return (ContextCompat.getColor(context, R.color.orange));
    }

    @Override
    public int hideText(Context context) {
        return (ContextCompat.getColor(context, R.color.black_4d));
    }

    @Override
    public int ofTextResult(Context context) {
        return (ContextCompat.getColor(context, R.color.theme1_text_result));
    }

    @Override
    public int ofTextCalculation(Context context) {
        return (ContextCompat.getColor(context, R.color.black));
    }

    @Override
    public int bgEdt() {
        return R.drawable.bg_edt_xam;
    }

    @Override
    public int bgMain() {
        return R.drawable.bg_main_theme12;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme12;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.bg_theme12_ac;
    }

    @Override
    public int textBtnMenu(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_text_nut_ac));
    }

    /**
     * Indexes 1 to 5 map to color_graph2 through color_graph6, so index i reads color_graph(i+1).
     * 0, negatives and values above 5 fall past the switch to color_graph1. For example, i = 3
     * gives color_graph4 and i = 6 gives color_graph1.
     */
    @Override
    public int colorGraph(int i, Context context) {
        switch (i){
            case 1:
                return (ContextCompat.getColor(context, R.color.color_graph2));
            case 2:
                return (ContextCompat.getColor(context, R.color.color_graph3));
            case 3:
                return (ContextCompat.getColor(context, R.color.color_graph4));
            case 4:
                return (ContextCompat.getColor(context, R.color.color_graph5));
            case 5:
                return (ContextCompat.getColor(context, R.color.color_graph6));
         }
        return (ContextCompat.getColor(context, R.color.color_graph1));
    }

    @Override
    public int divederHyp(Context context) {
        return (ContextCompat.getColor(context, R.color.black_1A));
    }

    @Override
    public int helpFavColor(Context context) {
        return (Color.parseColor("#858585"));
    }

    @Override
    public int getColor1(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_color1));
    }

    /**
     * Resolves the same theme12_text resource as ofText, so both follow any change to that colour
     * resource.
     */
    @Override
    public int getColor5(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_text));
    }

    /**
     * Same drawable as bgMenu. These are separate overrides, so editing one leaves the other
     * unchanged.
     */
    @Override
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme12;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return (ContextCompat.getColor(context, R.color.black_1A));
    }

    /**
     * Same drawable as bgUnitConvert.
     */
    @Override
    public int bgButtomShowTable() {
        return R.drawable.bg_unit_convert_theme12;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_text_nut));
    }

    @Override
    public int ofResultConvert(Context context) {
        return (ContextCompat.getColor(context, R.color.theme12_text_nut_ac));
    }

    @Override
    public int bgBtnDetail() {
        return R.drawable.bg_detail;
    }

    @Override
    public int bgSelected() {
        return R.drawable.bg_selected_theme3;
    }

    @Override
    public int bgFac1Define() {
        return R.drawable.bg_item_menu12;
    }

    /**
     * btn1 to btn4 use the same btn*_theme2 drawables that Theme2 returns, and differ from it only
     * in the parsed text colour at index 1.
     */
    @Override
    public int[] btn1() {
        return new int[]{R.drawable.btn1_theme2, (Color.parseColor("#FA8C28"))};
    }

    @Override
    public int[] btn2() {
        return new int[]{R.drawable.btn2_theme2, (Color.parseColor("#1AB9D4"))};
    }

    @Override
    public int[] btn3() {
        return new int[]{R.drawable.btn3_theme2, (Color.parseColor("#F13448"))};
    }
    @Override
    public int[] btn4() {
        return new int[]{R.drawable.btn4_theme2, (Color.parseColor("#38B650"))};
    }

    @Override
    public int[] bgActionAd() {
        return new int[]{R.drawable.bg_action_ads2, (Color.parseColor("#FFFFFF"))};
    }

    @Override
    public int[] getBgNut2(Context context) {
        return new int[]{R.drawable.bg_theme12_up, (ContextCompat.getColor(context, R.color.theme12_text_nut_2))};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.bg_theme12, (ContextCompat.getColor(context, R.color.theme12_text_nut))};
    }

    /**
     * The AC, Del and Dau styles return equal pairs. Each call still allocates its own array, so a
     * caller that edits one result does not affect the other methods or later calls.
     */
    @Override
    public int[] getBgNutAC(Context context) {
        return new int[]{R.drawable.bg_theme12_ac, (ContextCompat.getColor(context, R.color.theme12_text_nut_ac))};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[]{R.drawable.bg_theme12_ac, (ContextCompat.getColor(context, R.color.theme12_text_nut_ac))};
    }

    @Override
    public int[] getBgNutDau(Context context) {
        return new int[]{R.drawable.bg_theme12_ac, (ContextCompat.getColor(context, R.color.theme12_text_nut_ac))};
    }

    /**
     * getNut and getNut2 return the same drawable, as do getNutPre and getNutPre2.
     */
    @Override
    public int getNut() {
        return R.drawable.nut12_up;
    }
    @Override
    public int getNutPre() {
        return R.drawable.nut12_up_pre;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut12_up;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut12_up_pre;
    }

    /**
     * Takes a key's string resource id and a curTheme value rather than a Context, and returns
     * only a drawable id. The Context overload above returns an id-and-colour pair instead.
     */
    @Override
    public int getBgNut2(int id, int curTheme) {
        return getBgNutTheme12_2(id,curTheme);
    }

    /**
     * The key id is tested before curTheme, so the ac, nhan, chia, cong, tru, bang, next2,
     * previous2 and del ids always get bg_theme12_ac whatever curTheme is. Any other id gets
     * bg_theme12 only when curTheme is 1; curTheme 2 and every other value give bg_theme12_up. For
     * example, an unmatched id with curTheme 1 gets bg_theme12, and with curTheme 0 it gets
     * bg_theme12_up. Only R.string constants can match the first two tests.
     */
    private static int getBgNutTheme12_2(int id, int curTheme) {
        if(id == R.string.ac ||
                id == R.string.nhan ||
                id == R.string.chia ||
                id == R.string.cong ||
                id == R.string.tru ||
                id == R.string.bang ||
                id == R.string.next2||
                id == R.string.previous2){
            return R.drawable.bg_theme12_ac;
        }else if(id == R.string.del){
            return R.drawable.bg_theme12_ac;
        }
        else if (curTheme == 2) {
            return R.drawable.bg_theme12_up;
        } else if (curTheme == 1) {
            return R.drawable.bg_theme12;
        }
        return R.drawable.bg_theme12_up;
    }

    @Override
    public int search() {
        return R.drawable.ic_search_black;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme12;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme12;
    }

    @Override
    public int addInTable() {
        return R.drawable.ic_add_table_theme12;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme12;
    }

    @Override
    public int next() {
        return R.drawable.theme12_next;
    }

    @Override
    public int hideKeyboard() {
        return R.drawable.ic_hide_keyboard12;
    }

    @Override
    public int showKeyboard() {
        return R.drawable.ic_show_keyboard12;
    }

    @Override
    public int moreInHis() {
        return R.drawable.ic_more_bar_theme12;
    }

    @Override
    public int backHis() {
        return R.drawable.ic_back_his_theme12;
    }

    @Override
    public int backBar() {
        return R.drawable.ic_back_his_theme12;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail;
    }

    @Override
    public int close() {
        return R.drawable.ic_close_gray;
    }

    /**
     * The history background and its bar share one parsed literal.
     */
    @Override
    public int bgHistory(Context context) {
        return (Color.parseColor("#F2F2F6"));
    }

    @Override
    public int bgBarHistory(Context context) {
        return (Color.parseColor("#F2F2F6"));
    }

    /**
     * Resolves theme3_text, the same resource Theme2 uses for its filter text.
     */
    @Override
    public int ofTextFilter(Context context) {
        return (ContextCompat.getColor(context, R.color.theme3_text));
    }

    @Override
    public int ofCalculationInHis(Context context) {
        return (Color.parseColor("#6F6F6F"));
    }

    @Override
    public int ofResultInHis(Context context) {
        return (Color.parseColor("#6F6F6F"));
    }

    @Override
    public int tvNoteInHis(Context context) {
        return (Color.parseColor("#EF8D27"));
    }

    @Override
    public int timeInHis(Context context) {
        return (ContextCompat.getColor(context, R.color.theme1_color_time_his));
    }

    /**
     * bgNoteInHis, bgTitleFilter, bgMoreInHis and bgItemHis return the same drawables as the
     * matching Theme2 methods.
     */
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
        return (ContextCompat.getColor(context, R.color.white_1a));
    }
}
