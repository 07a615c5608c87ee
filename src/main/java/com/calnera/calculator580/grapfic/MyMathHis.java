/*
 * A plain View, not a surface. It works out its height by running MeasurHeightAdd on the text of
 * its DrawMathHis, then lets DrawMathHis draw using the view width. The axis is placed one
 * character height down, and the height grows when the text rises above a half-character margin.
 */
package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calnera.calculator580.Utils;

/**
 * Shows a DrawMathHis (history, solve-plus) and is as tall as the drawing: DrawMathHis puts its
 * axis one character height down, lower when the text reaches higher.
 */
public class MyMathHis extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawMathHis drawMath;

    public MyMathHis(Context context) {
        super(context);
    }

    public MyMathHis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMath(DrawMathHis drawMath) {
        this.drawMath = drawMath;
        requestLayout();
        invalidate();
    }

    private int getHeightDraw() {
        if (drawMath == null) return 0;
        String values = drawMath.getValues();
        // Text size and typeface must be on the paint before measurChar and measure read it. A
        // failing typeface is only logged, and measuring goes on with the current one.
        paint.setTextSize(drawMath.textSize);
        try {
            paint.setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: settype");
        }
        float charHeight = Utils.measurChar(paint);
        // With the axis at charHeight, minMax holds the top and bottom of the text in view
        // coordinates.
        float[] minMax = new MeasurHeightAdd().getMinAndMax(paint, charHeight, values, drawMath.textSize, charHeight);
        // Extra drop when the top rises above the half-character margin: with charHeight 40 and
        // top -10, add is 20 - (-10) = 30; a top of 25 gives 0.
        float add = Math.max(0, charHeight / 2f - minMax[0]);
        // Bottom plus that drop plus a half-character margin below: bottom 60 with add 30 gives 60
        // + 30 + 20 = 110.
        return (int) Math.ceil(minMax[1] + add + charHeight / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getHeightDraw(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawMath == null) return;
        drawMath.widthParents = getWidth();
        drawMath.run(canvas, paint);
    }
}
