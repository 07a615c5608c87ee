/*
 * Draws one stored expression string on a Canvas as a single line, left to right, starting at x =
 * 5. run prepares the Paint, sets the half-space operator gap, clears the canvas, works out a
 * vertical middle axis and passes everything to drawMain. drawMain walks the string. Marker
 * characters go to inherited drawing routines, and each returns a DrawModel whose count is how
 * many characters it consumed and whose xEnd is where the next item starts. Other characters are
 * drawn directly. The spacing field is rewritten by run and read by drawMain, so drawMain assumes
 * run has already set it.
 */
package com.calnera.calculator580.grapfic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.grapfic.model.DrawModel;

public class DrawMathHis extends DrawMathBase {
    /**
     * Raw text from setText; setText replaces null with "", so it holds no null after that call.
     */
    private String valuesMain = "";
    /**
     * Extra gap placed on each side of an operator: 2 until the first run, then half the width of
     * a space in the current font.
     */
    private float spacing = 2f;

    @Override
    public String getValues() {
        // The text passes through the inherited updateValues before use, so the string drawn can
        // differ from valuesMain.
        return updateValues(valuesMain);
    }

    public void setText(String text) {
        // Text that contains '|' is first passed through Utils.xoaNhay; any other text is stored
        // unchanged.
        if (text != null)
            this.valuesMain = text.contains("|") ? Utils.xoaNhay(text) : text;
        else
            this.valuesMain = "";
    }

    @Override
    public void run(Canvas canvas, Paint paint) {
        String values = getValues();
        paint.setColor(colorOfText);
        paint.setStrokeWidth(1.7f * Utils4.getDensity());
        paint.setTextSize(textSize);
        try {
            paint.setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: settype");
        }
        // Measured after the text size and typeface are set, so the gap matches the glyphs that
        // will be drawn.
        spacing = paint.measureText(" ") / 2f;
        // The canvas is cleared first so nothing from an earlier pass stays visible.
        canvas.drawColor(clClear);
        float xStart = 5f;

        float charHeight = Utils.measurChar(paint);
        // charHeight is passed as the starting y, so the axis sits one character height down plus
        // any extra offset from getAddMiddleAxis.
        float middleAxis = getMiddleAxisNew(paint, charHeight, values, charHeight, textSize);
        drawMain(canvas, paint, xStart, middleAxis, values, textSize, charHeight);
    }

