/*
 * Wraps an AlertDialog built from a custom layout with a title, logo, message and three buttons,
 * and forwards button taps to one ClickActionMyDialog. The title and button setters record which
 * parts were given text, and show hides every part that was not, so the setters must be called
 * before show. A tap does not dismiss the dialog; the callback has to call dismiss.
 */
package com.calnera.calculator580.my_view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580.R;

public class MyDialog implements View.OnClickListener {
    private final TextView tvTitle, tvMessage;
    private final TextView btn1, btn2, btn3;
    private final AlertDialog dialog;
    private ClickActionMyDialog clickAction;
    /**
     * Visibility flags set by the title and button setters and read only in show; nothing clears
     * them.
     */
    private boolean showBtn1 = false, showBtn2 = false, showBtn3 = false, showTitle = false;
    private final ImageView logo;

    public MyDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.UserDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View viewParent = inflater.inflate(R.layout.mydialog, null);
        tvTitle = viewParent.findViewById(R.id.title_mydialog);
        logo = viewParent.findViewById(R.id.logo_mydialog);
        tvMessage = viewParent.findViewById(R.id.tv_message_mydialog);
        btn1 = viewParent.findViewById(R.id.btn_1);
        btn2 = viewParent.findViewById(R.id.btn_2);
        btn3 = viewParent.findViewById(R.id.btn_3);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);

        builder.setView(viewParent);
        this.dialog = builder.create();
    }

    public void setClickAction(ClickActionMyDialog clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Only hides views, so a part hidden by one call stays hidden even if its setter runs later.
     * The logo is hidden together with the title.
     */
    public void show() {
        if (!showBtn1) {
            btn1.setVisibility(View.GONE);
        }
        if (!showBtn2) {
            btn2.setVisibility(View.GONE);
        }
        if (!showBtn3) {
            btn3.setVisibility(View.GONE);
        }
        if (!showTitle) {
            tvTitle.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * Taps are ignored while no callback is set.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_1) {
            if (clickAction != null) {
                clickAction.clickBtn1();
            }
        }
        else if (id == R.id.btn_2) {
            if (clickAction != null) {
                clickAction.clickBtn2();
            }
        }
        else if (id == R.id.btn_3) {
            if (clickAction != null) {
                clickAction.clickBtn3();
            }
        }
    }

    public interface ClickActionMyDialog {
        void clickBtn1();
        void clickBtn2();
        void clickBtn3();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * The message view is never hidden, so it shows whether or not a message was set.
     */
    public void setMessage(int message) {
        tvMessage.setText(message);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setTitle(int title) {
        this.tvTitle.setText(title);
        showTitle = true;
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
        showTitle = true;
    }

    public void setBtn1(int textid) {
        btn1.setText(textid);
        showBtn1 = true;
    }

    public void setBtn2(int textid) {
        btn2.setText(textid);
        showBtn2 = true;
    }

    public void setBtn3(int textid) {
        btn3.setText(textid);
        showBtn3 = true;
    }
}
