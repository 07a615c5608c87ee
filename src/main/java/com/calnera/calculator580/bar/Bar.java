/*
 * Drives the calculator's top action bar: it finds eight buttons inside a given root view, paints
 * them from the theme, and sends their clicks to a BarManager. setUpLayout shows or hides buttons
 * for the current TYPE_PHUONG_TRINH screen and its GROUP_MENU. updateAcBar picks each icon from
 * the shared ResourceBase and from the integer returned by Utils.getMode(). The More button opens
 * a popup with note and help rows, which also report to the BarManager and then close the popup.
 */
package com.calnera.calculator580.bar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.enum_app.GROUP_MENU;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

public class Bar implements View.OnClickListener{

    private final ViewGroup parentView;
    /**
     * Fetched once, when the Bar is built, so later updateAcBar calls reuse this object; the icon
     * helpers below instead read Utils.getMode() again on every call.
     */
    private final ResourceBase resourceBase= ThemeControl.getBaseTheme();
    private final BarManager barManager;
    private ImageView mUndo;
    private ImageView mZoomIn;
    private ImageView mZoomOut;
    private ImageView mLanguage;
    private TextView mMenu;
    private ImageView mBack;
    private ImageView search;
    /**
     * The constructor keeps barManager for every forwarded click and parentView only as the parent
     * when inflating the More popup; init runs last, so all views are found before updateAcBar
     * paints them.
     */
    private ImageView mMore;  public Bar(View view,
                BarManager barManager,
                ViewGroup parentView){
        this.barManager=barManager;
        this.parentView=parentView;
        init(view);
    }

