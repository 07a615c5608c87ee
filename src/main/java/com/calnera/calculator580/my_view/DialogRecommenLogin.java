/*
 * Shows a prompt saying the user must log in, using text from Utils.getText with a fallback
 * string, under a title taken from R.string.share. The first two buttons call the caller's sign-in
 * or register callback and then dismiss the dialog. The third button only dismisses it.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;

public class DialogRecommenLogin {
    public static void show(Activity activity, NoticeDialogRecommanListener noticeDialog) {
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setTitle(R.string.share);
        String hideTextTitle = Utils.getText(
                "recomman_login",
                "You are not logged in, please login to use"
        );
        myDialog.setMessage(hideTextTitle);
        myDialog.setBtn1(R.string.login);
        myDialog.setBtn2(R.string.register);
        // Each handler allows a null listener and dismisses in every case, so a callback never has
        // to close the dialog.
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                if (noticeDialog != null) {
                    noticeDialog.onClickSigin();
                }
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {
                if (noticeDialog != null) {
                    noticeDialog.onClickRegister();
                }
                myDialog.dismiss();
            }

            @Override
            public void clickBtn3() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * The caller supplies this and learns which of the two buttons was pressed.
     */
    public interface NoticeDialogRecommanListener {
        void onClickSigin();
        void onClickRegister();
    }
}
