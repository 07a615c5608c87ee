package com.calnera.calculator580.grapfic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.grapfic.model.DrawModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the raw expression markup on one line. With a View (the editor) the text lives in the
 * view's tag, which PaserValues writes with its cursor "|"; without one the text is set here and
 * shown without cursor. Markers are drawn as the text they stand for ("⇟" as "sin(", "⇞" as "Ans"),
 * constructs through the DrawMathBase handlers, an empty part of a construct as a faint box.
 * Each run also records, for every index of the text without its cursor, where a cursor placed
 * there stands, so a touch can be turned into a cursor index.
 * A text wider than the view starts at the left when alignLeft is set, otherwise its end is shown
 * (in the editor: the cursor is kept in sight until the user pans); the Perspective2 pan moves it.
 */
public class DrawMath extends DrawMathBase {
    private final View mView;
    private String valuesMain = "";
    Perspective2 perspective;
    private boolean alignLeft = false;
    private boolean allowsZoom = true;
    private boolean isSetTextSize = false;
    private boolean isSelection = false;
    /**
     * Index of "|" in the text being drawn, -1 without one.
     */
    private int cursorRaw = -1;
    private float cursorX = Float.NaN;
    /**
     * Cursor index (text without "|") → {x, top, bottom} of the place a cursor there stands.
     */
    private final Map<Integer, float[]> slots = new HashMap<>();
    private float widthDraw, heightDraw;

    public DrawMath() {
        this(null);
    }

    public DrawMath(View view) {
        this.mView = view;
    }

    @Override
    public String getValues() {
        if (mView == null) return valuesMain;
        Object tag = mView.getTag();
        return tag instanceof String ? (String) tag : "";
    }

