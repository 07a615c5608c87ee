/*
 * A surface view that draws a DrawMatrix and works out its own height from the matrix text. It
 * parses the values to count rows, measures one character at the matrix text size, and adds
 * paddings and a density-scaled margin. Drawing only hands DrawMatrix the current width.
 */
package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.model.Matrix;

/**
 * Shows a DrawMatrix, as tall as its rows: callers requestLayout when the row count changes.
 */
public class MyMatrix extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawMatrix drawMatrix;

    public MyMatrix(Context context) {
        super(context);
        MyMath.initSurface(this);
    }

    public MyMatrix(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyMath.initSurface(this);
    }

    public void setDrawMatrix(DrawMatrix drawMatrix) {
        this.drawMatrix = drawMatrix;
        invalidate();
    }

    public DrawMatrix getDrawMatrix() {
        return drawMatrix;
    }

    /**
     * DrawMatrix draws its brackets from one padding down, rows * (charHeight + padding) high.
     */
    private int getHeightDraw() {
        if (drawMatrix == null) return 0;
        // A value that fails to parse as a Matrix is logged, and the height is then worked out for
        // one row.
        int rows = 1;
        try {
            rows = new Matrix(drawMatrix.getValues()).getRows();
        } catch (Exception e) {
            Utils.LOG_ERROR("MyMatrix: " + e.getMessage());
        }
        // Text size and typeface go on the same Paint that onDraw passes on, before measurChar
        // reads it; a typeface failure is only logged.
        paint.setTextSize(drawMatrix.getTextSize());
        try {
            paint.setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: settype");
        }
        float pad = Utils4.getPaddingNum();
        float charHeight = Utils.measurChar(paint);
        // Padding above and below, one charHeight plus padding per row, and two density units: pad
        // 8, charHeight 40, 3 rows and density 2 give 16 + 144 + 4 = 164.
        return (int) Math.ceil(2 * pad + (charHeight + pad) * rows + 2 * Utils4.getDensity());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getHeightDraw(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawMatrix == null) return;
        // Only the width is handed over; the height was fixed in onMeasure.
        drawMatrix.setWidthParents(getWidth());
        drawMatrix.run(canvas, paint);
    }
}
