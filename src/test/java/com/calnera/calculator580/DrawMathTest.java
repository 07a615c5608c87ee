/*
 * Measures how tall the app's expression and matrix views come out, to check that each nested
 * construct makes a view taller than plain text. rowHeight wraps a DrawMath with zoom turned off
 * in a MyMathWrap, and matrixHeight hands a DrawMatrix the matrix string through a tagged View.
 * Both measure at a fixed width of 1000 px with an unbounded height, so only the content decides
 * the height being compared.
 */
package com.calnera.calculator580;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.DrawMatrix;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.grapfic.MyMatrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The expression drawing as the screens build it: a list row (MyMathWrap + DrawMath) is as tall as
 * its markup, the matrix view as its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawMathTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // One set-up FragmentActivity per test supplies the Context that the views are built with.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Height of a list row showing text, as AdapterFavorite builds it. */
    private int rowHeight(String text) {
        MyMathWrap row = new MyMathWrap(activity, null);
        DrawMath drawMath = new DrawMath();
        drawMath.setAllowsZoom(false);
        row.setDrawMath(drawMath);
        drawMath.setText(text);
        // The width is exact and the height is UNSPECIFIED, so the measured height is the height
        // the drawn markup itself asks for.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return row.getMeasuredHeight();
    }

    private int matrixHeight(String matrix) {
        View tag = new View(activity);
        // DrawMatrix is given this View, and the matrix string travels in its tag.
        tag.setTag(matrix);
        MyMatrix myMatrix = new MyMatrix(activity, null);
        myMatrix.setDrawMatrix(new DrawMatrix(tag));
        myMatrix.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return myMatrix.getMeasuredHeight();
    }

    @Test
    public void constructsGetTheirOwnBoxes() {
        // Baseline: plain text with no construct, which every other row is compared against.
        int plain = rowHeight("12+3");
        assertTrue("fraction", rowHeight("\u225a12_3\u225c") > plain);
        assertTrue("nested fraction", rowHeight("\u225a\u225a1_2\u225c_3\u225c") > rowHeight("\u225a12_3\u225c"));
        assertTrue("square root", rowHeight("\u2ab112\u2ab2+3") > plain);
        assertTrue("power", rowHeight("12\u2ab53\u2ab6") > plain);
        assertTrue("integral", rowHeight("\u2ab9X_0_1\u2aba") > plain);
        // The first string carries eight values where the second carries four, and the assertion
        // expects the extra rows to make the view taller.
        assertTrue("matrix rows", matrixHeight("MatA:4:2:0:1,2,3,4,5,6,7,8") > matrixHeight("MatA:2:2:0:1,2,3,4"));
    }
}
