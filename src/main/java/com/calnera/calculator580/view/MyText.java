/*
 * A text view that uses the app's default font and starts each String it is given with a capital
 * letter.
 */
package com.calnera.calculator580.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsNew;

public class MyText extends AppCompatTextView {

    public MyText(Context context) {
        super(context);
        init();
    }

    public MyText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            // A failure to set the font is only logged, and the view keeps its default typeface.
            Utils.LOG_ERROR("Error setTypeface");
        }
    }

    public void setTSPx(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setText(final String s) {
        if (!UtilsNew.isEmpty(s)) {
            // Only strings longer than one character are changed: "meter" becomes "Meter", while a
            // lone "m" stays as it is.
            if (s.length() > 1) {
                super.setText(s.substring(0, 1).toUpperCase() + s.substring(1));
            } else {
                super.setText(s);
            }
        } else {
            super.setText("");
        }
    }
}
