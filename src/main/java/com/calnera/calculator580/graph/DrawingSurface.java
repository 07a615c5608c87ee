package com.calnera.calculator580.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.calnera.calculator580.command.Command;

/**
 * The graph's drawing area. Its holder goes to the Perspective; each draw hands the canvas to
 * the command (DrawCustom for the function graph), which paints background, grid, axes, curves
 * and key points. Drawing goes through onDraw, so invalidate() redraws it like a plain view.
 */
public class DrawingSurface extends SurfaceView {
    private Command command;

    public DrawingSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setCommand(Command command) {
        this.command = command;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (command != null) {
            command.run(canvas);
        }
    }
}
