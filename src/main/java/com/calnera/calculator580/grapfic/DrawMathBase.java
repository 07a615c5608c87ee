package com.calnera.calculator580.grapfic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.grapfic.model.DrawModel;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lays out and draws the expression markup (shared/markup.md). y is always the middle axis of the
 * line being drawn: a glyph of height charHeight has its baseline at y + charHeight / 2 - 2, as in
 * DrawMathHis. Each handler gets the whole text and the index of its opener, draws the construct and
 * returns DrawModel(xEnd, y, characters used). Parts of a construct are split by '_' at its own
 * depth and drawn through drawMain again, so they may hold any markup.
 * With a null canvas nothing is painted and only the sizes are worked out: minY and maxY then hold
 * the highest and lowest point reached. A missing closer counts as the end of the text.
 */
public abstract class DrawMathBase {
    static final String OPEN = "\u225a\u2abb\u2ab1\u2ab3\u2ab5\u25c0\u2ab7\u21e8\u2aaa\u2aac\u2ab9\u2a79\u226a\u2923\u2272";
    static final String CLOSE = "\u225c\u2abc\u2ab2\u2ab4\u2ab6\u25c1\u2ab8\u2aae\u2aab\u2aad\u2aba\u2a7a\u226b\u2924\u2273";
    /**
     * Exponents, indexes, subscripts and limits are drawn at this part of the size.
     */
    static final float SMALL = 0.7f;
    private static final Map<Character, String> DISPLAY = new ConcurrentHashMap<>();

    final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    protected int colorOfText = resourceBase.ofTextCalculation(context());
    protected int clDau = resourceBase.ofDauDraw(context());
    protected final int clClear = Color.TRANSPARENT;
    protected float textSize = Utils4.getTextSizeMain();
    protected float widthParents;
    float heightParents;

    float minY, maxY;
    /**
     * Index of the first character of the text drawMain is drawing, within the whole text.
     */
    int indexOffset;
    /**
     * Set while a drawing step records where the cursor may stand (DrawMath).
     */
    boolean recording;
    /**
     * Set just before drawMain draws one part of a construct.
     */
    boolean isPart;
    private final Map<String, float[]> cacheMeasur = new HashMap<>();

    public abstract String getValues();

    public abstract void run(Canvas canvas, Paint paint);

    protected abstract DrawModel drawMain(Canvas canvas, Paint paint, float xStart, float yStart, String values, float textSize, float charHeight);

    static Context context() {
        return MainApplication.getInstance().getContext();
    }

    public void setColorOfText(int colorOfText) {
        this.colorOfText = colorOfText;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    void setSizeParents(int width, int height) {
        widthParents = width;
        heightParents = height;
    }

    /**
     * The text as shown: with "," chosen as decimal separator the points become commas and the
     * argument commas semicolons. One character stays one character, so indexes keep.
     */
    protected String updateValues(String values) {
        if (values == null) return "";
        if (!",".equals(PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, "."))) return values;
        return values.replace(',', ';').replace('.', ',');
    }

    /**
     * The text a marker stands for ("⇟" is "sin(", "⇇" is "A"); other characters stand for
     * themselves.
     */
    static String display(char c) {
        String show = DISPLAY.get(c);
        if (show == null) {
            show = UtilsDifferent.reapleaseVietTat2(String.valueOf(c));
            DISPLAY.put(c, show);
        }
        return show;
    }

    static boolean isOpenBracket(char c) {
        return c == '(' || display(c).endsWith("(");
    }

    void setupPaint(Paint paint, float size) {
        paint.setColor(colorOfText);
        paint.setStrokeWidth(1.7f * Utils4.getDensity());
        paint.setTextSize(size);
        try {
            paint.setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: settype");
        }
    }

    void clearCache() {
        cacheMeasur.clear();
    }

    void extent(float top, float bottom) {
        if (top < minY) minY = top;
        if (bottom > maxY) maxY = bottom;
    }

