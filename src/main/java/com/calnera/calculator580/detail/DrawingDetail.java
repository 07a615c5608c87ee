/*
 * A transparent SurfaceView that stays on top and delegates all custom drawing to a CommandDetail.
 * Each draw pass gives the command the view's current size and then lets it run.
 */
package com.calnera.calculator580.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class DrawingDetail extends SurfaceView {

    private CommandDetail command;

    public DrawingDetail(Context context) {
        super(context);
        initPaint();
    }

    public DrawingDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * The transparent background, top z-order and translucent surface format let only the drawn
     * strokes cover the views behind.
     */
    private void initPaint() {
        setBackgroundColor(0x00000000);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setCommand(CommandDetail command) {
        this.command = command;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The size is passed before run so that drawBg can centre on the current dimensions; with
        // no command set, only the default drawing happens.
        if (command != null) {
            int width = getWidth();
            int height = getHeight();
            command.height(height);
            command.width(width);
            command.run(canvas);
        }
    }
}
