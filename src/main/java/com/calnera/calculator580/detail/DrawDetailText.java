package com.calnera.calculator580.detail;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.grapfic.MeasurFrac;
import com.calnera.calculator580.grapfic.MeasurHeightAdd;
import com.calnera.calculator580.grapfic.Perspective2;

import java.util.List;

/**
 * The error detail (DetailActivity mode -1): the expression in the first text colour over the
 * reason in the second, lines split at "⩚", centred on the view. Lines wider than the view start at
 * the margin and pan sideways with the Perspective2.
 */
public class DrawDetailText extends DrawDetails {
    private final Perspective2 perspective;
    private final String title;
    private final String content;
    private final DrawCommon drawCommon = new DrawCommon();

    public DrawDetailText(Perspective2 perspective, String title, String content) {
        this.perspective = perspective;
        this.title = title == null ? "" : title;
        this.content = content == null ? "" : content;
        this.value = this.title;
    }

    @Override
    public void run(Canvas canvas) {
        drawBg(canvas);
        try {
            mPaint.setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: settype");
        }
        float[] sizeTitle = getSizeDraw(mPaint, title, textSize1);
        float[] sizeContent = getSizeDraw(mPaint, content, textSize2);
        float width = Math.max(sizeTitle[0], sizeContent[0]);
        float height = sizeTitle[1] + sizeContent[1];
        float xLeft = width + 2 * margin > widthParent ? perspective.getXStartAlignLeft(margin, width, widthParent) : Float.NaN;
        float y = height + 2 * margin > heightParent ? margin : goc.y - height / 2f;
        y = drawLines(canvas, title, textSize1, textColor1, xLeft, y);
        drawLines(canvas, content, textSize2, textColor2, xLeft, y);
    }

    /**
     * Lines spaced as getSizeDraw counts them; xLeft NaN centres each line. Returns the y after them.
     */
    private float drawLines(Canvas canvas, String value, float size, int color, float xLeft, float y) {
        List<String> lines = Utils4.splitValue2(value, (char) 0x2A5A);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(strokeWidthBg * 1.7f);
        MeasurHeightAdd measur = new MeasurHeightAdd();
        for (String line : lines) {
            mPaint.setTextSize(size);
            float charHeight = Utils.measurChar(mPaint);
            Float[] minMax = measur.getMinAndMax(mPaint, 0, line, size, charHeight);
            float x = !Float.isNaN(xLeft) ? xLeft : goc.x - MeasurFrac.drawMain(mPaint, 0, line, size).xEnd() / 2f;
            drawCommon.drawLine(canvas, mPaint, x, y + charHeight / 2f - minMax[0], line, size, color);
            y += (int) (minMax[1] - minMax[0] + charHeight) + margin;
        }
        return y;
    }
}
