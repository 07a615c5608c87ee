package com.calnera.calculator580.detail;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.grapfic.DrawAll;

/**
 * The text of a detail step, one or more lines of markup drawn from the left.
 */
public class DrawCommon extends DrawAll {

    public DrawCommon() {
        super(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public void setValues(String values) {
        setValues(values, false);
    }

    /**
     * Draws one line with its middle axis on y and its left edge on x; returns the x after it.
     */
    float drawLine(Canvas canvas, Paint paint, float x, float y, String line, float size, int color) {
        setColorOfText(color);
        paint.setColor(color);
        paint.setTextSize(size);
        return drawMain(canvas, paint, x, y, line, size, Utils.measurChar(paint)).xEnd();
    }
}
