package com.calnera.calculator580.detail;

import android.content.Context;
import android.util.AttributeSet;

import com.calnera.calculator580.grapfic.MyMathAll;

/**
 * The detail line of a step (sigle_detail): a MyMathAll showing a DrawCommon.
 */
public class MyMathDetails extends MyMathAll {

    public MyMathDetails(Context context) {
        super(context);
    }

    public MyMathDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
