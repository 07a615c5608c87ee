/*
 * Defines another fixed theme through the same overrides: drawable ids for backgrounds and icons,
 * colour ints for text and accents, and id-plus-colour arrays for key styles. Many colours here
 * come from hex literals through Color.parseColor, so those methods ignore their Context, while
 * the rest resolve colour resources through ContextCompat and need a usable Context. There are no
 * fields, so results depend only on the arguments and app resources. The (id, curTheme) overload
 * of getBgNut2 singles out only the ac and del keys.
 */
package com.calnera.calculator580.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;

public class Theme2 extends ResourceBase{

    @Override
    public int bgManHinh() {
        return R.drawable.bg_manhinh_theme2;
    }

    /**
     * Reads the pt_selection colour resource rather than a literal.
     */
    @Override
    public int selectionPt(Context context) {
        return (ContextCompat.getColor(context, R.color.pt_selection));
    }
    @Override
    public int ofText(Context context) {
        return (ContextCompat.getColor(context, R.color.theme3_text));
    }

    @Override
    public int ofTitleMenu(Context context) {
        return Color.parseColor("#6F6F6F");
    }

    @Override
    public int bgItemSelected() {
        return R.drawable.bg_selection_menu_theme2;
    }

    /**
     * Index 0 is the same drawable that bgItemSelected returns. Index 1 is opaque white parsed
     * from a lower-case hex literal, which parseColor accepts.
     */
    @Override
    public int[] bgCurrentBase2(Context context) {
        return new int[]{R.drawable.bg_selection_menu_theme2, Color.parseColor("#ffffff")};
    }



    @Override
    public int bgUnitConvert() {
        return R.drawable.bg_item_menu2;
    }

    @Override
    public int bgSelectedList() {
        return R.drawable.bg_selected_item_list_theme5;
    }

    /**
     * 0 goes to shift0, 2 to shift2, and all other values to shift1. The three colours differ
     * here: i = 2 yields "#A2A0A7", while i = 7 falls to shift1 and yields "#B9B6B6".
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

    /**
     * The Context, named c here, is unused because these colours are parsed literals.
     */
    @Override
    public int shift0(Context c) {
        return Color.parseColor("#B8B6BB");
    }

    @Override
    public int shift1(Context c) {
        return Color.parseColor("#B9B6B6");
    }

    @Override
    public int shift2(Context c) {
        return Color.parseColor("#A2A0A7");
    }


    /**
     * Uses the same index routing as ofShift. alpha0, alpha1 and alpha2 repeat the literals of
     * shift0, shift1 and shift2, so ofAlpha(i) equals ofShift(i) for every i.
     */
    @Override
    public int ofAlpha(int i, Context c) {
        if(i == 0){
            return alpha0(c);
        }
        else if(i == 2){
            return alpha2(c);
        }
        return alpha1(c);
    }

    @Override
    public int alpha0(Context c) {
        return Color.parseColor("#B8B6BB");
    }

    @Override
    public int alpha1(Context c) {
        return Color.parseColor("#B9B6B6");
    }

    @Override
    public int alpha2(Context c) {
        return Color.parseColor("#A2A0A7");
    }



    @Override
    public int ofDauDraw(Context context) {
        return (ContextCompat.getColor(context, R.color.orange));
    }

    @Override
    public int hideText(Context context) {
        return (Color.parseColor("#CCCCCC"));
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
        return R.drawable.bg_main_theme2;
    }

    @Override
    public int bgMenu() {
        return R.drawable.bg_menu_theme2;
    }

    @Override
    public int bgBtnMenu() {
        return R.drawable.theme1_bg_btn_menu;
    }

    @Override
    public int textBtnMenu(Context context) {
        return (ContextCompat.getColor(context, R.color.theme1_color1));
    }

    /**
     * Same mapping as in Theme12: 1 to 5 read color_graph2 to color_graph6, and every other index
     * reads color_graph1.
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
        return (Color.parseColor("#EBEBEB"));
    }

    @Override
    public int divederHis(Context context) {
        return (ContextCompat.getColor(context, R.color.white_1a));
    }
    @Override
    public int helpFavColor(Context context) {
        return (Color.parseColor("#B8B8B8"));
    }

    @Override
    public int getColor1(Context context) {
        return (ContextCompat.getColor(context, R.color.theme1_color1));
    }

    @Override
    public int getColor5(Context context) {
        // Unlike Theme12, getColor5 resolves its own theme2_color5 resource, not the text colour.
        return (ContextCompat.getColor(context, R.color.theme2_color5));
    }

    @Override
    public int bgMoreTable() {
        return R.drawable.bg_menu_theme2;
    }

    @Override
    public int lineBetweenTable(Context context) {
        return (ContextCompat.getColor(context, R.color.white_4d));
    }

    @Override
    public int bgButtomShowTable() {
        return R.drawable.theme1_bg_show_table;
    }

    @Override
    public int ofLabelConvert(Context context) {
        return (ContextCompat.getColor(context, R.color.theme3_text));
    }

    @Override
    public int ofResultConvert(Context context) {
        return (ContextCompat.getColor(context, R.color.theme1_color5));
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
    public int bgItemHis() {
        return R.drawable.bg_item_menu2;
    }

    @Override
    public int bgFac1Define() {
        return R.drawable.bg_item_menu2;
    }

    /**
     * Index 0 of each btn pair is the same drawable Theme12 uses; only the text colours at index 1
     * differ. btn3 and btn4 both use white.
     */
    @Override
    public int[] btn1() {
        return new int[]{R.drawable.btn1_theme2, (Color.parseColor("#6D6F74"))};
    }

