package com.calnera.calculator580.grapfic;

import android.graphics.Paint;

/**
 * Measures how far a text's drawing reaches up and down, without drawing it.
 */
public class MeasurHeightAdd extends DrawMath {

    /**
     * {highest y, lowest y} reached by values drawn on the axis yStart.
     */
    public float[] getMinAndMax(Paint paint, float yStart, String values, float textSize, float charHeight) {
        float[] box = measure(paint, values == null ? "" : values, textSize, charHeight, false);
        return new float[]{yStart + box[1], yStart + box[2]};
    }

    public Float[] getMinAndMax(Paint paint, int yStart, String values, float textSize, float charHeight) {
        float[] minMax = getMinAndMax(paint, (float) yStart, values, textSize, charHeight);
        return new Float[]{minMax[0], minMax[1]};
    }
}
