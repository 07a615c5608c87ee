package com.calnera.calculator580.grapfic;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.calnera.calculator580.Utils;

/**
 * Draws a result on one line: type 1 lays the text out as markup (fractions, roots, ≪n≫ powers of
 * ten), any other type draws it as plain text. The line is centred in the view with
 * GRAVITY.CENTER, otherwise it stands at the right like a calculator's result, centred in height.
 */
public class DrawKetQua extends DrawMath {

    public enum GRAVITY {
        CENTER
    }

    private int type = 0;
    private GRAVITY gravity = null;

    public DrawKetQua() {
        setAllowsZoom(false);
    }

    public void setColorText(int color) {
        setColorOfText(color);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGravity(GRAVITY gravity) {
        this.gravity = gravity;
    }

    /**
     * {width, top, bottom} of the result.
     */
    private float[] box(Paint paint, String values, float size, float charHeight) {
        if (type == 1) return measure(paint, values, size, charHeight, false);
        paint.setTextSize(size);
        return new float[]{paint.measureText(values), -charHeight / 2f, charHeight / 2f};
    }

    float getHeightDraw(Paint paint) {
        float size = getSizeDraw();
        setupPaint(paint, size);
        float charHeight = Utils.measurChar(paint);
        float[] box = box(paint, updateValues(getValues()), size, charHeight);
        return box[2] - box[1] + charHeight;
    }

    @Override
    public synchronized void run(Canvas canvas, Paint paint) {
        String values = updateValues(getValues());
        float size = getSizeDraw();
        setupPaint(paint, size);
        float charHeight = Utils.measurChar(paint);
        clearCache();
        float[] box = box(paint, values, size, charHeight);
        float x = gravity == GRAVITY.CENTER ? (widthParents - box[0]) / 2f : widthParents - 5f - box[0];
        float y = heightParents / 2f - (box[1] + box[2]) / 2f;
        if (canvas == null) return;
        if (type == 1) drawMain(canvas, paint, x, y, values, size, charHeight);
        else text(canvas, paint, values, x, y, size, charHeight, colorOfText);
    }
}
