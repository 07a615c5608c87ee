/*
 * Text view that applies the app-wide typeface Utils.fontDefault in both constructors, so inflated
 * and code-built instances match.
 */
package com.calnera.calculator580.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnera.calculator580.Utils;

/**
 * A TextView in the app's font; the text is shown as given.
 */
public class MyText2 extends AppCompatTextView {

    public MyText2(Context context) {
        super(context);
        init();
    }

    public MyText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            // A failure here is only logged, so construction still succeeds and the view keeps its
            // default font.
            setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error setTypeface");
        }
    }
}
