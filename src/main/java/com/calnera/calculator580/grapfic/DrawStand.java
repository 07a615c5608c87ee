package com.calnera.calculator580.grapfic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.grapfic.model.DrawModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the standard calculator's text (the tag of its view, with the cursor "|") as plain glyphs
 * at the main size, right-aligned and wrapped onto as many lines as it needs. A text taller than
 * the view shows its last lines; the Perspective2 pans it up and down.
 * Touches are counted in the symbols FragStand.getLocation counts (digits, operators, brackets…).
 */
public class DrawStand extends DrawMathBase {
    private static final String COUNTED = "0123456789\u221aPC\u03c0e()^+-\u00d7\u22c7:\u00f7.!X\u25a1%";
    private final View mView;
    private Perspective2 perspective;
    /**
     * {centre x, top, bottom} of each counted symbol of the last layout, in reading order.
     */
    private final List<float[]> listSymbols = new ArrayList<>();

    public DrawStand(View view) {
        this.mView = view;
    }

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    @Override
    public String getValues() {
        Object tag = mView == null ? null : mView.getTag();
        return tag instanceof String ? (String) tag : "";
    }

    void resetDraw() {
        synchronized (listSymbols) {
            listSymbols.clear();
        }
        if (perspective != null) perspective.resetTransactionY();
    }

    @Override
    public synchronized void run(Canvas canvas, Paint paint) {
        String values = updateValues(getValues());
        setupPaint(paint, textSize);
        float charHeight = Utils.measurChar(paint);
        float lineHeight = charHeight * 1.5f;
        float widthLine = widthParents - 10f;
        List<String> lines = new ArrayList<>();
        int start = 0;
        float width = 0;
        for (int i = 0; i < values.length(); i++) {
            float w = paint.measureText(values, i, i + 1);
            if (width + w > widthLine && i > start) {
                lines.add(values.substring(start, i));
                start = i;
                width = 0;
            }
            width += w;
        }
        lines.add(values.substring(start));
        float height = lines.size() * lineHeight + charHeight / 2f;
        float y = lineHeight / 2f + charHeight / 4f;
        if (perspective != null) y = perspective.getYStartAlignBottom(y, height, (int) heightParents);
        synchronized (listSymbols) {
            listSymbols.clear();
            for (String line : lines) {
                float x = widthParents - 5f - paint.measureText(line);
                drawMain(canvas, paint, x, y, line, textSize, charHeight);
                y += lineHeight;
            }
        }
    }

    @Override
    protected DrawModel drawMain(Canvas canvas, Paint paint, float xStart, float yStart, String values, float textSize, float charHeight) {
        paint.setTextSize(textSize);
        for (int i = 0; i < values.length(); i++) {
            char c = values.charAt(i);
            float w = paint.measureText(values, i, i + 1);
            if (c == '|') {
                if (canvas != null) {
                    paint.setColor(clDau);
                    canvas.drawLine(xStart + w / 2f, yStart - charHeight * 0.6f, xStart + w / 2f, yStart + charHeight * 0.6f, paint);
                    paint.setColor(colorOfText);
                }
            } else {
                boolean isDau = c == '+' || c == '-' || c == '\u00d7' || c == '\u00f7';
                text(canvas, paint, String.valueOf(c), xStart, yStart, textSize, charHeight, isDau ? clDau : colorOfText);
                if (COUNTED.indexOf(c) >= 0) listSymbols.add(new float[]{xStart + w / 2f, yStart - charHeight * 0.75f, yStart + charHeight * 0.75f});
            }
            xStart += w;
        }
        return new DrawModel(xStart, yStart, values.length());
    }

    /**
     * How many counted symbols stand before the touch: those of the lines above it and those left
     * of it on its line.
     */
    int getPositionTouch(PointF point, Paint paint) {
        run(null, paint);
        int position = 0;
        synchronized (listSymbols) {
            for (float[] symbol : listSymbols) {
                if (symbol[2] < point.y || (symbol[1] <= point.y && symbol[0] < point.x)) position++;
            }
        }
        return position;
    }
}
