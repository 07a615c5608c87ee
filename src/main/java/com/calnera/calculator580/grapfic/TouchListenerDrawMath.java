/*
 * Turns raw MotionEvents into pan, pinch and tap, keeping the down point, the last point and the
 * two-finger spacing across events. A gesture becomes a move once it leaves the touch slop or a
 * second finger lands, and from then on lifting the finger gives no tap. Pans and pinches only
 * change Perspective2, and the clamping is applied later, when a drawer asks it for a start.
 */
package com.calnera.calculator580.grapfic;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Touch on a drawing view: a drag pans the Perspective2, two fingers pinch its scale, and both call
 * the touch-view listener so the view redraws. A touch that does not move is a tap: the tick
 * listener gets its point (view coordinates), or, without one, the view's click runs.
 */
public class TouchListenerDrawMath implements View.OnTouchListener {

    public interface TickListener {
        void tick(PointF point);
    }

    public interface TouchViewListener {
        void touchView();
    }

    private final Perspective2 perspective;
    private TickListener tickListener;
    private TouchViewListener touchViewListener;
    private float xDown, yDown, xLast, yLast;
    private float distance = 0f;
    private boolean isMove = false;

    public TouchListenerDrawMath(Perspective2 perspective) {
        this.perspective = perspective;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    public void setTouchViewListener(TouchViewListener touchViewListener) {
        this.touchViewListener = touchViewListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts as a possible tap with no pinch spacing.
                xDown = xLast = event.getX();
                yDown = yLast = event.getY();
                isMove = false;
                distance = 0f;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third changes nothing. A second finger
                // also rules out a tap for the rest of the gesture.
                if (event.getPointerCount() == 2) {
                    distance = spacing(event);
                    isMove = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // distance > 0 guards the division: it stays 0 after a pointer lifts, so going
                // from three fingers to two pans instead of scaling.
                if (event.getPointerCount() >= 2 && distance > 0f) {
                    float newDistance = spacing(event);
                    // Scales by the ratio to the previous spacing, then keeps the new one: 200 px
                    // growing to 220 px gives 1.1.
                    perspective.scale(newDistance / distance);
                    distance = newDistance;
                    redraw();
                    break;
                }
                float x = event.getX();
                float y = event.getY();
                // Movement only counts once it leaves the slop circle around the down point, so
                // small jitter still ends as a tap.
                if (!isMove && Math.hypot(x - xDown, y - yDown) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    isMove = true;
                    // A sideways drag belongs to this view, not to the list around it.
                    ViewParent parent = v.getParent();
                    if (parent != null && Math.abs(x - xDown) > Math.abs(y - yDown)) parent.requestDisallowInterceptTouchEvent(true);
                }
                if (isMove) {
                    // Pans by the step since the previous event. xLast is updated even before the
                    // slop is passed, so crossing it causes no jump.
                    perspective.translate(x - xLast, y - yLast);
                    redraw();
                }
                xLast = x;
                yLast = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Ends the pinch, so a later second finger measures a fresh spacing.
                distance = 0f;
                // The finger that stays is index 1 when index 0 lifts, otherwise index 0; panning
                // goes on from where it is.
                int left = event.getActionIndex() == 0 ? 1 : 0;
                xLast = event.getX(left);
                yLast = event.getY(left);
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that never moved is a tap; when a tick listener is set, performClick
                // is not called.
                if (!isMove) {
                    if (tickListener != null) tickListener.tick(new PointF(event.getX(), event.getY()));
                    else v.performClick();
                }
                break;
            default:
                break;
        }
        // Every event is consumed so this listener keeps receiving the rest of the gesture.
        return true;
    }

    private void redraw() {
        if (touchViewListener != null) touchViewListener.touchView();
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
