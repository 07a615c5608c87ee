package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The expression editor view: draws its DrawMath (the text of PaserValues, with cursor) in onDraw.
 * As DrawingDetail, the surface sits on top and stays clear, so only the view drawing shows.
 * With selection on, the whole expression is highlighted (the next key replaces it).
 */
public class MyMath extends SurfaceView {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    DrawMath drawMath;
    private boolean isSelection = false;

    public MyMath(Context context) {
        super(context);
        initSurface(this);
    }

    public MyMath(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurface(this);
    }

    /**
     * Shared by the drawing surfaces of this package (MyMathAll, MyMathStand, MyMatrix).
     */
    static void initSurface(SurfaceView view) {
        view.setWillNotDraw(false);
        view.setZOrderOnTop(true);
        view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setDrawMath(DrawMath drawMath) {
        this.drawMath = drawMath;
        invalidate();
    }

    public boolean getIsSelection() {
        return isSelection;
    }

    public void setIsSelection(boolean isSelection) {
        this.isSelection = isSelection;
        invalidate();
    }

    /**
     * The cursor index (in the text without "|") nearest to a touch at point (view coordinates).
     */
    public int getPositionTouch(PointF point) {
        if (drawMath == null) return 0;
        drawMath.setSizeParents(getWidth(), getHeight());
        return drawMath.getPositionTouch(point, paint);
    }

    /**
     * Height the text needs, paddings included.
     */
    int getHeightDraw() {
        if (drawMath == null) return 0;
        drawMath.setSizeParents(getWidth(), getHeight());
        return (int) Math.ceil(drawMath.getSize(paint)[1]);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getHeightDraw(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawMath == null) return;
        drawMath.setSizeParents(getWidth(), getHeight());
        drawMath.setSelection(isSelection);
        drawMath.run(canvas, paint);
    }
}
