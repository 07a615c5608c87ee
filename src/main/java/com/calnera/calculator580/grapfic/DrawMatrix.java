/*
 * Draws a matrix value as a grid of right-aligned numbers between two square brackets, with an
 * optional highlighted selected cell. The text comes from the view's tag, or from valuesMain when
 * there is no view, and is parsed into a Matrix. run measures the character height at the main
 * size, switches to the smaller sub size and fills sizeColums with up to four column widths. It
 * then chooses the left x and draws the brackets and then the cells. getWidthDraw, getStartNum and
 * drawNum all read the sizeColums widths that setUpWidthDraw wrote, so that step must come first.
 */
package com.calnera.calculator580.grapfic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.model.Matrix;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

public class DrawMatrix {
    /**
     * May be null; when present, its tag holds the text that getValues returns.
     */
    private final View mView;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private int colorOfText = resourceBase.ofTextCalculation(MainApplication.getInstance().getContext());
    private final int clClear = ContextCompat.getColor(MainApplication.getInstance().getContext(), android.R.color.transparent);

    private String valuesMain = "";
    /**
     * Until setTextSize is called the sub size is 0.6 of the main size; after it, the sub size is
     * 0.8 of the new size.
     */
    private float textSizeMain = Utils4.getTextSizeMain() * 0.8F;
    private float textSizeSub = Utils4.getTextSizeMain() * 0.6F;
    private boolean haveHighlight = false;
    private float xStartMain = 5;
    private int widthParents;
    private Perspective2 perspective;
    private float charHeight;
    /**
     * Widths for up to four columns, with 0 for any slot the current matrix does not use.
     */
    private final float[] sizeColums = new float[]{0f, 0f, 0f, 0f};
    /**
     * Fixed at construction from the mode that is current then, and not refreshed later.
     */
    private final int bgHighlight;
    private final int colorHighlight;

    public DrawMatrix(View view) {
        this.mView = view;
        // Index 0 is the cell background and index 1 is the highlighted text colour.
        int[] colors = getHighlight();
        bgHighlight = colors[0];
        colorHighlight = colors[1];
    }

    public float getTextSize() {
        return this.textSizeMain;
    }

    public void setTextSize(float textSize) {
        this.textSizeMain = textSize;
        this.textSizeSub = 0.8f * textSize;
    }

    public void setHaveHighlight(boolean haveHighlight) {
        this.haveHighlight = haveHighlight;

    }

    void setWidthParents(int widthParents) {
        this.widthParents = widthParents;
    }

    private int[] getHighlight() {
        // Modes not listed here, such as 2 and 5, fall through to the default pair.
        int mode = Utils.getMode();
        switch (mode) {
            case 0:
            case 4:
            case 6:
                return new int[]{Color.parseColor("#FFF7E4"), Color.parseColor("#FF9700")};
            case 1:
            case 7:
                return new int[]{Color.parseColor("#D6EFFF"), Color.parseColor("#47B9FF")};
            case 3:
            case 8:
            case 9:
                return new int[]{Color.parseColor("#FFF6EB"), Color.parseColor("#A15F02")};
            default:
                return new int[]{Color.parseColor("#EDFAFD"), Color.parseColor("#0077b6")};
        }
    }

    public void setPerspective(Perspective2 perspective) {
        this.perspective = perspective;
    }

    /**
     * Uses getWidthDraw, so the column widths must already be set; without a perspective the left
     * edge is a fixed 5.
     */
    private synchronized void getXStart() {
        if (perspective != null) {
            float width = getWidthDraw();
            xStartMain = perspective.getXStartAlignLeft(5f, width, widthParents);
        } else {
            xStartMain = 5f;
        }
    }

    public void setText(String text) {
        // Stored in both places; getValues prefers the tag whenever a view exists.
        valuesMain = text;
        if (mView != null)
            mView.setTag(text);
    }

    public String getValues() {
        if (mView == null)
            return valuesMain;
        return (String) mView.getTag();
    }

    private void setUpWidthDraw(Matrix matrix, Paint paint) {
        // Every used column is at least as wide as "0000" at the current size, which is the sub
        // size during run.
        float maxDefault = paint.measureText("0000");
        List<List<String>> listCols = matrix.getListColums();
        int size = listCols.size();
        // All four slots are rewritten each time, so widths from a previous, wider matrix do not
        // carry over.
        for (int i = 0; i < 4; i++) {
            if (i < size) {
                List<String> items = listCols.get(i);
                int itemSize = items.size();
                float max = maxDefault;
                for (int j = 0; j < itemSize; j++) {
                    float width = paint.measureText(items.get(j));
                    if (width > max)
                        max = width;
                }
                sizeColums[i] = max;
            } else {
                sizeColums[i] = 0f;
            }
        }
    }

    public void setColorOfText(int colorOfText) {
        this.colorOfText = colorOfText;
    }

    private float getWidthDraw() {
        float sum = 0;
        for (float sizeColum : sizeColums) {
            // Every slot adds a 5·padding gap, even an empty one. Example: widths 40, 40, 0, 0
            // with padding 2 give 80 + 4·10 = 120.
            sum += sizeColum + 5 * Utils4.getPaddingNum();
        }
        return sum;
    }

