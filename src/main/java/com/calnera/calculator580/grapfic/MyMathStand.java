package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The standard calculator's display: draws its DrawStand in onDraw.
 */
public class MyMathStand extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawStand drawStand;

    public MyMathStand(Context context) {
        super(context);
        MyMath.initSurface(this);
    }

    public MyMathStand(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyMath.initSurface(this);
    }

    public void setDrawStand(DrawStand drawStand) {
        this.drawStand = drawStand;
        invalidate();
    }

    /**
     * How many counted symbols (see DrawStand) stand before the touch.
     */
    public int getPositionTouch(PointF point) {
        if (drawStand == null) return 0;
        drawStand.setSizeParents(getWidth(), getHeight());
        return drawStand.getPositionTouch(point, paint);
    }

    /**
     * After a new text: forget the old layout and show the last lines again.
     */
    public void resetDraw() {
        if (drawStand != null) drawStand.resetDraw();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawStand == null) return;
        drawStand.setSizeParents(getWidth(), getHeight());
        drawStand.run(canvas, paint);
    }
}