    /**
     * {width, top, bottom} of values drawn at textSize; top and bottom are taken from its axis.
     */
    float[] measure(Paint paint, String values, float textSize, float charHeight, boolean part) {
        String key = (part ? "p" : "t") + textSize + "\u0000" + values;
        float[] box = cacheMeasur.get(key);
        if (box != null) return box;
        float saveMin = minY, saveMax = maxY, saveWidth = widthParents;
        int saveOffset = indexOffset;
        boolean saveRecording = recording;
        minY = -charHeight / 2f;
        maxY = charHeight / 2f;
        // DrawMathHis paints plain glyphs only inside [0, widthParents).
        widthParents = 0;
        recording = false;
        try {
            isPart = part;
            float width = drawMain(null, paint, 0, 0, values, textSize, charHeight).xEnd();
            box = new float[]{width, minY, maxY};
        } finally {
            minY = saveMin;
            maxY = saveMax;
            widthParents = saveWidth;
            indexOffset = saveOffset;
            recording = saveRecording;
            isPart = false;
        }
        if (cacheMeasur.size() > 300) cacheMeasur.clear();
        cacheMeasur.put(key, box);
        return box;
    }

    /**
     * {open, each '_' of the construct's own depth, close}.
     */
    static int[] parts(String values, int open) {
        List<Integer> list = new ArrayList<>();
        list.add(open);
        int depth = 0;
        int len = values.length();
        int close = len;
        for (int i = open; i < len; i++) {
            char c = values.charAt(i);
            if (OPEN.indexOf(c) >= 0) {
                depth++;
            } else if (CLOSE.indexOf(c) >= 0) {
                depth--;
                if (depth <= 0) {
                    close = i;
                    break;
                }
            } else if (c == '_' && depth == 1) {
                list.add(i);
            }
        }
        list.add(close);
        int[] b = new int[list.size()];
        for (int i = 0; i < b.length; i++) b[i] = list.get(i);
        return b;
    }

    static String part(String values, int[] b, int k) {
        return k + 1 < b.length ? values.substring(b[k] + 1, b[k + 1]) : "";
    }

    static int count(String values, int[] b) {
        int close = b[b.length - 1];
        return close < values.length() ? close - b[0] + 1 : close - b[0];
    }

    float[] measurePart(Paint paint, String values, int[] b, int k, float textSize, float charHeight) {
        return measure(paint, part(values, b, k), textSize, charHeight, true);
    }

    /**
     * Draws part k with its axis on y and returns the x after it.
     */
    float placePart(Canvas canvas, Paint paint, float x, float y, String values, int[] b, int k, float[] box, float textSize, float charHeight) {
        int start = k + 1 < b.length ? b[k] + 1 : b[b.length - 1];
        int end = k + 1 < b.length ? b[k + 1] : start;
        int saveOffset = indexOffset;
        indexOffset += start;
        isPart = true;
        try {
            drawMain(canvas, paint, x, y, values.substring(start, end), textSize, charHeight);
        } finally {
            indexOffset = saveOffset;
            isPart = false;
        }
        extent(y + box[1], y + box[2]);
        return x + box[0];
    }

    /**
     * Draws text as one run of glyphs with its middle on y and returns its width.
     */
    float text(Canvas canvas, Paint paint, String text, float x, float y, float textSize, float charHeight, int color) {
        paint.setTextSize(textSize);
        if (canvas != null) {
            paint.setColor(color);
            canvas.drawText(text, x, y + charHeight / 2f - 2f, paint);
            paint.setColor(colorOfText);
        }
        extent(y - charHeight / 2f, y + charHeight / 2f);
        return paint.measureText(text);
    }

