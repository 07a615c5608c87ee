/*
 * Holds the shared scale and drawing state for commands that plot onto an Android Canvas: an
 * origin point, a pixel scale for values, a background grid, labelled axes and single points. The
 * perspective supplies zoom factors and pan offsets. calculatorScale turns the zoom factors into
 * tick spacing in pixels (donViX, donViY) and tick value steps (stepOx, stepOy), and calculatorGoc
 * moves the origin goc away from its base goc0 by the pan. calculateStep(dx, dy) also sets the
 * steps and the base origin, choosing them from two values. drawBg, drawToaDo and drawPointT all
 * read goc, the spacing and the pixel scales, so those must be updated before drawing, and
 * subclasses supply run.
 */
package com.calnera.calculator580.command;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.graph.Perspective;

import java.math.BigDecimal;

abstract class CommandBase implements Command{


    //TOAO DO OXY
    BigDecimal stepOx = BigNumber.getBigDec(5);
    BigDecimal stepOy = BigNumber.getBigDec(5);
    /**
     * Only setStepOy keeps this equal to stepOy; calculateStep(dx, dy) assigns stepOy directly in
     * one branch, and there this field keeps its earlier value.
     */
    BigDecimal stepOy2 = BigNumber.getBigDec("5");
    /**
     * Pixels per unit of plotted value: drawPointT places a value v at goc.x + v * pixelForX. Both
     * stay 0 until calculatorScale or calculateStep(dx, dy) sets them, so earlier points all land
     * on the origin.
     */
    double pixelForX, pixelForY;
    float heightNum;
    final float widthParent, heightParent;
    final float r, strokeWidthToaDo, strokeWidthBg, strokeGraph;
    /**
     * Pixel distance between labelled ticks on each axis; the grid in drawBg splits it into
     * fifths.
     */
    float donViY, donViX;
    /**
     * Bounds for the tick spacing during zoom. With a 1080 px wide screen, widthParent is 540, so
     * maxDonVi is 540, minDonVi is 108 and the starting spacing is 180.
     */
    private final float maxDonVi, minDonVi;

    /**
     * goc0 is the origin before panning and goc is goc0 plus the pan offset. Both start at (500,
     * 800), and goc keeps that value until calculatorGoc runs.
     */
    final Point goc0 = new Point(500, 800);
    final Point goc = new Point(500, 800);
    final Perspective perspective;
    /**
     * Shared paints. drawToaDo resets the text size and typeface of axisPaint on every call.
     */
    final Paint axisPaint, gridPaint, pointPaint, graphPaint;

    /**
     * All pixel sizes are scaled by screen density, so a stroke of 2 becomes 6 px at density 3.
     */
    CommandBase(Perspective perspective){
        float density = Utils4.getDensity();
        this.heightNum  = 30;
        this.perspective = perspective;
        this.widthParent = (float)Utils.width()/2;
        this.heightParent = (float)Utils.height();
        this.maxDonVi = widthParent;
        this.minDonVi = maxDonVi/5f;
        this.r = 3 * density;
        this.strokeWidthToaDo = 2 * density;
        this.strokeWidthBg = 1 * density;
        this.strokeGraph = 3 * density;

        axisPaint = createPaint(Color.BLACK, Paint.Style.FILL, strokeWidthToaDo);
        gridPaint = createPaint(Color.argb(250,220,220,220), Paint.Style.STROKE, strokeWidthBg);
        pointPaint = createPaint(Color.parseColor("#84c326"), Paint.Style.FILL, strokeWidthToaDo);
        graphPaint = createPaint(Color.BLACK, Paint.Style.FILL, strokeWidthToaDo);


        // maxDonVi equals half the screen width, so the base origin starts at the centre of the
        // screen.
        goc0.x = (int) maxDonVi;
        goc0.y = (int) (heightParent/2);

        donViX = donViY = maxDonVi/3f; //default
    }

