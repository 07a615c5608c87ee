package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A MyMath as tall as its text (list rows, results): callers requestLayout after a new text.
 */
public class MyMathWrap extends MyMath {

    public MyMathWrap(Context context) {
        super(context);
    }

    public MyMathWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getHeightDraw(), heightMeasureSpec));
    }
}
