package com.calnera.calculator580.grapfic;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.calnera.calculator580.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a text of several lines (split at "\n" and at "⩚"), each laid out as markup, one under the
 * other with half a line between them: equation solutions and derivative steps. Lines start at
 * the left, or are centred when setValues asks for it; a wide text pans with the Perspective2.
 */
public class DrawAll extends DrawMath {
    private final Paint paint;
    private boolean isCenter = false;

    public DrawAll(Paint paint) {
        this.paint = paint;
        setAllowsZoom(false);
    }

    public void setColor3(int color) {
        setColorOfText(color);
    }

    public void setValues(String values, boolean isCenter) {
        setText(values);
        this.isCenter = isCenter;
    }

    static List<String> lines(String values) {
        List<String> lines = new ArrayList<>();
        for (String line : values.split("[\n\u2a5a]")) {
            if (!line.isEmpty()) lines.add(line);
        }
        return lines;
    }

    /**
     * Height of all lines with their gaps.
     */
    float getHeightDraw() {
        return layoutLines(null, paint);
    }

    @Override
    public synchronized void run(Canvas canvas, Paint paint) {
        layoutLines(canvas, paint);
    }

    private float layoutLines(Canvas canvas, Paint paint) {
        float size = getSizeDraw();
        setupPaint(paint, size);
        float charHeight = Utils.measurChar(paint);
        clearCache();
        List<String> lines = lines(updateValues(getValues()));
        List<float[]> boxes = new ArrayList<>();
        float width = 0;
        for (String line : lines) {
            float[] box = measure(paint, line, size, charHeight, false);
            boxes.add(box);
            width = Math.max(width, box[0]);
        }
        float xLeft = perspective != null ? perspective.getXStartAlignLeft(5f, width, (int) widthParents) : 5f;
        float y = charHeight / 2f;
        for (int i = 0; i < lines.size(); i++) {
            float[] box = boxes.get(i);
            float axis = y - box[1];
            if (canvas != null) {
                float x = isCenter ? (widthParents - box[0]) / 2f : xLeft;
                drawMain(canvas, paint, x, axis, lines.get(i), size, charHeight);
            }
            y = axis + box[2] + charHeight / 2f;
        }
        return y;
    }
}
