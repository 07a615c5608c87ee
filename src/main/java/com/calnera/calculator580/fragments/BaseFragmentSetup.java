package com.calnera.calculator580.fragments;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.BaseActivity;
import com.calnera.calculator580.ui.MenuActivity;

/**
 * Base of the setup screens (account, help, theme, more) that MenuActivity opens over the menu in
 * R.id.frag_setup, each as its own back-stack entry. The bar and back key lead back through
 * BaseActivity.back(), which pops that entry, so nothing here assumes the MainActivity host.
 */
public abstract class BaseFragmentSetup extends AdsBaseFragment {

    /**
     * The back key: closes this screen and shows what lies below it, the menu.
     */
    @Override
    protected void clickBackPress() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.back();
        }
    }

    /**
     * The bar's back button does what the back key does.
     */
    @Override
    public void clickBack() {
        clickBackPress();
    }

    /**
     * The menu is the screen below, so the bar's menu button (shown on the account screen) closes
     * this screen.
     */
    @Override
    public void clickMenu() {
        clickBackPress();
    }

    /**
     * Help from the bar's "more" popup opens the help document over this screen, as the menu's
     * help button does.
     */
    @Override
    public void clickHelp() {
        if (getActivity() != null) {
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), FragDocument.newInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * A formula picked in search becomes the working expression, with the cursor on its first "□"
     * (or at the end), and the menu opens the calculator with it, as an edited shared
     * calculation does.
     */
    @Override
    void clickCalcFormulas(String calc) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof MenuActivity)) {
            super.clickCalcFormulas(calc);
            return;
        }
        int selection = calc.contains("□") ? calc.indexOf("□") : calc.length();
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING, calc);
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_LOCAL_CONTRO, selection);
        // As in AdsBaseFragment, a stored false for this flag is left unchanged.
        if (PreferenceApp.getInstance().getBoolean("KEY" + TYPE_PHUONG_TRINH.NORMAL, true)) {
            PreferenceApp.getInstance().putValue("KEY" + TYPE_PHUONG_TRINH.NORMAL, true);
        }
        ((MenuActivity) activity).editInAccount();
    }
}