    /**
     * The first chain sets undo, language and zoom visibility, and its order matters:
     * FORMULA_HOAHOC is kept out of the formula branch (language shown) and so reaches the fourth
     * branch, which hides all four. The final branch shows both zoom buttons but does not touch
     * mUndo, which keeps whatever visibility it had before.
     */
    public void setUpLayout(TYPE_PHUONG_TRINH eq) {
        GROUP_MENU group_menu = eq.group_menu();

        if (eq == TYPE_PHUONG_TRINH.STAND_CALCULATOR
                || eq == TYPE_PHUONG_TRINH.PROGRAMER
                || eq == TYPE_PHUONG_TRINH.TABLE
                || eq == TYPE_PHUONG_TRINH.GRAPH
                || eq == TYPE_PHUONG_TRINH.KEYBOARD) {

            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);


        } else if (eq == TYPE_PHUONG_TRINH.NONE) {

            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);

        } else if (group_menu == GROUP_MENU.FORMULA
                && eq != TYPE_PHUONG_TRINH.FORMULA_HOAHOC) {


            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.VISIBLE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);

        } else if (
                eq == TYPE_PHUONG_TRINH.EQUATIONS
                        ||eq == TYPE_PHUONG_TRINH.STATISTIC
                        ||eq == TYPE_PHUONG_TRINH.CONVERT
                        ||eq == TYPE_PHUONG_TRINH.FORMULA_HOAHOC
                        ||group_menu == GROUP_MENU.OTHER
                        ||group_menu == GROUP_MENU.SETTING
                        ||group_menu == GROUP_MENU.NUL
        ) {

            mUndo.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);


        } else {

            mLanguage.setVisibility(View.GONE);
            mZoomOut.setVisibility(View.VISIBLE);
            mZoomIn.setVisibility(View.VISIBLE);

        }

        // Independent of the chain above: these five screens swap the menu button for back and
        // hide more and search, while every other screen gets the reverse.
        if(eq==TYPE_PHUONG_TRINH.UPGRADE||eq==TYPE_PHUONG_TRINH.THEME||eq==TYPE_PHUONG_TRINH.SETTING||
                eq==TYPE_PHUONG_TRINH.DOCUMENT||
                eq==TYPE_PHUONG_TRINH.MORE){
            mMenu.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
        }
        else{
            mMenu.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.GONE);
            mMore.setVisibility(View.VISIBLE);
            search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The root view must contain all eight ids, because each result is used at once to register
     * this object as the click listener; updateAcBar then paints the icons.
     */
    private void init(View view) {
        mUndo = view.findViewById(R.id.ac_undo);
        mZoomIn = view.findViewById(R.id.ac_zoom_in);
        mZoomOut = view.findViewById(R.id.ac_zoom_out);
        mLanguage = view.findViewById(R.id.ac_language);
        mBack = view.findViewById(R.id.ac_back);
        mMore= view.findViewById(R.id.ac_more);
        mMenu = view.findViewById(R.id.ac_menu);
        search = view.findViewById(R.id.ac_search);

        mMenu.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mUndo.setOnClickListener(this);
        mLanguage.setOnClickListener(this);
        mZoomIn.setOnClickListener(this);
        mZoomOut.setOnClickListener(this);
        mMore.setOnClickListener(this);
        search.setOnClickListener(this);

        updateAcBar();

    }

    /**
     * The context comes from the application instance and is used only for the menu text color;
     * icons use resourceBase or the mode-based helpers below.
     */
    public void updateAcBar(){
        Context context= MainApplication.getInstance().getContext();
        mUndo.setBackgroundResource(resourceBase.bgSelected());
        mUndo.setImageResource(undo());

        mZoomIn.setImageResource(zoom_in());
        mZoomIn.setBackgroundResource(resourceBase.bgSelected());

        mZoomOut.setImageResource(zoom_out());
        mZoomOut.setBackgroundResource(resourceBase.bgSelected());

        mLanguage.setImageResource(language());
        mLanguage.setBackgroundResource(resourceBase.bgSelected());

        mMenu.setTextColor(resourceBase.textBtnMenu(context));
        mMenu.setBackgroundResource(resourceBase.bgBtnMenu());
        mBack.setImageResource(resourceBase.backHis());
        mBack.setBackgroundResource(resourceBase.bgSelected());
        mMore.setImageResource(moreBar());
        mMore.setBackgroundResource(resourceBase.bgSelected());
        // When the stored integer under "keytry_search" is below 1 (an absent key counts as 0),
        // search gets the fixed search_bar1 drawable whatever the mode; from 1 up, the themed icon
        // from searchBar is used.
        if(PreferenceApp.getInstance().getInteger("keytry_search",0)<1){
            search.setImageResource(R.drawable.search_bar1);
        }else{
            search.setImageResource(searchBar());
        }
        search.setBackgroundResource(resourceBase.bgSelected());
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. More is handled here by opening the popup, every other known id
        // goes to the matching BarManager method, and an unknown id does nothing.
        int id=v.getId();

        if(id==R.id.ac_menu){
            barManager.clickMenu();
        } else if (id==R.id.ac_back) {
            barManager.clickBack();
        }else if (id==R.id.ac_undo) {
            barManager.clickUndo();
        }else if(id==R.id.ac_language) {
            barManager.clickLanguage();
        }else if (id==R.id.ac_zoom_in){
            barManager.clickZoomIn();
        }else if(id==R.id.ac_zoom_out){
            barManager.clickZoomOut();
        }else if (v.getId()==R.id.ac_more){
            showMore(v);
        } else if (id==R.id.ac_search) {
            barManager.clickSearch();
        }
    }

    /**
     * Builds a new popup on every click. The layout is inflated against parentView with
     * attachToRoot false, so layout params resolve without adding the view to parentView.
     */
    private void showMore(View view){
        LayoutInflater layoutInflater
                = LayoutInflater.from(view.getContext());

        View popupView
                = layoutInflater.inflate(R.layout.more_bar,
                parentView,
                false);
        popupView.setBackgroundResource(resourceBase.bgMenu());
        // Wraps the content size; the final true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true);

        int color=resourceBase.ofTitleMenu(view.getContext());

        RelativeLayout layout=popupView.findViewById(R.id.more_note);
        ImageView icon=popupView.findViewById(R.id.icon_note);
        TextView tv=popupView.findViewById(R.id.title_note);
        icon.setImageResource(noteBar());
        tv.setTextColor(color);
        // Each popup row first reports to barManager, then dismisses the popup, so one tap both
        // acts and closes it.
        layout.setOnClickListener(vv->{
            barManager.clickNote();
            popupWindow.dismiss();
        });

        RelativeLayout layoutHelp=popupView.findViewById(R.id.more_help);
        // The help icon is a TextView, so it is tinted through its text color from helpBar rather
        // than through a drawable.
        TextView iconHelp=popupView.findViewById(R.id.icon_help);
        TextView tvhelp=popupView.findViewById(R.id.title_help);
        iconHelp.setTextColor(helpBar(view.getContext()));
        tvhelp.setTextColor(color);
        layoutHelp.setOnClickListener(vv->{
            barManager.clickHelp();
            popupWindow.dismiss();
        });
        // Elevation is given in pixels; the popup then opens just below the More button it was
        // anchored to.
        popupWindow.setElevation(20);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Mode 0 gets white; every other mode gets icon_in_white.
     */
    private int helpBar(Context context){
        int mode= Utils.getMode();
        if(mode==0){
            return ContextCompat.getColor(context, R.color.white);
        }
        return ContextCompat.getColor(context, R.color.icon_in_white);
    }

    /**
     * Modes 1 and 11 share the theme12 icon and modes 8 and 9 share theme9; for example mode 3
     * matches no branch and gets ic_language.
     */
    private int language() {
        int mode = Utils.getMode();

        if (mode == 6) {
            return R.drawable.theme7_ic_language;
        } else if (mode == 7) {
            return R.drawable.theme8_ic_language;
        } else if (mode == 1
                ||mode == 11
                ) {
            return R.drawable.theme12_ic_language;

        } else if (mode == 8||mode==9) {
            return R.drawable.theme9_ic_language;
        }
        return R.drawable.ic_language;
    }

    /**
     * Mode 4 is listed but returns the same ic_undo as every unmatched mode, and modes 1 and 11
     * both give theme12_ic_undo.
     */
    private int undo() {
        int mode = Utils.getMode();


        if (mode == 1) {
            return R.drawable.theme12_ic_undo;
        } else if(mode==4){
            return R.drawable.ic_undo;
        } else if (mode == 6) {
            return R.drawable.theme7_ic_undo;
        } else if (mode == 7) {
            return R.drawable.theme8_ic_undo;
        } else if (mode == 8||mode==9) {
            return R.drawable.theme9_ic_undo;
        } else if(mode==11){
            return R.drawable.theme12_ic_undo;
        }
        return R.drawable.ic_undo;
    }

    /**
     * Only mode 0 uses note_bar; all other modes share the theme7 note icon.
     */
    private int noteBar(){
        int mode = Utils.getMode();

        if (mode == 0) {
            return R.drawable.note_bar;
        }
        return R.drawable.theme7_ic_note_bar;
    }

    /**
     * Same mode grouping as language; unmatched modes, mode 0 among them, get the night zoom-in
     * icon.
     */
    private int zoom_in() {
        int mode = Utils.getMode();

        if (mode == 6) {
            return R.drawable.theme7_ic_zoom_in;
        } else if (mode == 7) {
            return R.drawable.theme8_ic_zoom_in;
        } else if (mode == 1
                ||mode==11
                ) {
            return R.drawable.theme12_ic_zoom_in;
        } else if (mode == 8||mode==9) {
            return R.drawable.theme9_ic_zoom_in;
        }
        return R.drawable.ic_zoom_in_night;
    }

    /**
     * Mirrors zoom_in exactly, with the matching zoom-out drawables and the night icon as the
     * default.
     */
    private int zoom_out() {
        int mode = Utils.getMode();

        if (mode == 6) {
            return R.drawable.theme7_ic_zoom_out;
        } else if (mode == 7) {
            return R.drawable.theme8_ic_zoom_out;
        } else if (mode == 1
                ||mode==11
                ) {
            return R.drawable.theme12_ic_zoom_out;

        } else if (mode == 8||mode==9) {
            return R.drawable.theme9_ic_zoom_out;
        }
        return R.drawable.ic_zoom_out_night;
    }

    /**
     * Modes 8 and 9 share one icon; modes 1, 6, 7 and 11 each have their own, and the rest get
     * ic_more.
     */
    private int moreBar(){
        int mode = Utils.getMode();

        if (mode == 1) {
            return R.drawable.ic_more_his_theme3;
        }
        if (mode == 6) {
            return R.drawable.ic_more_theme7;
        }
        if (mode == 7) {
            return R.drawable.ic_more_theme8;
        }
        if (mode == 8
        ||mode==9) {
            return R.drawable.ic_more_bar_theme9;
        }

        if (mode == 11) {
            return R.drawable.ic_more_bar_theme12;
        }
        return R.drawable.ic_more;
    }

    /**
     * Only modes 0 and 7 get their own drawables; every other mode, including those listed,
     * returns search_bar.
     */
    private int searchBar(){
        int mode = Utils.getMode();
        if (mode == 0) {
            return R.drawable.search_bar_theme2;
        }
        if (mode == 1){
            return R.drawable.search_bar;
        }
        if (mode == 6) {
            return R.drawable.search_bar;
        }
        if (mode == 7) {
            return R.drawable.search_bar_theme8;
        }
        if (mode == 8
                ||mode==9) {
            return R.drawable.search_bar;
        }

        if (mode == 11) {
            return R.drawable.search_bar;
        }
        return R.drawable.search_bar;
    }
}
