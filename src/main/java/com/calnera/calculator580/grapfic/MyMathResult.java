/*
 * A plain View that asks its DrawKetQua for the height it needs, measured with this view's Paint,
 * and hands drawing to it with the view's current size.
 */
package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a DrawKetQua (a result line).
 */
public class MyMathResult extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawKetQua drawKetQua;

    public MyMathResult(Context context) {
        super(context);
    }

    public MyMathResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawKetQua(DrawKetQua drawKetQua) {
        this.drawKetQua = drawKetQua;
        // A new result can change the height, so layout runs again as well as the redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with the same Paint that onDraw passes on; with no result the wanted height is
        // 0, which an EXACTLY spec overrides.
        int height = drawKetQua == null ? 0 : (int) Math.ceil(drawKetQua.getHeightDraw(paint));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawKetQua == null) return;
        drawKetQua.setSizeParents(getWidth(), getHeight());
        drawKetQua.run(canvas, paint);
    }
}
