/*
 * Base class for the detail drawings that implement CommandDetail, sharing one anti-aliased Paint,
 * density-scaled stroke widths, a margin, text sizes and the origin point goc. A host passes the
 * parent height and width first and then calls run. Subclasses usually start with drawBg, which
 * centres goc and sets up the paint. They then use the helpers for text, dashed guide lines,
 * dimension arrows, points and mode-dependent colours. getSizeDraw measures a multi-row value so a
 * layout can be sized to fit it.
 */
package com.calnera.calculator580.detail;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.grapfic.MeasurFrac;
import com.calnera.calculator580.grapfic.MeasurHeightAdd;

import java.util.List;

abstract class DrawDetails implements CommandDetail {

    /**
     * The starting coordinates are only placeholders until drawBg replaces them with the centre of
     * the parent size.
     */
    final Point goc = new Point(500, 800);

    /**
     * Field initialisers run before the constructor body, so Utils.getMode() is read once here,
     * and later mode changes do not recolour these two text colours.
     */
    final int textColor1 = colorText1();
    final int textColor2 = colorText2();

    Paint mPaint;

    float strokeGraph   ;
    float strokeWidthToaDo   ;
    float strokeWidthBg   ;
    float margin   ;

    float r   ;

    final float textSize1 = Utils4.getTextSizeMain() * 0.7f;
    final float textSize2 = Utils4.getTextSizeMain() * 0.5f;

    /**
     * Both stay zero until height() and width() are called; DrawingDetail sets them before every
     * run.
     */
    int heightParent;
    int widthParent;

    String value;

    public String getValue() {
        return value;
    }

    DrawDetails() {
        init();
    }

    /**
     * Every dimension scales with screen density; at density 3 this gives r 9, strokes 6,
     * background stroke 3 and margin 24.
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        r = Utils4.getDensity() * 3f;
        strokeGraph = Utils4.getDensity() * 2;
        strokeWidthToaDo = Utils4.getDensity() * 2;
        strokeWidthBg = Utils4.getDensity();
        margin = Utils4.getDensity() * 8;
    }

    @Override
    public void height(int height) {
        this.heightParent = height;
    }

    @Override
    public void width(int width) {
        this.widthParent = width;
    }

    @Override
    public abstract void run(Canvas canvas);

    /**
     * Integer division centres goc, so a 1081 by 600 parent gives (540, 300). The canvas is
     * painted with a zero-alpha fill, and the paint is then left as a thin grey stroke for the
     * caller's next lines.
     */
    void drawBg(Canvas canvas) {
        goc.x = widthParent / 2;
        goc.y = heightParent / 2;
        mPaint.setColor(Color.parseColor("#00FFFFFF"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidthBg);
        mPaint.setColor(Color.argb(250, 220, 220, 220));
    }

    void setupDrawText(Paint paint) {
        paint.setColor(textColor1);
        paint.setStrokeWidth(strokeWidthBg);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize1);
    }

