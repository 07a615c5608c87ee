package com.calnera.calculator580.graph;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of the graph surface: one finger pans, two fingers pinch to zoom. Every change
 * goes into the Perspective, then the touch-view listener is told to redraw.
 */
public class DrawingSurfaceListener implements View.OnTouchListener {
    private final Perspective perspective;
    private Runnable touchViewListener;
    private float lastX, lastY, lastDistance;

    public DrawingSurfaceListener(Perspective perspective) {
        this.perspective = perspective;
    }

    public void setTouchViewListener(Runnable touchViewListener) {
        this.touchViewListener = touchViewListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                lastX = event.getX();
                lastY = event.getY();
            }
            case MotionEvent.ACTION_POINTER_DOWN -> lastDistance = distance(event);
            case MotionEvent.ACTION_POINTER_UP -> {
                // Panning goes on with a finger that stays down, from where it is now, so the
                // graph does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                lastDistance = 0;
            }
            case MotionEvent.ACTION_MOVE -> {
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    if (lastDistance > 0 && distance > 0) {
                        perspective.scale(distance / lastDistance);
                    }
                    lastDistance = distance;
                } else {
                    perspective.translate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                if (touchViewListener != null) {
                    touchViewListener.run();
                }
            }
            case MotionEvent.ACTION_UP -> view.performClick();
        }
        return true;
    }

    private float distance(MotionEvent event) {
        if (event.getPointerCount() < 2) return 0;
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
