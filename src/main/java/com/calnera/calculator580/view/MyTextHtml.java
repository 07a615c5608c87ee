package com.calnera.calculator580.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.calnera.calculator580.UtilsNew;

/**
 * A TextView in the app's font that shows its text as HTML ("v<sub><small>0</small></sub> = ").
 */
public class MyTextHtml extends MyText2 {

    public MyTextHtml(Context context) {
        super(context);
    }

    public MyTextHtml(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null or empty input shows "".
     */
    public void setText(String s) {
        if (UtilsNew.isEmpty(s)) super.setText("");
        else super.setText(Html.fromHtml(s));
    }
}
