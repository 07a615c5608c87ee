package com.calnera.calculator580.command;

import android.graphics.Canvas;

/**
 * A drawing that paints itself on the canvas it is given (graphs of FragGraph).
 */
public interface Command {
    void run(Canvas canvas);
}