    private Paint createPaint(int color, Paint.Style style, float strokeWidthToaDo) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidthToaDo);
        return paint;
    }


    /**
     * Draws both axes with tick marks and value labels. Each loop starts at the origin and walks
     * one spacing at a time until it leaves the canvas, drawing only inside a margin around the
     * visible area. Because oldX and oldY are ints, each += or -= donVi casts the sum back to int.
     */
    void  drawToaDo(Canvas canvas){
        axisPaint.setTextSize(Utils4.getTextSizeS());
        axisPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        heightNum = Utils.measurChar(axisPaint);
        int k;

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int oldX, oldY;

        oldX = goc.x;
        oldY = goc.y;
        // Vẽ trục X (chia b)
        canvas.drawLine(0, oldY, width, oldY, axisPaint);
        // With an integral step, labels are plain int products, so a step of 5 gives 5, 10, 15.
        boolean isInt = BigNumber.isIntValue(stepOx);
        int bLarge = stepOx.intValue();
        k = 1;
        while (oldX < canvas.getWidth()){
            if(oldX >= - 2*donViX){
                canvas.drawLine(oldX, oldY-13, oldX, oldY + 13, axisPaint);
                // The label is drawn after moving on, so label k sits at the next tick and the
                // origin tick has no label.
                oldX += donViX;
                canvas.drawText(isInt ? ("" + bLarge*k) : String.valueOf(BigNumber.nhan(stepOx, k) ), oldX, oldY+70, axisPaint);
            }
            else {
                oldX += donViX;
            }
            k++;
        }
        oldX = goc.x;
        k = 1;
        while (oldX > 0){
            if(oldX <= width + donViX){
                canvas.drawLine(oldX, oldY-13, oldX, oldY+13, axisPaint);
                oldX -= donViX;
                // Ticks left of the origin get the same values with a "- " prefix.
                canvas.drawText("- " + (isInt ? ("" + bLarge*k) : String.valueOf(BigNumber.nhan(stepOx, k) )), oldX, oldY+70, axisPaint);
            }
            else {
                oldX -= donViX;
            }
            k++;
        }

        // Vẽ trục Y (chia a) và số a tương ứng
        oldX = goc.x;
        oldY = goc.y;
        canvas.drawLine(oldX, 0, oldX, 5*canvas.getHeight(), axisPaint);
        isInt = BigNumber.isIntValue(stepOy);
        int aLarge = stepOy.intValue();
        k = 1;

        // Canvas y grows downwards, so ticks below the origin get the "- " labels and ticks above
        // it get positive ones.
        while (oldY < canvas.getHeight()){
            if(oldY >= -canvas.getHeight()/3){
                canvas.drawLine(oldX-13, oldY, oldX+13, oldY, axisPaint);
                oldY += donViY;
                canvas.drawText("- " +(isInt ? ("" + aLarge*k) :
                        (UtilsCalc.fixResult(String.valueOf(BigNumber.nhan(k, stepOy ))))), oldX +35, oldY+heightNum/2f, axisPaint);
            }
            else {
                oldY += donViY;
            }
            k++;
        }

        oldX = goc.x;
        oldY = goc.y;
        k=1;
        while (oldY > 0){
            if(oldY <= 1.5*height){
                canvas.drawLine(oldX-13, oldY, oldX+13, oldY, axisPaint);
                oldY -= donViY;
                canvas.drawText( (isInt ? ("" + aLarge*k) :
                        (UtilsCalc.fixResult(String.valueOf(BigNumber.nhan(k, stepOy ))))), oldX +35, oldY+heightNum/2f, axisPaint);
            }
            else {
                oldY -= donViY;
            }
            k++;

        }
    }

    /**
     * Changes the color and stroke width of the paint it is given, so the caller's paint keeps
     * these settings afterwards.
     */
    void drawLineSpecial(Canvas canvas, float oldX, float oldY, float x, float y, Paint paint){
        paint.setColor(Color.argb(250,220,220,220));
        paint.setStrokeWidth(strokeWidthToaDo);
        canvas.drawLine(oldX, oldY, x, y, paint);
    }


    /**
     * Fills the canvas white, then draws grid lines a fifth of a spacing apart, going out from the
     * origin in all four directions. The origin lines are left out here and are drawn by
     * drawToaDo. donViX and donViY must be positive, or these loops never advance.
     */
    void drawBg(Canvas canvas){
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        Paint pWhite = createPaint(Color.WHITE, Paint.Style.FILL, 0);
        canvas.drawPaint(pWhite);
        float dx = donViX/5;
        float dy = donViY/5;
        for (float x = goc.x-dx; x > 0; x -= dx) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
        for (float x = goc.x+dx; x < width; x += dx) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
        for (float y = goc.y-dy; y>0; y-= dy){
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        for (float y = goc.y+dy; y<height; y+= dy){
            canvas.drawLine(0, y, width, y, gridPaint);
        }
    }


    /**
     * factor is a relative change: factor 0.1 turns 180 px into 198. Passing maxDonVi halves the
     * step and resets the spacing to a third of widthParent. Dropping below minDonVi doubles it
     * and scales the spacing by the same ratio, so the zoom level is kept.
     */
    void calculatorScale(){
        // Scales the X spacing by the zoom factor, for example 180 + 0.1 * 180 = 198 px.
        float factor = perspective.getFactorX();
        donViX += factor*donViX;

        if(donViX > maxDonVi){
            stepOx = getStep(BigNumber.chia(stepOx, 2));
            donViX = widthParent/3f;
        }
        else if (donViX < minDonVi){
            BigDecimal oldStepX = stepOx;
            stepOx = getStep(BigNumber.nhan(stepOx, 2));
            donViX *= BigNumber.chia(stepOx, oldStepX).floatValue();
        }
        //----------------------------------------------------------------------------------------------------------------------------------
        factor = perspective.getFactorY();

        donViY += factor*donViY;

        if(donViY > maxDonVi){
            stepOy = getStep(BigNumber.chia(stepOy, 2));
            donViY = widthParent/3f;
        }
        else if (donViY < minDonVi){
            BigDecimal oldStepY = stepOy;
            stepOy = getStep(BigNumber.nhan(stepOy, 2));
            donViY *= BigNumber.chia(stepOy, oldStepY).floatValue();
        }
        // The pixel scales are recomputed on every call, even when neither step changed.
        pixelForX = BigNumber.chia(BigNumber.getBigDec(donViX), stepOx).doubleValue();
        pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY), stepOy).doubleValue();
    }



    /**
     * Picks the new step for calculatorScale. Its loops apply BigNumber.nhan or chia with ten
     * until the value is in range, and n counts the passes. The leading value then picks a branch
     * (above 7, above 3, above 1.1 when below one or above 1 otherwise, else the rest), and
     * Math.pow(10, ±n) carries the count back into the result.
     */
    BigDecimal getStep(BigDecimal step) {
        int n = 0;
        BigDecimal stepResult;
        if (step.compareTo(BigDecimal.ONE) < 0) {
            // step < 1 → phải nhỏ hơn 1
            BigDecimal ten = BigNumber.getBigDec(10);
            while (step.compareTo(BigDecimal.ONE) < 0) {
                step = BigNumber.nhan(step, ten);
                n++;
            }
            // If building the result throws NumberException, each branch falls back to a fixed
            // value.
            if(step.compareTo(BigNumber.getBigDec(7)) > 0){
                try {
                    BigDecimal exp = BigNumber.parseBigDecimal(Math.pow(10, -n));
                    stepResult = BigNumber.nhan(ten, exp);
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("0.1");
                }
            }
            else if(step.compareTo(BigNumber.getBigDec(3)) > 0){
                try {
                    stepResult = BigNumber.nhan(5.0, Math.pow(10, -n));
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("0.5");
                }
            }
            else if(step.compareTo(BigNumber.getBigDec("1.1")) > 0){
                try {
                    stepResult = BigNumber.nhan(2.0, Math.pow(10, -n));
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("0.2");
                }
            }
            else {
                try {
                    BigDecimal exp = BigNumber.parseBigDecimal(Math.pow(10, -n));
                    stepResult = exp;
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("0.1");
                }
            }

        } else {
            BigDecimal ten = BigNumber.getBigDec(10);
            // The test is strictly greater than ten, so a step of exactly 10 leaves the loop with
            // n = 0 and takes the above-7 branch.
            while (step.compareTo(ten) > 0) {
                step = BigNumber.chia(step, ten);
                n++;
            }
            if (step.compareTo(BigNumber.getBigDec(7)) > 0) {
                try {
                    BigDecimal exp = BigNumber.parseBigDecimal(Math.pow(10, n));
                    stepResult = BigNumber.nhan(ten, exp);
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("10");
                }
            } else if (step.compareTo(BigNumber.getBigDec(3)) > 0) {
                try {
                    stepResult = BigNumber.nhan(5.0, Math.pow(10, n));
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("50");
                }
            } else if (step.compareTo(BigDecimal.ONE) > 0) {
                try {
                    stepResult = BigNumber.nhan(2.0, Math.pow(10, n));
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("20");
                }
            } else {
                try {
                    BigDecimal exp = BigNumber.parseBigDecimal(Math.pow(10, n));
                    stepResult = exp;
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("10");
                }
            }
        }

        return stepResult;
    }


    /**
     * getmSurfaceTranslationX/Y truncate the pan offset to whole pixels.
     */
    void calculatorGoc(){
        // goc0 plus the pan offset gives the origin that drawBg, drawToaDo and drawPointT read, so
        // this must run before them for a pan to show.
        goc.x = goc0.x + perspective.getmSurfaceTranslationX();
        goc.y = goc0.y + perspective.getmSurfaceTranslationY();
    }

    /**
     * The companion to getStep used by calculateStep(dx, dy), with 1.5 as the lowest cut-off in
     * both ranges. Zero returns ONE at once. The callers in this class pass an abs() value, so the
     * loop below only ever sees positive steps.
     */
    BigDecimal calculateStep(BigDecimal step) {
        if(step.signum() == 0) return BigDecimal.ONE;  // giữ nguyên kiểu

        int n = 0;
        BigDecimal stepResult;

        if (step.compareTo(BigDecimal.ONE) < 0) {
            // Thu nhỏ khi step < 1
            while (step.compareTo(BigDecimal.ONE) < 1 && step.signum() != 0) {
                step = BigNumber.nhan(step, 10);
                n++;
            }

            if (step.compareTo(BigNumber.getBigDec(7)) > 0) {
                try{
                    stepResult = BigNumber.nhan(10.0, Math.pow(10, -n));
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec(1);
                }
            } else if (step.compareTo(BigNumber.getBigDec(3)) > 0) {
                try {
                    stepResult = BigNumber.nhan(5.0, Math.pow(10, -n));
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("0.5");
                }
            } else if (step.compareTo(BigNumber.getBigDec("1.5")) > 0) {
                try {
                    stepResult = BigNumber.nhan(2.0, Math.pow(10, -n));
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("0.2");
                }
            } else {
                try {
                    BigDecimal shift = BigNumber.parseBigDecimal(Math.pow(10, -n));
                    stepResult = shift;
                }catch (NumberException e){
                    stepResult = BigNumber.getBigDec("0.1");
                }
            }
        } else {
            // Phóng to khi step >= 1
            while (step.compareTo(BigNumber.getBigDec(10)) > 0) {
                step = BigNumber.chia(step, 10);
                n++;
            }
            if (step.compareTo(BigNumber.getBigDec(7)) > 0) {
                try {
                    stepResult = BigNumber.nhan(10.0, Math.pow(10, n));
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec(100);
                }

            } else if (step.compareTo(BigNumber.getBigDec(3)) > 0) {
                try {
                    stepResult = BigNumber.nhan(5.0, Math.pow(10, n));
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("50");
                }
            } else if (step.compareTo(BigNumber.getBigDec("1.5")) > 0) {
                try {
                    stepResult = BigNumber.nhan(2.0, Math.pow(10, n));
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("20");
                }
            } else {
                try {
                    BigDecimal shift = BigNumber.parseBigDecimal(Math.pow(10, n));
                    stepResult = shift;
                } catch (NumberException e) {
                    stepResult = BigNumber.getBigDec("10");
                }
            }
        }

        return stepResult;
    }

    /**
     * Sets the base origin and both value steps from dx and dy. A positive dx puts the origin at a
     * quarter of the width and a negative one at three quarters; the y choice is the mirror image,
     * because canvas y grows downwards. With a 1080 px width and dx > 0, goc0.x is 270.
     */
    void calculateStep(double dx, double dy){
        int width = Utils.width();
        int height = Utils.height();
        BigDecimal bn;
        if (dx > 0) {
            goc0.x = width / 4;
        } else if (dx == 0) {
            goc0.x = width / 2;
        } else {
            goc0.x = width * 3 / 4;
        }

        if (dy > 0) {
            goc0.y = height * 3 / 4;
        } else if (dy == 0) {
            goc0.y = height / 2;
        } else {
            goc0.y = height / 4;
        }

        // bn is derived from dx with BigNumber calls. If they throw NumberException, bn becomes
        // one.
        try {
            bn = BigNumber.chia(BigNumber.nhan(3.0, dx),  8).abs();
        } catch (NumberException e) {
            bn = BigDecimal.ONE;
        }


        if (dx != 0) {
            setStepOx(calculateStep(bn));
            pixelForX = BigNumber.chia(BigNumber.getBigDec(donViX), stepOx).doubleValue();
            // height*3/4 uses int arithmetic (1920 * 3 / 4 = 1440). If the pixel extent of dy
            // fits, Y takes X's step and the method ends early.
            if (Math.abs(pixelForX*dy) < (height*3/4)) {
                setStepOy(stepOx);
                pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY), stepOy).doubleValue();
                return;
            }
        }

        if (dy == 0) {
            // Y copies both the step and the pixel scale of X, so pixelForY equals pixelForX even
            // when donViY differs from donViX.
            setStepOy(stepOx);
            pixelForY = pixelForX;
        } else {
            try {
                bn = BigNumber.chia(BigNumber.nhan(dy, 3.0), 8).abs();
            } catch (NumberException e) {
                bn = BigDecimal.ONE;
            }
            stepOy = calculateStep(bn);
            pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY), stepOy).doubleValue();
            // When dx is 0, or the Y step compares greater, X takes the Y step while
            // BigNumber.chia(stepOy, stepOx) is below 100, and otherwise X takes chia(stepOy, 10).
            // The else branch applies the same rule to Y.
            if(dx == 0 || stepOy.compareTo(stepOx) > 0){
                if(BigNumber.chia(stepOy, stepOx).compareTo(BigNumber.getBigDec("100")) < 0){
                    setStepOx(stepOy);
                }else {
                    setStepOx(BigNumber.chia(stepOy, 10));
                }
                pixelForX = BigNumber.chia(BigNumber.getBigDec(donViX), stepOx).doubleValue();
            }else {
                if(BigNumber.chia(stepOx, stepOy).compareTo(BigNumber.getBigDec(100)) < 0){
                    setStepOy(stepOx);
                }else {
                    setStepOy(BigNumber.chia(stepOx, 10));
                }
                pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY), stepOy).doubleValue();
            }
        }

        // With dx = 0, X mirrors Y at the end. If dy is also 0, stepOx is never recomputed, so
        // both axes keep the stepOx from before the call.
        if (dx == 0) {
            setStepOx(stepOy);
            pixelForX = pixelForY;
        }

    }


    private void setStepOx(BigDecimal stepOx) {
        this.stepOx = stepOx;
    }

    private void setStepOy(BigDecimal stepOy) {
        this.stepOy = stepOy;
        this.stepOy2 = stepOy;
    }



    /**
     * Canvas y grows downwards, so the value is subtracted from goc.y. The text is drawn heightNum
     * below the point, using the height measured in the last drawToaDo or 30 before that. text
     * must not be null, because isEmpty is called on it.
     */
    void drawPointT(Canvas canvas, double valueX, double valueY, String text){
        float x = (float) (goc.x + valueX * pixelForX);
        float y = (float) (goc.y - valueY * pixelForY);
        if(!text.isEmpty()){
            canvas.drawText(text, x, heightNum + y, pointPaint);
        }
        canvas.drawCircle(x, y, r, pointPaint);
    }



    @Override
    public abstract void run(Canvas canvas);


}
