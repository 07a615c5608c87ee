/*
 * Builds the intro dialog's texts and two buttons from its layout, and sends each choice to the
 * listener after closing the dialog. A try also adds one to the stored "keytry_search" count
 * before the listener hears of it. With no listener set, either button only closes the dialog.
 */
package com.calnera.calculator580.search;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.my_view.DialogBase;
import com.calnera.calculator580.preferen.PreferenceApp;

/**
 * Shown instead of search to accounts that have not paid: says what search does and offers to try
 * it or to view the premium details. Each try is counted in "keytry_search", which the bar reads to
 * pick its search icon.
 */
public class DialogIntroSearch extends DialogBase {
    private NoticeIntroSearchListener noticeIntroSearchListener;

    public interface NoticeIntroSearchListener {
        void clickViewDetail();
        void clickTry();
    }

    public void setNoticeIntroSearchListener(NoticeIntroSearchListener noticeIntroSearchListener) {
        this.noticeIntroSearchListener = noticeIntroSearchListener;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated without a parent, so the root view's layout parameters from the layout file are
        // not applied against a container.
        return inflater.inflate(R.layout.dialog_intro_search, null);
    }

    @Override
    protected void processCreateView(View view) {
        ((TextView) view.findViewById(R.id.des_search1)).setText(Utils.getText("des_search1",
                "Search formulas of math, physics and chemistry and chemical reactions, then calculate with them in one tap."));
        ((TextView) view.findViewById(R.id.des_search2)).setText(Utils.getText("des_search2",
                "Search is a premium feature. Try it now, or view the details of the premium plan."));

        // Unlike the two description texts, the button label passes only a key and a short default
        // to Utils.getText.
        TextView btnTry = view.findViewById(R.id.btn_try);
        btnTry.setText(Utils.getText("try_search", "Try"));
        btnTry.setOnClickListener(v -> {
            // The count is read and written back plus one on each tap, so the first try stores 1
            // and it is never reset here.
            PreferenceApp.getInstance().putValue("keytry_search",
                    PreferenceApp.getInstance().getInteger("keytry_search", 0) + 1);
            // The dialog is cancelled before the listener runs, so whatever the listener opens
            // comes after this dialog closes.
            cancelDialog();
            if (noticeIntroSearchListener != null) {
                noticeIntroSearchListener.clickTry();
            }
        });

        TextView btnViewDetail = view.findViewById(R.id.btn_view_detail);
        // This label comes from a string resource, not from Utils.getText like the other texts.
        btnViewDetail.setText(R.string.view_details);
        btnViewDetail.setOnClickListener(v -> {
            cancelDialog();
            if (noticeIntroSearchListener != null) {
                noticeIntroSearchListener.clickViewDetail();
            }
        });
    }

    /**
     * Does nothing when getDialog returns null; cancel, unlike dismiss, also runs any cancel
     * listener set on the dialog.
     */
    private void cancelDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