    public void setText(String text) {
        if (text == null) text = "";
        if (mView != null) mView.setTag(text);
        else valuesMain = text.contains("|") ? Utils.xoaNhay(text) : text;
    }

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }

    /**
     * With zoom allowed a pinch on the view scales the text.
     */
    public void setAllowsZoom(boolean allowsZoom) {
        this.allowsZoom = allowsZoom;
    }

    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
        isSetTextSize = true;
    }

    void setSelection(boolean isSelection) {
        this.isSelection = isSelection;
    }

    /**
     * Without a size of its own the text follows the app's main size (zoom buttons).
     */
    float getSizeDraw() {
        float size = isSetTextSize ? textSize : Utils4.getTextSizeMain();
        return allowsZoom && perspective != null ? size * perspective.getScale() : size;
    }

    /**
     * Lays the text out, and draws it when canvas is not null.
     */
    @Override
    public synchronized void run(Canvas canvas, Paint paint) {
        String values = updateValues(getValues());
        float size = getSizeDraw();
        setupPaint(paint, size);
        float charHeight = Utils.measurChar(paint);
        clearCache();
        cursorRaw = values.indexOf('|');
        DrawModel layout = layout(null, paint, 0, 0, values, size, charHeight);
        float top = minY;
        float bottom = maxY;
        float cursor = cursorX;
        float padX = 5f;
        float padY = charHeight / 2f;
        widthDraw = layout.xEnd() + 2 * padX;
        heightDraw = bottom - top + 2 * padY;
        float x = getXStart(layout.xEnd(), padX, cursor);
        float y = padY - top;
        if (perspective != null && heightParents > 0) y = perspective.getYStartAlignTop(y, heightDraw, (int) heightParents);
        if (canvas != null && isSelection) {
            paint.setColor(resourceBase.selectionPt(context()));
            canvas.drawRect(x - 2, y + top, x + layout.xEnd(), y + bottom, paint);
            paint.setColor(colorOfText);
        }
        layout(canvas, paint, x, y, values, size, charHeight);
    }

    private DrawModel layout(Canvas canvas, Paint paint, float x, float y, String values, float size, float charHeight) {
        slots.clear();
        cursorX = Float.NaN;
        minY = y - charHeight / 2f;
        maxY = y + charHeight / 2f;
        indexOffset = 0;
        isPart = false;
        recording = true;
        try {
            return drawMain(canvas, paint, x, y, values, size, charHeight);
        } finally {
            recording = false;
        }
    }

    private float getXStart(float width, float pad, float cursor) {
        if (perspective == null) {
            return alignLeft || width + 2 * pad <= widthParents ? pad : widthParents - pad - width;
        }
        if (alignLeft) return perspective.getXStartAlignLeft(pad, width, (int) widthParents);
        float x = perspective.getXStart(pad, width, (int) widthParents);
        if (!Float.isNaN(cursor) && !perspective.isMoveX() && width + 2 * pad > widthParents) {
            float xCursor = x + cursor;
            if (xCursor < pad) x += pad - xCursor;
            else if (xCursor > widthParents - pad) x -= xCursor - widthParents + pad;
        }
        return x;
    }

    /**
     * {width, height} of the last layout, paddings included.
     */
    float[] getSize(Paint paint) {
        run(null, paint);
        return new float[]{widthDraw, heightDraw};
    }

    /**
     * The cursor index (in the text without "|") nearest to a touch on the view.
     */
    synchronized int getPositionTouch(PointF point, Paint paint) {
        run(null, paint);
        int best = 0;
        float bestScore = Float.MAX_VALUE;
        for (Map.Entry<Integer, float[]> slot : slots.entrySet()) {
            float[] s = slot.getValue();
            float dy = point.y < s[1] ? s[1] - point.y : Math.max(0, point.y - s[2]);
            float score = Math.abs(point.x - s[0]) + 2 * dy;
            if (score < bestScore || (score == bestScore && slot.getKey() < best)) {
                bestScore = score;
                best = slot.getKey();
            }
        }
        return best;
    }

    private void slot(int i, float x, float y, float charHeight) {
        if (!recording) return;
        int index = indexOffset + i;
        if (cursorRaw >= 0 && index > cursorRaw) index--;
        if (!slots.containsKey(index)) slots.put(index, new float[]{x, y - charHeight / 2f, y + charHeight / 2f});
    }

    @Override
    protected synchronized DrawModel drawMain(Canvas canvas, Paint paint, float xStart, float yStart, String values, float textSize, float charHeight) {
        boolean part = isPart;
        isPart = false;
        if (part && values.replace("|", "").isEmpty()) return drawEmpty(canvas, paint, xStart, yStart, values, textSize, charHeight);
        paint.setTextSize(textSize);
        float spacing = paint.measureText(" ") / 2f;
        int len = values.length();
        for (int i = 0; i < len; i++) {
            slot(i, xStart, yStart, charHeight);
            char c = values.charAt(i);
            DrawModel nh = drawConstruct(canvas, paint, xStart, yStart, values, i, textSize, charHeight);
            if (nh != null) {
                i += nh.count() - 1;
                xStart = nh.xEnd() + 2f;
            } else if (c == '|') {
                xStart = drawContro(canvas, paint, xStart, yStart, charHeight);
            } else if (c == '{' || c == '}' || c == '\u2294' || c == '\u22fc' || CLOSE.indexOf(c) >= 0) {
                // not drawn
            } else {
                String show = display(c);
                if (show.length() == 1) {
                    xStart = drawChar(canvas, paint, xStart, yStart, show.charAt(0), spacing, textSize, charHeight);
                } else {
                    xStart = drawName(canvas, paint, xStart, yStart, values, i, show, textSize, charHeight);
                }
            }
        }
        slot(len, xStart, yStart, charHeight);
        return new DrawModel(xStart, yStart, len);
    }

    private DrawModel drawConstruct(Canvas canvas, Paint paint, float x, float y, String values, int i, float size, float charHeight) {
        return switch (values.charAt(i)) {
            case '\u29bc' -> drawGrad(canvas, paint, x, y, size);
            case '\u29bd' -> drawRad(canvas, paint, x, y, size);
            case '\u2abb' -> heSoHonSo(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2ab1' -> drawCanHai(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2ab3' -> drawCanN(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2ab5' -> mu(canvas, paint, x, y, values, i, size, charHeight);
            case '\u25c0', '\u2272' -> sub(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2ab7' -> eMu(canvas, paint, x, y, values, i, size, charHeight);
            case '\u21e8' -> drawLogN(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2aaa' -> drawTongDay(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2aac' -> drawTichDay(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2ab9' -> drawTichPhan(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2a79' -> drawDaoham(canvas, paint, x, y, values, i, size, charHeight);
            case '\u29c2' -> drawExp(canvas, paint, x, y, size, charHeight);
            case '\u226a' -> drawExp(canvas, paint, values, i, x, y, size, charHeight);
            case '\u225a' -> ngoacNhon(canvas, paint, x, y, values, i, size, charHeight);
            case '(' -> ngoacTronTrai(canvas, paint, x, y, values, i, size, charHeight);
            case ')' -> ngoacTronPhai(canvas, paint, x, y, values, i, size, charHeight);
            case '\u2923' -> drawAbs(canvas, paint, x, y, values, i, size, charHeight);
            default -> null;
        };
    }

    /**
     * Operators get half a space on each side in the operator colour, "□" is red, a space takes
     * half its width.
     */
    private float drawChar(Canvas canvas, Paint paint, float x, float y, char c, float spacing, float size, float charHeight) {
        String s = String.valueOf(c);
        if (c == '+' || c == '-' || c == '\u00d7' || c == '\u00f7' || c == '%') {
            return x + 2 * spacing + text(canvas, paint, s, x + spacing, y, size, charHeight, clDau) + 2f;
        }
        if (c == ' ') return x + paint.measureText(s) / 2f + 2f;
        return x + text(canvas, paint, s, x, y, size, charHeight, c == '\u25a1' ? Color.RED : colorOfText) + 2f;
    }

    /**
     * A marker standing for a name: the name, and for a function its bracket sized to the argument.
     */
    private float drawName(Canvas canvas, Paint paint, float x, float y, String values, int i, String show, float size, float charHeight) {
        boolean saveRecording = recording;
        recording = false;
        try {
            if (show.endsWith("(")) {
                x = drawMain(canvas, paint, x, y, show.substring(0, show.length() - 1), size, charHeight).xEnd();
                return ngoacTronTrai(canvas, paint, x, y, values, i, size, charHeight).xEnd() + 2f;
            }
            return drawMain(canvas, paint, x, y, show, size, charHeight).xEnd();
        } finally {
            recording = saveRecording;
        }
    }

    private float drawContro(Canvas canvas, Paint paint, float x, float y, float charHeight) {
        if (recording) cursorX = x;
        if (canvas != null) {
            paint.setColor(clDau);
            canvas.drawLine(x + 1, y - charHeight * 0.6f, x + 1, y + charHeight * 0.6f, paint);
            paint.setColor(colorOfText);
        }
        extent(y - charHeight * 0.6f, y + charHeight * 0.6f);
        return x + 3f;
    }

    /**
     * An empty part: a faint box, with the cursor at its left when it stands there.
     */
    private DrawModel drawEmpty(Canvas canvas, Paint paint, float x, float y, String values, float size, float charHeight) {
        slot(0, x, y, charHeight);
        if (!values.isEmpty()) drawContro(canvas, paint, x, y, charHeight);
        float width = text(canvas, paint, "\u25a1", x + 1, y, size, charHeight, (colorOfText & 0x00FFFFFF) | 0x80000000);
        slot(values.length(), x, y, charHeight);
        return new DrawModel(x + width + 2f, y, values.length());
    }
}