    void line(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {
        if (canvas != null) {
            paint.setColor(colorOfText);
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
        extent(Math.min(y1, y2), Math.max(y1, y2));
    }

    private void arc(Canvas canvas, Paint paint, RectF oval, float start, float sweep) {
        if (canvas != null) {
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorOfText);
            canvas.drawArc(oval, start, sweep, false, paint);
            paint.setStyle(style);
        }
        extent(oval.top, oval.bottom);
    }

    /**
     * A bracket reaching from top to bottom (taken from y): the glyph while the content is one line
     * high, else an arc. Returns its width.
     */
    float paren(Canvas canvas, Paint paint, float x, float y, float top, float bottom, boolean left, float textSize, float charHeight) {
        if (top >= -charHeight * 0.55f && bottom <= charHeight * 0.55f) {
            return text(canvas, paint, left ? "(" : ")", x, y, textSize, charHeight, colorOfText);
        }
        float width = charHeight * 0.4f;
        RectF oval = left ? new RectF(x + width * 0.2f, y + top - 2f, x + width * 2f, y + bottom + 2f)
                : new RectF(x - width, y + top - 2f, x + width * 0.8f, y + bottom + 2f);
        arc(canvas, paint, oval, left ? 120 : -60, 120);
        return width;
    }

    /**
     * Index of the ')' closing the bracket opened at open ('(' or a function marker).
     */
    static int closeBracket(String values, int open) {
        int depth = 0;
        for (int i = open; i < values.length(); i++) {
            char c = values.charAt(i);
            if (c == ')') {
                if (--depth <= 0) return i;
            } else if (isOpenBracket(c)) {
                depth++;
            }
        }
        return values.length();
    }

    /**
     * Index of the bracket opener matching the ')' at close, or -1.
     */
    static int openBracket(String values, int close) {
        int depth = 0;
        for (int i = close; i >= 0; i--) {
            char c = values.charAt(i);
            if (c == ')') {
                depth++;
            } else if (isOpenBracket(c) && --depth <= 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Top (from the axis) of what stands before index i: a bracket or construct is measured, a
     * glyph is one line high. An exponent is raised above it.
     */
    private float topBefore(Paint paint, String values, int i, float textSize, float charHeight) {
        int end = i - 1;
        int start = -1;
        if (end >= 0) {
            char c = values.charAt(end);
            if (c == ')') {
                start = openBracket(values, end);
            } else if (CLOSE.indexOf(c) >= 0) {
                int depth = 0;
                for (int j = end; j >= 0 && start < 0; j--) {
                    char cj = values.charAt(j);
                    if (CLOSE.indexOf(cj) >= 0) depth++;
                    else if (OPEN.indexOf(cj) >= 0 && --depth == 0) start = j;
                }
            }
        }
        if (start < 0) return -charHeight / 2f;
        return measure(paint, values.substring(start, i), textSize, charHeight, false)[1];
    }

    /**
     * Part k as an exponent beside something whose top is baseTop; returns the x after it.
     */
    private float drawSup(Canvas canvas, Paint paint, float x, float y, String values, int[] b, int k, float baseTop, float textSize, float charHeight) {
        float[] box = measurePart(paint, values, b, k, textSize * SMALL, charHeight * SMALL);
        float yExp = y + baseTop + charHeight * 0.45f - box[2];
        return placePart(canvas, paint, x, yExp, values, b, k, box, textSize * SMALL, charHeight * SMALL);
    }

    /**
     * Part k as a subscript; returns the x after it.
     */
    private float drawUnder(Canvas canvas, Paint paint, float x, float y, String values, int[] b, int k, float textSize, float charHeight) {
        float[] box = measurePart(paint, values, b, k, textSize * SMALL, charHeight * SMALL);
        return placePart(canvas, paint, x, y + charHeight * 0.1f - box[1], values, b, k, box, textSize * SMALL, charHeight * SMALL);
    }

    /**
     * Parts k (over) and k + 1 (under) on both sides of a bar on y; returns the x after it.
     */
    private float drawFrac(Canvas canvas, Paint paint, float x, float y, String values, int[] b, int k, float textSize, float charHeight) {
        float[] num = measurePart(paint, values, b, k, textSize, charHeight);
        float[] den = measurePart(paint, values, b, k + 1, textSize, charHeight);
        float pad = charHeight * 0.2f;
        float gap = charHeight * 0.3f;
        float width = Math.max(num[0], den[0]) + 2 * pad;
        placePart(canvas, paint, x + (width - num[0]) / 2f, y - gap - num[2], values, b, k, num, textSize, charHeight);
        placePart(canvas, paint, x + (width - den[0]) / 2f, y + gap - den[1], values, b, k + 1, den, textSize, charHeight);
        line(canvas, paint, x, y, x + width, y);
        return x + width;
    }

    /**
     * Part k under a radical sign; returns the x after it.
     */
    private float drawCan(Canvas canvas, Paint paint, float x, float y, String values, int[] b, int k, float textSize, float charHeight) {
        float[] box = measurePart(paint, values, b, k, textSize, charHeight);
        float tick = charHeight * 0.5f;
        float pad = charHeight * 0.15f;
        float top = y + box[1] - pad;
        float bottom = y + box[2];
        line(canvas, paint, x, y, x + tick * 0.3f, y - charHeight * 0.1f);
        line(canvas, paint, x + tick * 0.3f, y - charHeight * 0.1f, x + tick * 0.6f, bottom);
        line(canvas, paint, x + tick * 0.6f, bottom, x + tick, top);
        float xEnd = x + tick + box[0] + 2 * pad;
        line(canvas, paint, x + tick, top, xEnd, top);
        placePart(canvas, paint, x + tick + pad, y, values, b, k, box, textSize, charHeight);
        return xEnd;
    }

    /**
     * Part k between brackets as tall as it; returns the x after them.
     */
    private float drawInParen(Canvas canvas, Paint paint, float x, float y, String values, int[] b, int k, float textSize, float charHeight) {
        float[] box = measurePart(paint, values, b, k, textSize, charHeight);
        x += paren(canvas, paint, x, y, box[1], box[2], true, textSize, charHeight) + 1;
        x = placePart(canvas, paint, x, y, values, b, k, box, textSize, charHeight) + 1;
        return x + paren(canvas, paint, x, y, box[1], box[2], false, textSize, charHeight);
    }

    private DrawModel drawUnit(Canvas canvas, Paint paint, float x, float y, float textSize, String unit) {
        paint.setTextSize(textSize);
        float charHeight = Utils.measurChar(paint);
        float width = text(canvas, paint, unit, x, y - charHeight * 0.35f, textSize * SMALL, charHeight * SMALL, colorOfText);
        return new DrawModel(x + width, y, 1);
    }

    /**
     * ⦼: grad, a raised "g" after its operand.
     */
    protected DrawModel drawGrad(Canvas canvas, Paint paint, float xStart, float yStart, float textSize) {
        return drawUnit(canvas, paint, xStart, yStart, textSize, "g");
    }

    /**
     * ⦽: radian, a raised "r".
     */
    protected DrawModel drawRad(Canvas canvas, Paint paint, float xStart, float yStart, float textSize) {
        return drawUnit(canvas, paint, xStart, yStart, textSize, "r");
    }

    /**
     * ⪻whole_numerator_denominator⪼
     */
    protected DrawModel heSoHonSo(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float x = placePart(canvas, paint, xStart, yStart, values, b, 0, measurePart(paint, values, b, 0, textSize, charHeight), textSize, charHeight);
        return new DrawModel(drawFrac(canvas, paint, x + 1, yStart, values, b, 1, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ⪱x⪲
     */
    protected DrawModel drawCanHai(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        return new DrawModel(drawCan(canvas, paint, xStart, yStart, values, b, 0, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ⪳n_x⪴: the index sits small over the hook of the sign.
     */
    protected DrawModel drawCanN(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float[] index = measurePart(paint, values, b, 0, textSize * SMALL, charHeight * SMALL);
        float hook = charHeight * 0.3f;
        float x = xStart + Math.max(0, index[0] - hook);
        placePart(canvas, paint, x + hook - index[0], yStart - charHeight * 0.2f - index[2], values, b, 0, index, textSize * SMALL, charHeight * SMALL);
        return new DrawModel(drawCan(canvas, paint, x, yStart, values, b, 1, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * base⪵exponent⪶: the base is already drawn; the exponent rises over its top.
     */
    protected DrawModel mu(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float baseTop = topBefore(paint, values, i, textSize, charHeight);
        return new DrawModel(drawSup(canvas, paint, xStart, yStart, values, b, 0, baseTop, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ◀x◁ (and ≲x≳ in the editor): a subscript.
     */
    protected DrawModel sub(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        return new DrawModel(drawUnder(canvas, paint, xStart, yStart, values, b, 0, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ⪷x⪸: e to the x.
     */
    protected DrawModel eMu(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float x = xStart + text(canvas, paint, "e", xStart, yStart, textSize, charHeight, colorOfText) + 1;
        return new DrawModel(drawSup(canvas, paint, x, yStart, values, b, 0, -charHeight / 2f, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ⇨base_x⪮: log, the base as subscript, then (x).
     */
    protected DrawModel drawLogN(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float x = xStart + text(canvas, paint, "log", xStart, yStart, textSize, charHeight, colorOfText);
        x = drawUnder(canvas, paint, x + 1, yStart, values, b, 0, textSize, charHeight);
        return new DrawModel(drawInParen(canvas, paint, x + 1, yStart, values, b, 1, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ⪪f_a_b⪫: Σ with X=a under it and b over it, then (f).
     */
    protected DrawModel drawTongDay(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        return drawDay(canvas, paint, xStart, yStart, values, i, textSize, charHeight, true);
    }

    /**
     * ⪬f_a_b⪭: Π, laid out as Σ.
     */
    protected DrawModel drawTichDay(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        return drawDay(canvas, paint, xStart, yStart, values, i, textSize, charHeight, false);
    }

    private DrawModel drawDay(Canvas canvas, Paint paint, float xStart, float y, String values, int i, float textSize, float charHeight, boolean isTong) {
        int[] b = parts(values, i);
        float small = textSize * SMALL;
        float hSmall = charHeight * SMALL;
        float[] from = measurePart(paint, values, b, 1, small, hSmall);
        float[] to = measurePart(paint, values, b, 2, small, hSmall);
        paint.setTextSize(small);
        float widthX = paint.measureText("X=");
        float sign = charHeight * 1.4f;
        float half = sign / 2f;
        float gap = charHeight * 0.15f;
        float width = Math.max(sign, Math.max(widthX + from[0], to[0]));
        float left = xStart + (width - sign) / 2f;
        float right = left + sign;
        if (isTong) {
            line(canvas, paint, right, y - half, left, y - half);
            line(canvas, paint, left, y - half, left + sign * 0.5f, y);
            line(canvas, paint, left + sign * 0.5f, y, left, y + half);
            line(canvas, paint, left, y + half, right, y + half);
        } else {
            line(canvas, paint, left, y - half, right, y - half);
            line(canvas, paint, left + sign * 0.2f, y - half, left + sign * 0.2f, y + half);
            line(canvas, paint, right - sign * 0.2f, y - half, right - sign * 0.2f, y + half);
        }
        placePart(canvas, paint, xStart + (width - to[0]) / 2f, y - half - gap - to[2], values, b, 2, to, small, hSmall);
        float xFrom = xStart + (width - widthX - from[0]) / 2f;
        float yFrom = y + half + gap - from[1];
        text(canvas, paint, "X=", xFrom, yFrom, small, hSmall, colorOfText);
        placePart(canvas, paint, xFrom + widthX, yFrom, values, b, 1, from, small, hSmall);
        return new DrawModel(drawInParen(canvas, paint, xStart + width + gap, y, values, b, 0, textSize, charHeight), y, count(values, b));
    }

    /**
     * ⪹f_a_b⪺: ∫ with b at its top and a at its foot, then f dX.
     */
    protected DrawModel drawTichPhan(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float small = textSize * SMALL;
        float hSmall = charHeight * SMALL;
        float[] from = measurePart(paint, values, b, 1, small, hSmall);
        float[] to = measurePart(paint, values, b, 2, small, hSmall);
        float half = charHeight * 0.9f;
        float r = charHeight * 0.15f;
        float cx = xStart + 2 * r;
        line(canvas, paint, cx, yStart - half + r, cx, yStart + half - r);
        arc(canvas, paint, new RectF(cx, yStart - half, cx + 2 * r, yStart - half + 2 * r), 180, 90);
        arc(canvas, paint, new RectF(cx - 2 * r, yStart + half - 2 * r, cx, yStart + half), 0, 90);
        float xLimit = cx + 2 * r + 1;
        placePart(canvas, paint, xLimit, yStart - half + hSmall * 0.5f - to[2], values, b, 2, to, small, hSmall);
        placePart(canvas, paint, xLimit, yStart + half - hSmall * 0.5f - from[1], values, b, 1, from, small, hSmall);
        float x = xLimit + Math.max(from[0], to[0]) + r;
        x = placePart(canvas, paint, x, yStart, values, b, 0, measurePart(paint, values, b, 0, textSize, charHeight), textSize, charHeight);
        x += text(canvas, paint, "dX", x + r, yStart, textSize, charHeight, colorOfText) + r;
        return new DrawModel(x, yStart, count(values, b));
    }

    /**
     * ⩹f_x0⩺: d/dX (f) then a bar with X=x0 at its foot.
     */
    protected DrawModel drawDaoham(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float small = textSize * SMALL;
        float hSmall = charHeight * SMALL;
        paint.setTextSize(small);
        float pad = charHeight * 0.1f;
        float width = paint.measureText("dX") + 2 * pad;
        float widthD = paint.measureText("d");
        text(canvas, paint, "d", xStart + (width - widthD) / 2f, yStart - pad - hSmall / 2f, small, hSmall, colorOfText);
        text(canvas, paint, "dX", xStart + pad, yStart + pad + hSmall / 2f, small, hSmall, colorOfText);
        line(canvas, paint, xStart, yStart, xStart + width, yStart);
        float[] f = measurePart(paint, values, b, 0, textSize, charHeight);
        float x = drawInParen(canvas, paint, xStart + width + pad, yStart, values, b, 0, textSize, charHeight) + pad;
        line(canvas, paint, x, yStart + f[1], x, yStart + f[2]);
        float[] at = measurePart(paint, values, b, 1, small, hSmall);
        float yAt = yStart + f[2] - hSmall * 0.3f - at[1];
        x += pad + text(canvas, paint, "X=", x + pad, yAt, small, hSmall, colorOfText);
        return new DrawModel(placePart(canvas, paint, x, yAt, values, b, 1, at, small, hSmall), yStart, count(values, b));
    }

    /**
     * ⧂ (EXP key): × and a small 10; the exponent follows as typed.
     */
    protected DrawModel drawExp(Canvas canvas, Paint paint, float xStart, float yStart, float textSize, float charHeight) {
        float x = xStart + text(canvas, paint, "\u00d7", xStart, yStart, textSize, charHeight, clDau) + 1;
        x += text(canvas, paint, "10", x, yStart + charHeight * 0.3f, textSize * SMALL, charHeight * SMALL, colorOfText);
        return new DrawModel(x, yStart, 1);
    }

    /**
     * ≪n≫ in a result: ×10 with n as its exponent.
     */
    protected DrawModel drawExp(Canvas canvas, Paint paint, String values, int i, float xStart, float yStart, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float x = xStart + text(canvas, paint, "\u00d710", xStart, yStart, textSize, charHeight, colorOfText);
        return new DrawModel(drawSup(canvas, paint, x + 1, yStart, values, b, 0, -charHeight / 2f, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * ≚numerator_denominator≜
     */
    protected DrawModel ngoacNhon(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        return new DrawModel(drawFrac(canvas, paint, xStart, yStart, values, b, 0, textSize, charHeight), yStart, count(values, b));
    }

    /**
     * '(' (or a function marker's bracket), as tall as what it encloses.
     */
    protected DrawModel ngoacTronTrai(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int close = closeBracket(values, i);
        float[] box = measure(paint, values.substring(i + 1, close), textSize, charHeight, false);
        return new DrawModel(xStart + paren(canvas, paint, xStart, yStart, box[1], box[2], true, textSize, charHeight), yStart, 1);
    }

    protected DrawModel ngoacTronPhai(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int open = openBracket(values, i);
        float[] box = measure(paint, values.substring(open + 1, i), textSize, charHeight, false);
        return new DrawModel(xStart + paren(canvas, paint, xStart, yStart, box[1], box[2], false, textSize, charHeight), yStart, 1);
    }

    /**
     * ⤣x⤤: bars as tall as x.
     */
    DrawModel drawAbs(Canvas canvas, Paint paint, float xStart, float yStart, String values, int i, float textSize, float charHeight) {
        int[] b = parts(values, i);
        float[] box = measurePart(paint, values, b, 0, textSize, charHeight);
        float pad = charHeight * 0.15f;
        float top = yStart + box[1] - pad;
        float bottom = yStart + box[2] + pad;
        line(canvas, paint, xStart + pad, top, xStart + pad, bottom);
        float x = placePart(canvas, paint, xStart + 2 * pad, yStart, values, b, 0, box, textSize, charHeight) + pad;
        line(canvas, paint, x, top, x, bottom);
        return new DrawModel(x + pad, yStart, count(values, b));
    }
}
