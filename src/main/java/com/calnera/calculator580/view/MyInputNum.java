/*
 * Shows a number in a horizontal row with a square close icon after it. The row's background
 * switches between a selected and an unselected look taken from the base theme. focus and unFocus
 * set that background and the icon's visibility together, and each setText overload decides
 * whether the icon shows. Tapping the icon resets the text to "|" and then calls the registered
 * ListenerClickClose.
 */
package com.calnera.calculator580.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

public class MyInputNum extends LinearLayout {


    private ImageView icClose;
    private TextView tvNum;
    /**
     * Theme resources are fetched once when the view is built, and focus and unFocus keep using
     * this instance.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * This may stay null, in which case a close click only resets the text.
     */
    private ListenerClickClose listenerClickClose;

    public void setListenerClickClose(ListenerClickClose listenerClickClose) {
        this.listenerClickClose = listenerClickClose;
    }

    public MyInputNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyInputNum(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        tvNum = new TextView(context);
        icClose = new ImageView(context);

        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        float textSize = context.getResources().getDimension(R.dimen.dimen_16);
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the text the row's spare width, which pushes the icon to the far end.
        layoutParams.weight = 1;
        tvNum.setLayoutParams(layoutParams);
        tvNum.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        int sizeImg = context.getResources().getDimensionPixelSize(R.dimen.dimen_20);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_1);
        LayoutParams layoutParams1 = new LayoutParams(sizeImg, sizeImg);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        icClose.setPadding(padding, padding, padding, padding);
        icClose.setLayoutParams(layoutParams1);
        icClose.setOnClickListener(v -> {
            // The text is reset before the listener runs, so the listener already sees "|".
            tvNum.setText("|");
            if (listenerClickClose != null) listenerClickClose.clickClose();
        });
        addView(tvNum);
        addView(icClose);
    }

    public void setImageResource(int res) {
        icClose.setImageResource(res);
    }

    public void setImgBackgroundResource(int res) {
        icClose.setBackgroundResource(res);
    }

    public void setTextColor(int res) {
        tvNum.setTextColor(res);
    }

    public void focus() {
        setBackgroundResource(resourceBase.bgItemSelected());
        showClose();
    }

    public void unFocus() {
        setBackgroundResource(resourceBase.bgUnitConvert());
        hideClose();
    }

    public interface ListenerClickClose {
        void clickClose();
    }

    public void setText(String s) {
        hideClose();
        tvNum.setText(s);
    }

    /**
     * The close icon is shown only when isEnd is true, while the one-argument overload always
     * hides it.
     */
    public void setText(String s, boolean isEnd) {
        tvNum.setText(s);
        if (isEnd) {
            showClose();
        } else {
            hideClose();
        }
    }

    private void showClose() {
        icClose.setVisibility(VISIBLE);
    }

    private void hideClose() {
        icClose.setVisibility(GONE);
    }
}
