/*
 * Shows a one-button MyDialog saying the network is unavailable; DialogEditInfo, for example,
 * calls it when it is offline or a request fails.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;

public class DialogErrorNetwork {

    public static void show(Activity activity){
        MyDialog myDialog = new MyDialog(activity);
        // Utils.getText receives a key and a fallback text for both the title and the message.
        myDialog.setTitle(Utils.getText("title_network_error","Could not activate cellular data network"));
        myDialog.setMessage(Utils.getText("message_network_error", "You are not subscribed to cellular data service"));
        myDialog.setBtn1(R.string.ok);

        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
            }

            // Only the first button is set, so the second and third callbacks do nothing.
            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });
        myDialog.show();
    }
}
