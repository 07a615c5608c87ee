/*
 * Runs the MeasurHeightAdd measurement without drawing and puts its first box value, added to
 * xStart, into a DrawModel with axis 0 and the text length as count.
 */
package com.calnera.calculator580.grapfic;

import android.graphics.Paint;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.grapfic.model.DrawModel;

/**
 * Width of a drawn text: its xEnd when laid out from xStart.
 */
public class MeasurFrac {

    public static DrawModel drawMain(Paint paint, int xStart, String values, float textSize) {
        // Null is measured as empty text and gives count 0.
        String text = values == null ? "" : values;
        paint.setTextSize(textSize);
        float charHeight = Utils.measurChar(paint);
        float[] box = new MeasurHeightAdd().measure(paint, text, textSize, charHeight, false);
        return new DrawModel(xStart + box[0], 0f, text.length());
    }
}