    @Override
    public int[] btn2() {
        return new int[]{R.drawable.btn2_theme2, (Color.parseColor("#967E4A"))};
    }

    @Override
    public int[] btn3() {
        return new int[]{R.drawable.btn3_theme2, (Color.parseColor("#FFFFFF"))};
    }

    @Override
    public int[] btn4() {
        return new int[]{R.drawable.btn4_theme2, (Color.parseColor("#FFFFFF"))};
    }

    @Override
    public int[] bgActionAd() {
        return new int[]{R.drawable.bg_action_ads, (Color.parseColor("#FFFFFF"))};
    }

    /**
     * getBgNut2 and getBgNut1 share text colour "#967E4A" and differ only in drawable. getNut
     * returns the same bg_nut_theme2_tren drawable as index 0 here.
     */
    @Override
    public int[] getBgNut2(Context context) {
        return new int[]{R.drawable.bg_nut_theme2_tren, (Color.parseColor("#967E4A"))};
    }

    @Override
    public int[] getBgNut1(Context context) {
        return new int[]{R.drawable.bg_nut_theme2, (Color.parseColor("#967E4A"))};
    }

    /**
     * AC and Del return equal but separately allocated pairs, and their white comes from the white
     * colour resource rather than a literal.
     */
    @Override
    public int[] getBgNutAC(Context context) {
        return new int[]{R.drawable.bg_ac_theme2, (ContextCompat.getColor(context, R.color.white))};
    }

    @Override
    public int[] getBgNutDel(Context context) {
        return new int[]{R.drawable.bg_ac_theme2, (ContextCompat.getColor(context, R.color.white))};
    }

    @Override
    public int[] getBgNutDau(Context context) {
        return new int[]{R.drawable.bg_nut_dau_theme2, (Color.parseColor("#3B1069"))};
    }

    @Override
    public int getNut() {
        return R.drawable.bg_nut_theme2_tren;
    }
    @Override
    public int getNutPre() {
        return R.drawable.nut0_pre_theme3;
    }

    @Override
    public int getNut2() {
        return R.drawable.nut2_2;
    }

    @Override
    public int getNutPre2() {
        return R.drawable.nut2_2_pre;
    }

    /**
     * Returns only a drawable id, chosen from the key's string resource id and curTheme by the
     * helper below.
     */
    @Override
    public int getBgNut2(int id, int curTheme) {
        return getBgNutTheme2_2(id, curTheme);
    }

    /**
     * Only ac and del are matched by id, and both give bg_ac_theme2_2, so the operator ids that
     * Theme12 singles out fall through to the curTheme test here. curTheme 2 gives
     * bg_nut_theme2_2_tren, and every other value, 1 included, gives bg_nut_theme2_2. For example,
     * del with curTheme 2 still gets bg_ac_theme2_2, because the id is tested first.
     */
    private static int getBgNutTheme2_2(int id, int curTheme) {
        if(id == R.string.ac){
            return R.drawable.bg_ac_theme2_2;
        }else if(id == R.string.del){
            return R.drawable.bg_ac_theme2_2;
        }
        else if (curTheme == 2) {
            return R.drawable.bg_nut_theme2_2_tren;
        }
        return R.drawable.bg_nut_theme2_2;
    }

    @Override
    public int search() {
        return R.drawable.ic_search_black;
    }

    @Override
    public int frac() {
        return R.drawable.ic_nut_frac_theme2;
    }

    @Override
    public int history() {
        return R.drawable.ic_nut_his_theme2;
    }

    @Override
    public int addInTable() {
        return R.drawable.theme1_ic_add_table;
    }

    @Override
    public int moreTable() {
        return R.drawable.ic_more_theme1;
    }

    @Override
    public int next() {
        return R.drawable.theme1_next;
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
        return R.drawable.ic_back_his_theme1;
    }

    @Override
    public int iconDetail() {
        return R.drawable.ic_detail;
    }

    @Override
    public int close() {
        return R.drawable.ic_close;
    }

    /**
     * Both history backgrounds use the same parsed literal that Theme12 uses.
     */
    @Override
    public int bgHistory(Context context) {
        return (Color.parseColor("#F2F2F6"));
    }

    @Override
    public int bgBarHistory(Context context) {
        return (Color.parseColor("#F2F2F6"));
    }

    @Override
    public int ofTextFilter(Context context) {
        return (ContextCompat.getColor(context, R.color.theme3_text));
    }

    /**
     * Calculation and result text in history share one grey literal.
     */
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

    @Override
    public int bgNoteInHis() {
        return R.drawable.bg_note_theme2;
    }

    @Override
    public int bgTitleFilter() {
        return R.drawable.bg_title_filter_theme2;
    }

    /**
     * Same drawable as bgMenu and bgMoreTable, so all three show one menu background.
     */
    @Override
    public int bgMoreInHis() {
        return R.drawable.bg_menu_theme2;
    }
}
