package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.DrawMatrix;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.grapfic.MyMatrix;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.view.PaserValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The expression drawing as the screens build it: a list row (MyMathWrap + DrawMath) is as tall as
 * its markup, the matrix view as its rows, and a tap on the editor (MyMath + PaserValues +
 * TouchListenerDrawMath, as FragScientific.initDrawMath) moves the cursor.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawMathTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Height of a list row showing text, as AdapterFavorite builds it. */
    private int rowHeight(String text) {
        MyMathWrap row = new MyMathWrap(activity, null);
        DrawMath drawMath = new DrawMath();
        drawMath.setAllowsZoom(false);
        row.setDrawMath(drawMath);
        drawMath.setText(text);
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return row.getMeasuredHeight();
    }

    private int matrixHeight(String matrix) {
        View tag = new View(activity);
        tag.setTag(matrix);
        MyMatrix myMatrix = new MyMatrix(activity, null);
        myMatrix.setDrawMatrix(new DrawMatrix(tag));
        myMatrix.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return myMatrix.getMeasuredHeight();
    }

    @Test
    public void constructsGetTheirOwnBoxes() {
        int plain = rowHeight("12+3");
        assertTrue("fraction", rowHeight("\u225a12_3\u225c") > plain);
        assertTrue("nested fraction", rowHeight("\u225a\u225a1_2\u225c_3\u225c") > rowHeight("\u225a12_3\u225c"));
        assertTrue("square root", rowHeight("\u2ab112\u2ab2+3") > plain);
        assertTrue("power", rowHeight("12\u2ab53\u2ab6") > plain);
        assertTrue("integral", rowHeight("\u2ab9X_0_1\u2aba") > plain);
        assertTrue("matrix rows", matrixHeight("MatA:4:2:0:1,2,3,4,5,6,7,8") > matrixHeight("MatA:2:2:0:1,2,3,4"));
    }

    @Test
    public void tapMovesTheCursor() {
        View valuesView = new View(activity);
        valuesView.setTag("|");
        DrawMath drawMath = new DrawMath(valuesView);
        MyMath myMath = new MyMath(activity, null);
        myMath.setDrawMath(drawMath);
        myMath.layout(0, 0, 1000, 300);
        PaserValues paserValues = new PaserValues(activity, valuesView, myMath);
        Perspective2 perspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(perspective);
        TouchListenerDrawMath touch = new TouchListenerDrawMath(perspective);
        touch.setTickListener(point -> {
            paserValues.tickToPoint(point);
            perspective.resetTransactionX();
        });
        myMath.setOnTouchListener(touch);

        paserValues.setText("12+3|");
        long now = SystemClock.uptimeMillis();
        myMath.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 20f, 0));
        myMath.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0f, 20f, 0));
        assertEquals("|12+3", valuesView.getTag());

        // A tap low on a fraction lands in its denominator: after "≚12_", before "≜".
        View fractionView = new View(activity);
        fractionView.setTag("\u225a12_34\u225c|");
        MyMathWrap fraction = new MyMathWrap(activity, null);
        fraction.setDrawMath(new DrawMath(fractionView));
        fraction.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = fraction.getMeasuredHeight();
        fraction.layout(0, 0, 1000, height);
        int index = fraction.getPositionTouch(new PointF(12f, height * 0.75f));
        assertTrue("index " + index, index >= 4 && index <= 6);
    }
}