    public void run(Canvas canvas, Paint paint) {
        paint.setColor(colorOfText);
        paint.setStrokeWidth(1.7f * Utils4.getDensity());
        // The brackets are drawn with this alpha; the setColor calls in drawNum replace the alpha
        // with the colour's own.
        paint.setAlpha(180);

        canvas.drawColor(clClear);

        String values = getValues();

        paint.setTextSize(textSizeMain);
        try {
            paint.setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: settype");
        }

        // Measured at the main size, while the cells are drawn at the sub size set next, so row
        // height follows the main size.
        charHeight = Utils.measurChar(paint);

        paint.setTextSize(textSizeSub);

        Matrix matrix = new Matrix(values);

        setUpWidthDraw(matrix, paint);

        getXStart();

        drawStart(canvas, paint, xStartMain, Utils4.getPaddingNum(), matrix);
    }

    synchronized private void drawStart(Canvas canvas, Paint paint, float xStart, float yStart, Matrix matrix) {
        int rows = matrix.getRows();
        int colum = matrix.getColum();
        int selection = matrix.getSelection();
        List<String> listData = matrix.getListData();
        // Pads the list in place with "0" so every index up to rows·colum − 1 exists in drawMain.
        while (listData.size() < rows * colum) {
            listData.add("0");
        }

        float pad = Utils4.getPaddingNum();
        float ngoac = Utils4.getAddNgoacTrai10();
        //Vẽ ngoặc trái
        float xxStart = xStart;
        float yyStart = yStart;
        float xxEnd = xxStart + ngoac;
        // The bracket height is rows·(charHeight + pad). Example: 2 rows, charHeight 30 and pad 4
        // give 68.
        float yyEnd = yyStart + (charHeight + pad) * rows;

        canvas.drawLine(xxEnd, yyStart, xxStart, yyStart, paint);
        canvas.drawLine(xxStart, yyStart, xxStart, yyEnd, paint);
        canvas.drawLine(xxStart, yyEnd, xxEnd, yStart + (charHeight + pad) * rows, paint);

        //Vẽ ngoặc phải
        xxStart = xStart + getWidthDraw();
        xxEnd = xxStart + ngoac;
        yyStart = yStart;
        yyEnd = yyStart + (charHeight + pad) * rows;
        canvas.drawLine(xxStart, yyStart, xxEnd, yyStart, paint);
        canvas.drawLine(xxEnd, yyStart, xxEnd, yyEnd, paint);
        canvas.drawLine(xxEnd, yyEnd, xxStart, yStart + (charHeight + pad) * rows, paint);

        // Cells start one pad right of the left bracket, with the first baseline one character
        // height down.
        drawMain(canvas, paint, xStart + pad, yStart + charHeight, rows, colum, listData, selection);
    }

    synchronized private void drawMain(Canvas canvas, Paint paint, float xStart, float yStart, int rows, int colum, List<String> listData, int selection) {
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colum; j++) {
                // Cells are stored row by row, so row i and column j map to i·colum + j.
                int index = (i * colum) + j;
                drawNum(canvas, paint, xStart + getStartNum(j), yStart + (charHeight + Utils4.getPaddingNum()) * i, updateE(listData.get(index)), selection == index, sizeColums[j]);
            }
        }
    }

    private String updateE(String in) {
        // Drops a '+' after an uppercase E, so "1E+5" is drawn as "1E5".
        return in.replaceAll("E[+]", "E");
    }

    private float getStartNum(int col) {
        // Sums the width plus 5·padding gap of each column before col. Col 0 gives 0; col 2 gives
        // w0 + w1 + 10·padding.
        float sum = 0.0f;
        int index = 1;
        while (index <= col) {
            int i = index - 1;
            sum += sizeColums[i] + (5 * Utils4.getPaddingNum());
            index++;
        }
        return sum;
    }

    private void drawNum(Canvas canvas, Paint paint, float xStart, float yStart, String process, boolean isHighlight, float sizeColum) {
        // A cell is highlighted only when highlighting is on and it is the matrix's selection.
        if (haveHighlight && isHighlight) {
            paint.setColor(bgHighlight);
            float pad = charHeight * 0.2f;
            // The rounded background spans one character height above the baseline to a little
            // below it, and the column width plus half a pad across.
            canvas.drawRoundRect(new RectF(xStart, yStart - charHeight, xStart + sizeColum + (pad * 0.5f), yStart + (0.5f * pad)), pad, pad, paint);
            paint.setColor(colorHighlight);
        } else {
            paint.setColor(colorOfText);
        }
        // Draws from the last character backwards, each placed against the column's right edge and
        // then shifted left, so the number ends flush with that edge.
        for (int i = process.length() - 1; i >= 0; i--) {
            String c = String.valueOf(process.charAt(i));
            xStart -= drawChar(canvas, paint, xStart + sizeColum, yStart, c);
        }
    }

    private float drawChar(Canvas canvas, Paint paint, float xStart, float yStart, String c) {
        // Returns the glyph width so the caller can step left by exactly that much.
        float xxStart = xStart - paint.measureText(c);
        canvas.drawText(c, xxStart, yStart, paint);
        return paint.measureText(c);
    }


}
