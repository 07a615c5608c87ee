/*
 * Sizes itself to the height its DrawAll reports and draws that DrawAll on the translucent, on-top
 * surface set up by MyMath.initSurface. Setting a new DrawAll starts both a new layout and a
 * redraw.
 */
package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Shows a DrawAll (several lines of markup) and is as tall as they are. DrawAll is built with this
 * view's Paint (getPaint).
 */
public class MyMathAll extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawAll drawAll;

    public MyMathAll(Context context) {
        super(context);
        MyMath.initSurface(this);
    }

    public MyMathAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyMath.initSurface(this);
    }

    public Paint getPaint() {
        return paint;
    }

    public void setDrawMath(DrawAll drawAll) {
        this.drawAll = drawAll;
        // A new DrawAll can have a different height, so layout must run again; invalidate alone
        // would keep the old measured height.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // With no content the wanted height is 0; resolveSize caps it under AT_MOST and replaces
        // it under EXACTLY.
        int height = drawAll == null ? 0 : (int) Math.ceil(drawAll.getHeightDraw());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawAll == null) return;
        // Before every draw, DrawAll gets the current view size, so a resize shows on the next
        // frame.
        drawAll.setSizeParents(getWidth(), getHeight());
        drawAll.run(canvas, paint);
    }
}
