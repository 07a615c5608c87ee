/*
 * Shows a themed menu screen and routes each choice on it to a screen or a saved setting. init
 * wires the fixed buttons and registers the three text buttons in listMenus. setUpMenu then builds
 * a five-by-three grid of item views on a background thread and posts each view to its row on the
 * UI thread. Taps end in clickMenu, which opens the upgrade flow, swaps a fragment into
 * frag_setup, or saves the chosen type and calls back. changeView re-applies theme resources to
 * the fixed buttons and to every registered MenuModel.
 */
package com.calnera.calculator580.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.AdsBaseFragment;
import com.calnera.calculator580.fragments.FragAccount;
import com.calnera.calculator580.fragments.FragDocument;
import com.calnera.calculator580.fragments.FragMore;
import com.calnera.calculator580.fragments.FragTheme;
import com.calnera.calculator580.game.GameActivity;
import com.calnera.calculator580.my_view.DialogNote;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu activity; it handles clicks itself only for the three text buttons, and every other view
 * gets its own listener.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fetched once at construction and reused by init, getViewMenuItem and changeView; changeView
     * does not fetch it again.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private ViewGroup parentView;


    private ImageView btnHelp;
    private ImageView btnNote;
    private ImageView btnAboutUs;
    private ImageView btnGame;
    /**
     * Every view that changeView re-themes: the three text buttons added in init, plus one entry
     * per grid item added by getViewMenuItem as the grid is built.
     */
    private final List<MenuModel> listMenus = new ArrayList<>();

    /**
     * Pairs a menu view with its optional icon, its title and its type; iconMenu is null for the
     * text buttons, so changeView skips icon updates for them.
     */
    private static class MenuModel {
        private final View parent;
        private final ImageView iconMenu;
        private final TextView title;
        private final TYPE_PHUONG_TRINH type;

        public MenuModel(View parent, ImageView iconMenu, TextView title, TYPE_PHUONG_TRINH type) {
            this.parent = parent;
            this.iconMenu = iconMenu;
            this.title = title;
            this.type = type;
        }
    }

    /**
     * Order matters: the layout must exist before init looks up views, and init sets parentView,
     * which getViewMenuItem later uses as the inflate parent.
     */
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_menu);
        init();
        setUpMenu();
    }

    private void init() {
        parentView = findViewById(R.id.parent_view);
        parentView.setBackgroundResource(resourceBase.bgMain());
        // Computed once from the current mode and shared by the three text buttons.
        int bgItemMenu = bgItemMenuMain();
        TextView btnRemoveAds = findViewById(R.id.menu_remove_ads);
        btnRemoveAds.setBackgroundResource(bgItemMenu);
        btnRemoveAds.setOnClickListener(this);

        TextView btnSetting = findViewById(R.id.menu_setting);
        btnSetting.setBackgroundResource(bgItemMenu);
        btnSetting.setOnClickListener(this);

        TextView btnAccount = findViewById(R.id.menu_account);
        btnAccount.setBackgroundResource(bgItemMenu);
        btnAccount.setOnClickListener(this);

        btnSetting.setTextColor(titleMenuMain(this));
        btnRemoveAds.setTextColor(titleMenuMain(this));
        btnAccount.setTextColor(titleMenuMain(this));
        // For the text buttons, parent and title are the same TextView, so changeView sets both
        // the background and the text colour on that one view.
        listMenus.add(new MenuModel(btnRemoveAds, null, btnRemoveAds, TYPE_PHUONG_TRINH.UPGRADE));

        listMenus.add(new MenuModel(btnSetting, null, btnSetting, TYPE_PHUONG_TRINH.SETTING));
        listMenus.add(new MenuModel(btnAccount, null, btnAccount, TYPE_PHUONG_TRINH.ACCOUNT));

        btnHelp = findViewById(R.id.btn_help_main);
        btnHelp.setImageResource(help());
        btnHelp.setBackgroundResource(resourceBase.bgSelected());
        // Help and about go through clickMenu with DOCUMENT and MORE, which clickMenu sends to the
        // fragment route rather than saving a type.
        btnHelp.setOnClickListener(view -> clickMenu(TYPE_PHUONG_TRINH.DOCUMENT));


        btnNote = findViewById(R.id.btn_note_main);
        btnNote.setBackgroundResource(resourceBase.bgSelected());
        btnNote.setImageResource(noteBar());
        btnNote.setOnClickListener(view -> {
            // Shown with the support fragment manager under the tag "DialogNote"; it is given
            // parentView.
            new DialogNote(parentView).show(getSupportFragmentManager(), "DialogNote");
        });


        btnAboutUs = findViewById(R.id.btn_about_us);
        btnAboutUs.setBackgroundResource(resourceBase.bgSelected());
        btnAboutUs.setImageResource(aboutUs());
        btnAboutUs.setOnClickListener(view -> clickMenu(TYPE_PHUONG_TRINH.MORE));

        btnGame = findViewById(R.id.btn_game);
        btnGame.setBackgroundResource(resourceBase.bgSelected());
        // Starts GameActivity directly, so no type is saved and clickMenu is not involved.
        btnGame.setOnClickListener(v -> {
            startActivity(new Intent(this, GameActivity.class));
        });
    }

    /**
     * Maps Utils.getMode() to the help icon; for example modes 1 and 11 both give help_theme12,
     * and any unlisted mode gets the plain help drawable.
     */
    private int help() {
        switch (Utils.getMode()) {
            case 6:
                return R.drawable.help_theme7;
            case 7:
                return R.drawable.help_theme8;
            case 1:
            case 11:
                return R.drawable.help_theme12;
            case 8:
            case 9:
                return R.drawable.help_theme9;
            default:
                return R.drawable.help;
        }
    }

    /**
     * Only mode 0 gets note_bar; every other mode gets theme7_ic_note_bar.
     */
    private int noteBar() {
        switch (Utils.getMode()) {
            case 0:
                return R.drawable.note_bar;
            default:
                return R.drawable.theme7_ic_note_bar;
        }
    }

    /**
     * Same mode table as help(), for the about icon; unlisted modes fall back to about_us_white.
     */
    private int aboutUs() {
        switch (Utils.getMode()) {
            case 6:
                return R.drawable.about_us_theme7;
            case 7:
                return R.drawable.about_us_theme8;
            case 1:
            case 11:
                return R.drawable.about_us_theme12;
            case 8:
            case 9:
                return R.drawable.about_us_theme9;
            default:
                return R.drawable.about_us_white;
        }
    }

    /**
     * Modes 1 and 7 share theme3_text; any mode not matched by the switch falls through to white.
     */
    private int titleMenuMain(Context context) {
        switch (Utils.getMode()) {
            case 1:
                return ContextCompat.getColor(context, R.color.theme3_text);
            case 7:
                return ContextCompat.getColor(context, R.color.theme3_text);
            case 6:
                return ContextCompat.getColor(context, R.color.theme7_text_nut);
            case 11:
                return ContextCompat.getColor(context, R.color.theme12_text_nut_2);
        }
        return ContextCompat.getColor(context, R.color.white);
    }

    /**
     * Public and static, so it can be called without an instance; for example mode 9 returns
     * bg_menu_theme9, and mode 5, which is unlisted, returns bg_item_menu_dark.
     */
    public static int bgItemMenuMain() {
        int mode = Utils.getMode();
        if (mode == 4) {
            return R.drawable.bg_item_menu;
        } else if (mode == 1) {
            return R.drawable.bg_item_menu2;
        } else if (mode == 6) {
            return R.drawable.bg_item_menu7;
        } else if (mode == 0) {
            return R.drawable.bg_item_menu1;
        } else if (mode == 7) {
            return R.drawable.bg_item_menu8;
        } else if (mode == 8 || mode == 9) {
            return R.drawable.bg_menu_theme9;
        }else if (mode == 11) {
            return R.drawable.bg_item_menu12;
        } else {
            return R.drawable.bg_item_menu_dark;
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates to BaseActivity.back, the same call clickMenu makes after saving a type.
        super.back();
    }

    @Override
    public void changeLanguage() {
        // Recreating reruns afterOnCreate, so init and setUpMenu rebuild every view with the new
        // language strings.
        recreate();
    }

    /**
     * Fixed buttons are refreshed first, then each MenuModel; grid items get their type's icon and
     * title colour, and text buttons get only background and colour. Items built after this call
     * already take the current theme in getViewMenuItem.
     */
    public void changeView() {
        parentView.setBackgroundResource(resourceBase.bgMain());
        btnHelp.setImageResource(help());
        btnHelp.setBackgroundResource(resourceBase.bgSelected());

        btnNote.setBackgroundResource(resourceBase.bgSelected());
        btnNote.setImageResource(noteBar());

        btnAboutUs.setBackgroundResource(resourceBase.bgSelected());
        btnAboutUs.setImageResource(aboutUs());

        int bgItemMenu = bgItemMenuMain();
        for (MenuModel item : listMenus) {
            item.parent.setBackgroundResource(bgItemMenu);

            // Entries without a type get only the background change.
            if (item.type != null) {
                if (item.iconMenu != null) {
                    item.iconMenu.setImageResource(item.type.getIcon());
                }
                if (item.title != null) {
                    item.title.setTextColor(titleMenuMain(MenuActivity.this));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three text buttons are routed here, and any other id is ignored.
        int id = v.getId();
        if (id == R.id.menu_remove_ads) {
            clickMenu(TYPE_PHUONG_TRINH.UPGRADE);
        } else if (id == R.id.menu_setting) {
            clickMenu(TYPE_PHUONG_TRINH.SETTING);
        } else if (id == R.id.menu_account) {
            clickMenu(TYPE_PHUONG_TRINH.ACCOUNT);
        }
    }

    private void setUpMenu() {
        // Each item has a margin on both sides, hence six margins per row of three; for example a
        // width of 1080 with a margin of 10 gives (1080 - 60) / 3 = 340 px per item.
        int margin = getResources().getDimensionPixelSize(R.dimen.dimen_5);
        int w = (Utils.width() - 6 * margin) / 3;
        LinearLayout.LayoutParams llpItem = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        llpItem.setMargins(margin, margin, margin, margin);

        // Exactly five rows, which must match the five lists from getDataMenu, because xulyViewCon
        // indexes the data by row index.
        List<LinearLayout> listRowContainer = new ArrayList<>();
        listRowContainer.add(findViewById(R.id.menu_row1));
        listRowContainer.add(findViewById(R.id.menu_row2));
        listRowContainer.add(findViewById(R.id.menu_row3));
        listRowContainer.add(findViewById(R.id.menu_row4));
        listRowContainer.add(findViewById(R.id.menu_row5));


        // Receives (row, itemView) as varargs from xulyViewCon; the casts rely on that order.
        RunnableGetView runnable = new RunnableGetView() {
            @Override
            protected void run(Object... o) {
                LinearLayout llRow = (LinearLayout) o[0];
                View itemView = (View) o[1];

                setupMenu(llRow, itemView);
            }
        };

        xulyViewCon(runnable, llpItem, listRowContainer);


        // A missing "isnewuser" value reads as false, so HistoryDB.newInstance runs unless the
        // flag was stored as true.
        boolean isNewUser = PreferenceApp.getInstance().getBoolean("isnewuser", false);
        if (!isNewUser) {
            HistoryDB.newInstance(getApplicationContext());
        }
    }


    /**
     * On a new thread, builds the type grid and, for row i and column j, creates the item view and
     * hands it to runnable, which posts its addView to the UI thread. Posts run in order, so each
     * row fills left to right.
     */
    private void xulyViewCon(RunnableGetView runnable, LinearLayout.LayoutParams llpItem, List<LinearLayout> listRowContainer) {

        Thread thread = new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                List<List<TYPE_PHUONG_TRINH>> listData = getDataMenu();
                int SIZE_ROW = listRowContainer.size();
                // Fixed at three columns, so every list from getDataMenu must hold at least three
                // types or get(j) throws.
                int SIZE_ITEM = 3;
                for (int i = 0; i < SIZE_ROW; i++) {
                    LinearLayout llRow = listRowContainer.get(i);
                    for (int j = 0; j < SIZE_ITEM; j++) {
                        runnable.run(llRow, getViewMenuItem(listData.get(i).get(j), llpItem));
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * addView must happen on the UI thread, because this is called from the background thread in
     * xulyViewCon.
     */
    private void setupMenu(LinearLayout llRow, View itemView) {
        runOnUiThread(() -> {
            llRow.addView(itemView);
        });
    }

    /**
     * Callback taking untyped arguments; setUpMenu's instance expects a LinearLayout and then a
     * View.
     */
    private abstract static class RunnableGetView {
        protected abstract void run(Object... o);
    }


    /**
     * The order of lists here is the on-screen row order, fifteen types in total.
     */
    private List<List<TYPE_PHUONG_TRINH>> getDataMenu() {
        List<List<TYPE_PHUONG_TRINH>> dataList = new ArrayList<>();
        dataList.add(getListMenu1());
        dataList.add(getListMenu2());
        dataList.add(getListMenu3());
        dataList.add(getListMenu4());
        dataList.add(getListMenu5());
        return dataList;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu1() {
        List<TYPE_PHUONG_TRINH> data = new ArrayList<>();
        data.add(TYPE_PHUONG_TRINH.NORMAL);
        data.add(TYPE_PHUONG_TRINH.STAND_CALCULATOR);
        data.add(TYPE_PHUONG_TRINH.COMPLEX);
        return data;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu2() {
        List<TYPE_PHUONG_TRINH> data = new ArrayList<>();
        data.add(TYPE_PHUONG_TRINH.PROGRAMER);
        data.add(TYPE_PHUONG_TRINH.TABLE);
        data.add(TYPE_PHUONG_TRINH.MATRIX);
        return data;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu3() {
        List<TYPE_PHUONG_TRINH> data = new ArrayList<>();
        data.add(TYPE_PHUONG_TRINH.VECTOR);
        data.add(TYPE_PHUONG_TRINH.STATISTIC);
        data.add(TYPE_PHUONG_TRINH.GRAPH);
        return data;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu4() {
        List<TYPE_PHUONG_TRINH> data = new ArrayList<>();
        data.add(TYPE_PHUONG_TRINH.EQUATIONS);
        data.add(TYPE_PHUONG_TRINH.CONVERT);
        data.add(TYPE_PHUONG_TRINH.FORMULA_TOAN);
        return data;
    }

    private List<TYPE_PHUONG_TRINH> getListMenu5() {
        List<TYPE_PHUONG_TRINH> data = new ArrayList<>();
        data.add(TYPE_PHUONG_TRINH.FORMULA_VATLY);
        data.add(TYPE_PHUONG_TRINH.FORMULA_HOAHOC);
        // THEME sits in the grid but opens FragTheme through clickMenu's fragment route instead of
        // saving a type.
        data.add(TYPE_PHUONG_TRINH.THEME);
        return data;
    }


    /**
     * Synchronized on the activity while it is called from the background thread. The shared
     * llpItem sets size and margins. The type is stored under id_send_object for clickMenuItem. An
     * icon id of 0 leaves the layout's default image. Each call also registers a MenuModel.
     */
    private synchronized View getViewMenuItem(TYPE_PHUONG_TRINH type, LinearLayout.LayoutParams llpItem) {
        View viewItemMenu = LayoutInflater.from(MenuActivity.this).inflate(R.layout.sigle_menu, parentView, false);
        viewItemMenu.setOnClickListener(clickMenuItem);
        viewItemMenu.setLayoutParams(llpItem);
        ImageView icon = viewItemMenu.findViewById(R.id.icon_menu);
        MyText title = viewItemMenu.findViewById(R.id.title_menu);
        if (type.getIcon() != 0) {
            icon.setImageResource(type.getIcon());
        }
        title.setTextColor(titleMenuMain(this));

        title.setText(type.getTitle());

        viewItemMenu.setTag(R.id.id_send_object, type);
        int bgItemMenu = bgItemMenuMain();
        viewItemMenu.setBackgroundResource(bgItemMenu);
        listMenus.add(new MenuModel(viewItemMenu, icon, title, type));
        return viewItemMenu;
    }

    /**
     * Reads the type that getViewMenuItem tagged onto the view; an untagged view, whose tag is
     * null, is ignored.
     */
    private final View.OnClickListener clickMenuItem = view -> {
        TYPE_PHUONG_TRINH type = (TYPE_PHUONG_TRINH) view.getTag(R.id.id_send_object);
        if (type != null) {
            clickMenu(type);
        }
    };


    /**
     * Three routes: UPGRADE opens the upgrade flow, the four listed types open a fragment, and
     * anything else saves its id. For example, tapping MATRIX stores MATRIX.get_id() under
     * SAVE_TYPE and then calls back.
     */
    private void clickMenu(TYPE_PHUONG_TRINH type) {
        if (type == TYPE_PHUONG_TRINH.UPGRADE) {
            openUpgrade();
            return;
        }
        if (type == TYPE_PHUONG_TRINH.ACCOUNT || type == TYPE_PHUONG_TRINH.THEME ||
                type == TYPE_PHUONG_TRINH.DOCUMENT || type == TYPE_PHUONG_TRINH.MORE) {
            showSetup(type);
        } else {
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_TYPE, type.get_id());
            super.back();
        }
    }

    private void showSetup(TYPE_PHUONG_TRINH type) {
        openFragment(type);
    }


    /**
     * THEME and any type without a case share the default branch and get FragTheme; showSetup only
     * passes ACCOUNT, THEME, DOCUMENT or MORE.
     */
    private AdsBaseFragment getFragment(TYPE_PHUONG_TRINH type) {
        switch (type) {
            case ACCOUNT:
                return FragAccount.newInstance();
            case DOCUMENT:
                return FragDocument.newInstance();
            case MORE:
                return FragMore.newInstance();
            case THEME:
            default:
                return FragTheme.newIntansce();
        }
    }

    /**
     * Calls back, then goes through clickMenu with NORMAL, which saves NORMAL's id and calls back
     * a second time.
     */
    public void editInAccount() {
        super.back();
        clickMenu(TYPE_PHUONG_TRINH.NORMAL);
    }

    /**
     * Each call creates a new fragment, replaces whatever is in frag_setup, and records the
     * transaction on the back stack.
     */
    private void openFragment(TYPE_PHUONG_TRINH type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frag_setup, getFragment(type));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