    void setupDrawText2(Paint paint) {
        paint.setColor(textColor2);
        paint.setStrokeWidth(strokeWidthBg);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize2);
    }

    void setupDrawText3(Paint paint) {
        paint.setColor(colorTitle());
        paint.setStrokeWidth(strokeWidthBg);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize2);
    }

    void drawText2(Canvas canvas, String a, float xA, float yA, Paint paint) {
        setupDrawText2(paint);
        canvas.drawText(a, xA, yA, paint);
    }

    void drawText3(Canvas canvas, String a, float xA, float yA, Paint paint, int yOfX) {
        setupDrawText3(paint);
        canvas.drawText(a, getXDraw(xA, yOfX, a, paint), yA, paint);
    }

    /**
     * yOfX 0 right-aligns the text to end margin left of xA, yOfX 2 shifts it left by half its
     * width plus margin, and any other value starts it margin right of xA. With xA 300, text width
     * 60 and margin 24, this gives 216, 246 and 324.
     */
    private float getXDraw(float xA, int yOfX, String a, Paint paint) {
        if (yOfX == 0) return xA - paint.measureText(a) - margin;
        else if (yOfX == 2) return xA - paint.measureText(a) / 2 - margin;
        else return xA + margin;
    }

    void drawNetDutH(Canvas canvas, Paint paint, float start, float y, float end) {
        paint.setStrokeWidth(strokeWidthBg);
        paint.setColor(detailNetDut());
        if (start > end) {
            float temp = start;
            start = end;
            end = temp;
        }
        // Dashes of length margin separated by gaps of length margin
        float segStart = start;
        // The first visible dash runs from start+margin, and dashes repeat every 2*margin; a dash
        // is drawn only if its end is at most end, so the line can stop short. With start 0, end
        // 100 and margin 24, the dashes are 24–48 and 72–96. The int cast drops fractional pixels
        // from each next start.
        for (float segEnd = start; segEnd <= end; segEnd = segStart + margin) {
            canvas.drawLine(segStart, y, segEnd, y, paint);
            segStart = (int) (segEnd + margin);
        }
    }

    void drawNetDutV(Canvas canvas, Paint paint, float x, float start, float end) {
        paint.setStrokeWidth(strokeWidthBg);
        paint.setColor(detailNetDut());
        if (start > end) {
            float temp = start;
            start = end;
            end = temp;
        }
        // Dashes of length margin separated by gaps of length margin
        float segStart = start;
        for (float segEnd = start; segEnd <= end; segEnd = segStart + margin) {
            canvas.drawLine(x, segStart, x, segEnd, paint);
            segStart = (int) (segEnd + margin);
        }
    }

    /**
     * Draws a horizontal dimension line with two outward arrowheads whose arms are 5 dp long at 45
     * degrees. It uses the paint's current stroke width and style.
     */
    void drawSizeH(Canvas canvas, Paint paint, float x1, float y, float x2) {
        paint.setColor(detailNetDut());
        float startX, endX;
        if (x1 > x2) {
            startX = x2;
            endX = x1;
        }
        else {
            startX = x1;
            endX = x2;
        }
        float margin = Utils4.getDensity() * 5f;
        canvas.drawLine(startX, y, endX, y, paint);
        canvas.drawLine(endX - margin, y + margin, endX, y, paint);
        canvas.drawLine(endX - margin, y - margin, endX, y, paint);
        canvas.drawLine(startX + margin, y + margin, startX, y, paint);
        canvas.drawLine(startX + margin, y - margin, startX, y, paint);
    }

    boolean isRight(float angle) {
        // Java's % keeps the sign, so abs folds negative angles: -45 gives 45 (true), 450 gives 90
        // (true) and -300 gives 300 (false).
        angle = Math.abs(angle % 360);
        return 0 <= angle && angle <= 90;
    }

    void drawPoint(Canvas canvas, Paint paint, int x1, int y1) {
        float r = Utils4.getDensity() * 3f;
        // The paint is left in FILL style, so callers drawing strokes afterwards must reset it.
        paint.setColor(detailColorPoint());
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x1, y1, r, paint);
    }

    void setupDrawToaDo(Paint paint) {
        paint.setColor(detailTruc());
        paint.setStrokeWidth(strokeWidthBg);
    }

    int colorTitle() {
        // Mode 4 selects an alternative palette here and in the text colours.
        if (Utils.getMode() == 4) return Color.parseColor("#FFCC00");
        return Color.parseColor("#FFC293");
    }

    int colorText1() {
        if (Utils.getMode() == 4) return Color.parseColor("#EBEBEB");
        return Color.parseColor("#EBEBEB");
    }

    int colorText2() {
        if (Utils.getMode() == 4) return Color.parseColor("#00FFE1");
        return Color.parseColor("#8EEAF2");
    }

    int detailNetDut() {
        return Color.LTGRAY;
    }

    int detailTruc() {
        return Color.GRAY;
    }

    int detailColorPoint() {
        return Color.GREEN;
    }

    int detailVector() {
        int mode = Utils.getMode();
        // Modes 0, 1 and 3 use the custom vector colour, and every other mode uses red.
        if (mode == 0 || mode == 1 || mode == 3) return Color.parseColor("#99F98E");
        return Color.RED;
    }

    float[] getSizeDraw(Paint paint, String mainVal, float textSize) {
        // Each separator-delimited part is measured as its own stacked row, and the method returns
        // {widest row width, summed row heights}. A row's height is its measured span plus the
        // truncated character height plus an 8 dp margin; for example, spans 30 and 40 with
        // character height 20 and margin 24 give 74 + 84 = 158. The paint's text size is changed
        // as a side effect.
        List<String> mains = Utils4.splitValue2(mainVal, (char) 0x2A5A);
        MeasurHeightAdd measur = new MeasurHeightAdd();
        paint.setTextSize(textSize);
        float width = 0;
        float height = 0;
        float margin = Utils4.getDensity() * 8;
        float heightMeasur = Utils.measurChar(paint);
        for (String childVal: mains) {
            Float[] arr = measur.getMinAndMax(paint, 0, childVal, textSize, heightMeasur);
            float heightItem = (int) (arr[1] - arr[0] + heightMeasur) + margin;
            height += heightItem;
            float widthItem = MeasurFrac.drawMain(paint, 0, childVal, textSize).xEnd();
            if (widthItem > width) width = widthItem;
        }
        return new float[]{width, height};
    }

}
