package com.calnera.calculator580.detail;

import android.graphics.Canvas;

/**
 * A drawing of DrawingDetail: it gets the view size before each frame, then draws.
 */
public interface CommandDetail {
    void height(int height);

    void width(int width);

    void run(Canvas canvas);
}
