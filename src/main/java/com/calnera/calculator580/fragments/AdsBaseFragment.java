/*
 * Builds the shared frame for fragment screens. onCreateView reads the screen type from the
 * arguments, lets the subclass inflate through getRootView and then, in order, finds parent_view,
 * runs processCreateView, builds the Bar and colours the title. An exception in those steps is
 * logged, the remaining steps are skipped, and the inflated view is still returned. Bar callbacks
 * go to the host activity, zoom buttons persist a text-size value before calling reDrawMath, and
 * search depends on purchase state. onResume installs the back handler and the type's title, and
 * onPause removes both and cancels ChildExecutor tasks.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.bar.Bar;
import com.calnera.calculator580.bar.BarManager;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.my_view.DialogNote;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.search.DialogIntroSearch;
import com.calnera.calculator580.search.DialogSearch;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.BaseActivity;
import com.calnera.calculator580.ui.MainActivity;

public abstract class AdsBaseFragment extends Fragment implements BarManager {

    public static final String KEY_TYPE = "key_type";
    private Bar mBar;
    public ViewGroup parentView;
    private TextView mTitle;
    /**
     * Fetched from ThemeControl once, when the fragment object is constructed, and used for the
     * title text colour.
     */
    protected final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);
    protected abstract void processCreateView(View view);
    /**
     * Stays NONE unless the arguments carry KEY_TYPE; it selects both the Bar layout and the title
     * set in onResume.
     */
    private TYPE_PHUONG_TRINH type = TYPE_PHUONG_TRINH.NONE;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing key yields -1, which is passed to getType unchanged.
            type = TYPE_PHUONG_TRINH.getType(bundle.getInt(KEY_TYPE, -1));
        }

        View view = getRootView(inflater, container);

        try {
            // Null when the layout has no parent_view; it is passed on to the Bar and to
            // DialogNote.
            parentView = view.findViewById(R.id.parent_view);

            // Subclass setup runs before the Bar is built and the Bar before the title lookup, so
            // one throwing step cuts off all later ones.
            processCreateView(view);

            initBar(view, type);

            init(view);
        }catch (Exception e){
            Utils.LOG_ERROR(e.getMessage());
        }
        return view;
    }

    public abstract void reDrawMath();

    private void initBar(View view, TYPE_PHUONG_TRINH type) {
        try {
            // A failure here is only printed and leaves mBar unset; onCreateView still continues
            // to init.
            mBar = new Bar(view, this, parentView);
            mBar.setUpLayout(type);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(View view) {
        mTitle = view.findViewById(R.id.title_actionbar);
        if(mTitle != null){
            mTitle.setTextColor(resourceBase.ofText(MainApplication.getInstance().getContext()));
        }
    }

    public void swipeScreen(int position, float positionOffset) {

    }

    private void setUpTitle(int title) {
        if(mTitle != null)
            mTitle.setText(title);
    }

    void updateTitle() {
        if(mTitle != null){
            mTitle.setTextColor(resourceBase.ofText(MainApplication.getInstance().getContext()));
        }
    }

    public void setColorTitle(int color){
        if(mTitle != null){
            mTitle.setTextColor(color);
        }
    }

    void updateBar() {
        mBar.updateAcBar();
    }

    private void updateTitle(TYPE_PHUONG_TRINH type) {
        setUpTitle(type.getTitle());
    }

    protected void setTitle(int title) {
        setUpTitle(title);
    }

    protected void setTitle(String title){
        if(mTitle != null){
            mTitle.setText(title);
        }
    }

    protected void clickBackPress(){
        FragmentActivity activity = getActivity();
        // The host must be a MainActivity for this cast, as for the other Bar callbacks below.
        if(activity != null){
            ((MainActivity) activity).onBackPress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back handler is registered on every resume and cleared in onPause, so only a resumed
        // fragment receives back presses.
        getBaseActivity().setIclickBack(this::clickBackPress);
        updateTitle(type);
    }

    @Override
    public void onPause() {
        if(getActivity() != null)
            getBaseActivity().setIclickBack(null);
        // Leaving resets the title to the NONE type's title and asks the shared ChildExecutor to
        // cancel its tasks.
        updateTitle(TYPE_PHUONG_TRINH.NONE);
        ChildExecutor.getInstance().cancelAllTasks();
        super.onPause();
    }

    public BaseActivity getBaseActivity(){
        return (BaseActivity) getActivity();
    }

    void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    void showToast(int id) {
        Toast.makeText(getActivity(), id, Toast.LENGTH_SHORT).show();
    }

    void showNote() {
        if(getActivity() != null){
            DialogNote dialogSetting = new DialogNote(parentView);
            dialogSetting.show(getActivity().getSupportFragmentManager(), "DialogNote");
        }
    }

    @Override
    public void clickBack() {
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).clickBack();
        }
    }

    @Override
    public void clickMenu() {
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).openMenu();
        }
    }

    @Override
    public void clickUndo() {

    }

    @Override
    public void clickZoomIn() {
        // Moves the stored size in steps of 3 up to a bound: from 0, presses give 3, 6, 9, 12, 15
        // and then stop, since 15 is not below 15. Each change goes to Utils4 and to preferences
        // before the redraw.
        int size = Utils4.getBiendotextsize();
        if(size < 15){
            size += 3;
            Utils4.setBiendotextsize(size);
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.BIEN_TEXT_SIZE, size);
            reDrawMath();
        }
    }

    @Override
    public void clickZoomOut() {
        int size = Utils4.getBiendotextsize();
        // Mirrors zoom-in: from 0 the steps are -3, -6, -9, -12, -15, after which the check fails
        // and nothing changes.
        if(size > -15){
            size -= 3;
            Utils4.setBiendotextsize(size);
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.BIEN_TEXT_SIZE, size);
            reDrawMath();
        }
    }

    @Override
    public void clickHelp() {
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).clickHelp();
        }
    }

    @Override
    public void clickNote() {
        showNote();
    }

    @Override
    public void clickLanguage() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).showSelectLanguage();
        }
    }

    public void showError() {
        Activity activity = getActivity();
        if(activity != null)
            activity.runOnUiThread(()-> Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void clickSearch() {
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity != null){
            // Paid users open search at once; others see the intro dialog, whose try button opens
            // the same search and whose detail button opens the upgrade screen.
            if(BillingManager.getInstance(fragmentActivity).isDaThanhToan())
                showSearch();
            else {
                showIntroSearch();
            }
        }
    }

    void clickCalcFormulas(String calc) {
        // The cursor goes to the first box placeholder, else to the end: "2+□" gives 2, "2+3"
        // gives 3.
        int selection = calc.length();
        if (calc.contains("□")) selection = calc.indexOf("□");
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING, calc);
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_LOCAL_CONTRO, selection);
        // A true reading, including the default for an absent key, is written back, so the key
        // ends up stored as true.
        if(PreferenceApp.getInstance().getBoolean("KEY" + TYPE_PHUONG_TRINH.NORMAL, true)) {
            PreferenceApp.getInstance().putValue("KEY" + TYPE_PHUONG_TRINH.NORMAL, true);
        }
        ((MainActivity) getBaseActivity()).clickEditInAccount();
    }

    private void showIntroSearch() {
        DialogIntroSearch dialogIntroSearch = new DialogIntroSearch();
        dialogIntroSearch.setNoticeIntroSearchListener(new DialogIntroSearch.NoticeIntroSearchListener() {
            @Override
            public void clickViewDetail() {
                getBaseActivity().openUpgrade();
            }

            @Override
            public void clickTry() {
                showSearch();
            }
        });
        dialogIntroSearch.show(getChildFragmentManager(), "DialogIntroSearch");
    }

    private void showSearch() {
        DialogSearch dialogSearch = new DialogSearch();
        // A formula chosen in the search dialog comes back to clickCalcFormulas, which saves it as
        // the working expression and cursor.
        dialogSearch.setNoteListener(this::clickCalcFormulas);
        dialogSearch.show(getChildFragmentManager(), "DialogSearch");
    }
}