    @Override
    synchronized protected DrawModel drawMain(Canvas canvas, Paint paint, float xStart, float yStart, String values, float textSize, float charHeight) {
        for (int i = 0; i < values.length(); i++) {

            char c = values.charAt(i);
            if (c == '\u29bc') {
                DrawModel nh = drawGrad(canvas, paint, xStart, yStart, textSize);
                // A handler's count includes the marker itself, and the loop's i++ supplies the
                // last step. Example: a marker at i = 3 whose handler consumes 5 characters sets i
                // to 7, and the loop resumes at 8. Each handler's xEnd plus 2 becomes the next
                // start x.
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u29bd') {
                DrawModel nh = drawRad(canvas, paint, xStart, yStart, textSize);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2abb') {
                DrawModel nh = heSoHonSo(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2ab1') {
                DrawModel nh = drawCanHai(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2ab3') {
                DrawModel nh = drawCanN(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2ab5') {
                DrawModel nh = mu(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u25c0') {
                DrawModel nh = sub(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2ab7') {
                DrawModel nh = eMu(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u21e8') {
                DrawModel nh = drawLogN(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2aaa') {
                DrawModel nh = drawTongDay(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2aac') {
                DrawModel nh = drawTichDay(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2ab9') {
                DrawModel nh = drawTichPhan(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u2a79') {
                DrawModel nh = drawDaoham(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '\u29c2') {

                // This drawExp overload gets no string or index, so its count depends only on its
                // own drawing; the one below receives values and i.
                DrawModel nh = drawExp(canvas, paint, xStart, yStart, textSize, charHeight);

                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;

            } else if (c == '\u226a') {

                DrawModel nh = drawExp(canvas, paint, values, i, xStart, yStart, textSize, charHeight);

                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;

            } else if (c == '\u225a') {

                DrawModel nh = ngoacNhon(canvas, paint, xStart, yStart, values, i, textSize, charHeight);

                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;

            } else if (c == '(') {

                DrawModel nh = ngoacTronTrai(canvas, paint, xStart, yStart, values, i, textSize, charHeight);

                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;

            } else if (c == ')') {

                DrawModel nh = ngoacTronPhai(canvas, paint, xStart, yStart, values, i, textSize, charHeight);

                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;

            } else if (c == '}' || c == '{') {
                //skip
            } else {
                // Reset on every plain character, because the handlers above may have changed the
                // paint's text size.
                paint.setTextSize(textSize);
                float charWidth = paint.measureText(String.valueOf(c));
                // Characters outside 0 to widthParents are not drawn, but xStart still advances
                // below so later positions stay correct.
                if (xStart >= 0 && xStart < widthParents) {
                    boolean isDau = c == '+' || c == '-' || c == '×' || c == '÷' || c == '%';
                    if (c == ' ') {
                        // A space draws nothing and advances half its measured width.
                        charWidth /= 2f;
                    } else if (isDau) {
                        // The operator moves right by spacing and its width grows by spacing, so
                        // the total advance is width + 2·spacing + 2. Example: width 10 and
                        // spacing 4 give an advance of 20.
                        xStart += spacing;
                        charWidth += spacing;
                        paint.setColor(clDau);
                        // The baseline is half a character height below the middle axis, so the
                        // glyph sits around that axis.
                        canvas.drawText(String.valueOf(c), xStart, yStart + charHeight / 2f - 2f, paint);
                        // Restored so the next plain character is drawn in the normal text colour.
                        paint.setColor(colorOfText);
                    } else if (c == '|') {
                        paint.setColor(clDau);
                        canvas.drawText(String.valueOf(c), xStart, yStart + charHeight / 2f - 2f, paint);
                        paint.setColor(colorOfText);
                    } else if (c == '□') {
                        paint.setColor(Color.RED);
                        canvas.drawText(String.valueOf(c), xStart, yStart + charHeight / 2f - 2f, paint);
                        paint.setColor(colorOfText);
                    } else {
                        canvas.drawText(String.valueOf(c), xStart, yStart + charHeight / 2f - 2f, paint);
                    }
                }
                xStart += charWidth + 2;
            }
        }
        // Returns the final x, the axis y and the full string length as the consumed count.
        return new DrawModel(xStart, yStart, values.length());
    }

    private float getMiddleAxisNew(Paint paint, float yStart, String values, float charHeight, float textSize) {
        return yStart + getAddMiddleAxis(paint, yStart, values, charHeight, textSize);
    }

    private float getAddMiddleAxis(Paint paint, float yStart, String values, float charHeight, float textSize) {
        // Extra vertical offset is computed only when UtilsNew.isMustMeasur says the string needs
        // it; otherwise the offset is 0.
        boolean isMustMeasurNew = UtilsNew.isMustMeasur(values);
        if (isMustMeasurNew) {
            MeasurHeightAdd measurHeightAdd = new MeasurHeightAdd();
            // stCmp is the top of a character centred on yStart. If the measured maxMin[0] lies
            // above it, the axis moves down by the difference. Example: yStart 40, charHeight 20
            // gives stCmp 30; maxMin[0] = 12 gives offset 18 and an axis at 58.
            float stCmp = yStart - charHeight / 2f;
            float[] maxMin = measurHeightAdd.getMinAndMax(paint, yStart, values, textSize, charHeight);
            if (maxMin[0] < stCmp) {
                return stCmp - maxMin[0];

            }
        }
        return 0;
    }


}
