/*
 * Draws a fitted two-variable regression curve on an Android Canvas, together with the data points
 * and an optional highlighted point. The constructor stores the coefficients A, B and C and a
 * model id. It then calls parserData, which passes a reference point to calculateStep and derives
 * the pixel-per-unit scales. run lays out the origin goc, then draws the background, the axes, the
 * curve chosen by id and the point markers, in that order. Each curve is traced by sampling the
 * model in steps of a few screen pixels and drawing short straight pieces, skipping pieces that
 * lie wholly off one side. moveTo and clickHome change the view through the shared perspective and
 * the selection fields, which the next run reads.
 */
package com.calnera.calculator580.command;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.graph.DrawingSurface;
import com.calnera.calculator580.graph.Perspective;
import com.calnera.calculator580.statistic.model.ModelPoint;

import java.util.List;

/**
 * The inherited fields goc, pixelForX, pixelForY, donViX, donViY, stepOx, stepOy, graphPaint,
 * heightParent and widthParent carry the layout state shared by every method below.
 */
public class DrawGraphRegression extends CommandBase{
    /**
     * vlA, vlB and vlC are the model coefficients; their meaning depends on id, for example a +
     * b·x + c·x² for the second model or a + b/x for the seventh.
     */
    private final double vlA;
    private final double vlB;
    private final double vlC;
    /**
     * id holds a string resource id and is compared against R.string.statistic_2_var_1..7 to pick
     * both the reference point and the drawing routine.
     */
    private final int id;
    /**
     * drawPoints iterates over listData without a null check, so it must be non-null before run is
     * called.
     */
    private List<ModelPoint> listData;
    /**
     * The colour is resolved once from the application context when the object is built, not on
     * every draw.
     */
    private final int colorOfGraph = ContextCompat.getColor(MainApplication.getInstance().getContext(), R.color.blue);
    /**
     * Set only by calculateStatistic6; calculateSatitistic6_x reads it to decide whether Math.pow
     * can be used for negative x.
     */
    private boolean bIsNguyen = false;
    /**
     * NaN means nothing is selected; only xSelected is tested for NaN, because moveTo sets both
     * fields together.
     */
    private double xSelected = Double.NaN;
    private double ySelected = Double.NaN;

    /**
     * Replaces the marker list without recomputing scales; the new points appear on the next run.
     */
    public void setListData(List<ModelPoint> listData) {
        this.listData = listData;
    }

    /**
     * The horizontal step is fixed at 4 before parserData runs, because parserData divides donViX
     * by stepOx to get pixelForX.
     */
    public DrawGraphRegression(Perspective per,
                               int id, double A, double B, double C, List<ModelPoint> listData) {
        super(per);
        this.id = id;
        this.vlA = A;
        this.vlB = B;
        this.vlC = C;
        this.listData = listData;
        stepOx = BigNumber.getBigDec(4);
        parserData();
    }

    /**
     * The reference point handed to calculateStep depends on the model; the scales are derived
     * only after that dispatch. There is no branch for statistic_2_var_7, so that model gets no
     * calculateStep call here.
     */
    private void parserData(){
        if(id == R.string.statistic_2_var_1){
            calculateStatistic1();
        }else if(id == R.string.statistic_2_var_2){
            calculateStatistic2();
        }else if(id == R.string.statistic_2_var_3){
            calculateStatistic3();
        }else if(id == R.string.statistic_2_var_4){
            calculateStatistic4();
        }else if(id == R.string.statistic_2_var_5){
            calculateStatistic5();
        }else if(id == R.string.statistic_2_var_6){
            calculateStatistic6();
        }

        // Pixels per graph unit; for example, donViX = 100 and stepOx = 4 give pixelForX = 25.
        pixelForX = BigNumber.chia(BigNumber.getBigDec(donViX),
                stepOx).doubleValue();
        pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY),
                stepOy).doubleValue();
    }

    /**
     * For y = A + B·x the point passed is (x-intercept, y-intercept) = (-A/B, A); with B = 0 there
     * is no x-intercept, so 0 is used instead.
     */
    private void calculateStatistic1(){
        if(vlB != 0){
            calculateStep(-vlA / vlB, vlA);
        }else {
            calculateStep(0, vlA);
        }
    }

    /**
     * Passes the vertex of y = A + B·x + C·x²: x = -B/(2C), y = -(B² - 4AC)/(4C). For A = 1, B =
     * -2, C = 1 this gives (1, 0). With C = 0 the model is linear, so the linear case is reused.
     */
    private void calculateStatistic2() {
        if (vlC != 0) {
            double tx1 = -vlB / (vlC * 2);
            double y2 = vlB * vlB - 4 * vlA * vlC;
            double ty1 = -y2 / (4 * vlC);

            calculateStep(tx1, ty1);
        } else {
            calculateStatistic1();
        }
    }

    /**
     * For a + b·ln x, the point passed is (0, B).
     */
    private void calculateStatistic3() {
        calculateStep(0, vlB);
    }

    private void calculateStatistic5() {
        calculateStep(vlA, 0);
    }

    /**
     * Besides the reference point, this records whether B is an integer. That lets the power model
     * take the Math.pow shortcut for negative x.
     */
    private void calculateStatistic6() {
        calculateStep(vlA, 0);
        bIsNguyen = BigNumber.isIntValue(vlB);
    }

    private void calculateStatistic4() {
        calculateStep(vlA, 0);
    }

    /**
     * The origin and scale are recomputed before anything is drawn; the markers go last so they
     * sit on top of the curve.
     */
    @Override
    public void run(Canvas canvas) {
        calculatorGoc();
        calculatorScale();
        drawBg(canvas);
        drawToaDo(canvas);
        drawMain(canvas);
        drawPoints(canvas);
    }

    /**
     * Unlike the curve routines, this has no try/catch, so a null listData or a failing marker
     * call propagates to the caller.
     */
    private void drawPoints(Canvas canvas){
        graphPaint.setColor(ContextCompat.getColor(MainApplication.getInstance().getContext(), R.color.blue_light));
        // Recomputed from the current donViX and donViY just before use, so the markers are placed
        // with the same scale values as this frame.
        pixelForX = BigNumber.chia(BigNumber.getBigDec(donViX),
                stepOx).doubleValue();
        pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY),
                stepOy).doubleValue();

        for(ModelPoint item : listData){
            drawPointT(canvas, item.xDb(), item.yDb(), item.getName());
        }

        // A selected point is drawn after the data points so its highlight overlaps them.
        if(!Double.isNaN(xSelected)){
            drawSelected((float) (pixelForX * xSelected), (float) (pixelForY * ySelected), canvas);
        }
    }

    /**
     * x and y arrive as pixel offsets from the origin. Canvas y grows downward, so y is subtracted
     * from goc.y while x is added to goc.x.
     */
    private void drawSelected(float x, float y, Canvas canvas){
        x = goc.x + x;
        y = goc.y - y;
        // Two guide lines run from each axis to the point, horizontal then vertical, in the
        // paint's current colour.
        drawLineSpecial(canvas, goc.x, y, x, y, graphPaint);
        drawLineSpecial(canvas, x, goc.y, x, y, graphPaint);
        // A stroked ring of radius r·2 is drawn first, then a filled dot of radius r on top. The
        // paint is left green with FILL style and the strokeGraph width.
        graphPaint.setColor(Color.parseColor("#76FF03"));
        graphPaint.setStyle(Paint.Style.STROKE);
        graphPaint.setStrokeWidth(strokeWidthBg);
        canvas.drawCircle(x, y, r * 2f, graphPaint);
        graphPaint.setStrokeWidth(strokeGraph);
        graphPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, r, graphPaint);
    }

    /**
     * The stroke width is set here once; the individual routines set only the colour, apart from
     * drawStatistic7, which sets the width again.
     */
    private void drawMain(Canvas canvas){
        graphPaint.setStrokeWidth(strokeGraph);
        if(id == R.string.statistic_2_var_1){
            drawBac1(canvas);
        }else if(id == R.string.statistic_2_var_2){
            drawBac2(canvas);
        }else if(id == R.string.statistic_2_var_3){
            drawStatistic3(canvas);
        }else if(id == R.string.statistic_2_var_4){
            drawStatistic4(canvas);
        }else if(id == R.string.statistic_2_var_5){
            drawStatistic5(canvas);
        }else if(id == R.string.statistic_2_var_6){
            drawStatistic6(canvas);
        }else if(id == R.string.statistic_2_var_7){
            drawStatistic7(canvas);
        }
    }

    /**
     * Traces the parabola in two sweeps: from the left edge to the vertex, then from the vertex to
     * the right edge. This places the vertex exactly on a sample point.
     */
    private void drawBac2(Canvas canvas){
        double a = vlA;
        double b = vlB;
        double c = vlC;

        if(c == 0){
            drawBac1(canvas);
            return;
        }

        try{
            graphPaint.setColor(colorOfGraph);
            int width = Utils.width();

            float xCenter = goc.x;

            // tx1 and tx3 are the graph-unit x values at the canvas's left edge (pixel 0) and
            // right edge (pixel width).
            float tx1 = (float) (-xCenter / pixelForX);
            float tx2 = (float) (-b / (2 * c));
            float tx3 = (float) ((width - xCenter)/ pixelForX);

            float ty1 = (float) calculateBac2_x(a, b, c, tx1);

            // pxCurrent is the graph-unit width of 2·density pixels. With density 2 and pixelForX
            // 25 it is 0.16, so each drawLineS2 call covers 0.32 units.
            float pxCurrent = (float) (2f * (Utils4.getDensity()) / pixelForX);

            // Each call returns the y value at its right end, and that value becomes the next
            // call's left y, so adjacent pieces join.
            while (tx1 < tx2) {
                float tx2_temp = tx1 + pxCurrent;
                float tx3_temp = tx2_temp + pxCurrent;

                // Clamping to the vertex stops the first sweep from stepping past it; the final
                // piece ends exactly at x = -b/(2c).
                if(tx2_temp > tx2) tx2_temp = tx2;
                if(tx3_temp > tx2) tx3_temp = tx2;

                ty1 = drawLineS2(canvas, tx1, ty1,
                        tx2_temp, tx3_temp,
                        graphPaint, a, b, c, width);

                tx1 = tx3_temp;
            }

            // The second sweep is not clamped and may overshoot the right edge; drawLineS2 skips
            // pieces that lie wholly beyond width.
            while (tx2 < tx3) {
                float tx2_temp = tx2 + pxCurrent;
                float tx3_temp = tx2_temp + pxCurrent;

                ty1 = drawLineS2(canvas, tx2, ty1,
                        tx2_temp, tx3_temp,
                        graphPaint, a, b, c, width);

                tx2 = tx3_temp;
            }

        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    /**
     * Draws a + b·ln x, which exists only for x > 0. The sweep starts one pixel right of the
     * origin, at 1/pixelForX, to avoid ln 0.
     */
    private void drawStatistic3(Canvas canvas){
        double a = vlA;
        double b = vlB;

        float x0 = goc.x;
        float y0 = goc.y;

        int width = Utils.width();

        try{
            float pxCurrent = (float) (2f * Utils4.getDensity() / pixelForX);
            graphPaint.setColor(colorOfGraph);
            float tx1 = (float) (1 / pixelForX);
            float tx3 = (float) ((Utils.width() - x0)/ pixelForX);

            float ty1 = (float) calculateSatitistic2_x(a, b, tx1);

            float tpx = (float) (x0 + tx1 * pixelForX);

            // ln x tends to -∞ as x approaches 0, so for b > 0 a vertical line joins the first
            // sample down to the bottom edge (heightParent), and for b < 0 up to the top edge.
            // With b = 0 the curve is flat and no line is added.
            if(b > 0){
                drawLine(canvas, tpx, heightParent, tpx, (float) (y0 - ty1 * pixelForY), graphPaint, width);
            } else if (b < 0) {
                drawLine(canvas, tpx, 0, tpx, (float) (y0 - ty1 * pixelForY), graphPaint, width);
            }

            while (tx1 < tx3) {
                float tx2_temp = tx1 + pxCurrent;
                float tx3_temp = tx2_temp + pxCurrent;
                ty1 = drawLineS3(canvas, tx1, ty1,
                        tx2_temp, tx3_temp,
                        graphPaint, a, b, Utils.width());

                tx1 = tx3_temp;
            }

        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    /**
     * Takes x in graph units, converts the three x values to pixels through goc.x, and leaves y in
     * graph units for drawLine3. When both ends fall past the same side, nothing is drawn and
     * leftY is returned unchanged.
     */
    private float drawLineS3(Canvas canvas, float left, float leftY,
                             float x2, float x3, Paint graphPaint,
                             double a, double b, int width){
        float px_left = (float) (left * pixelForX + goc.x);
        float px_right = (float) (x2 * pixelForX + goc.x);
        float px_right2 = (float) (x3 * pixelForX + goc.x);

        if(px_left < 0 && px_right2 < 0) return leftY;
        if(px_left > width && px_right2 > width) return leftY;

        float y2 = (float) calculateSatitistic2_x(a, b, x2);
        float y3 = (float) calculateSatitistic2_x(a, b, x3);

        drawLine3(canvas, px_left, leftY, px_right, y2 , px_right2, y3, graphPaint, width);

        return y3;
    }

    /**
     * a·e^(b·x) is defined for every x, so one left-to-right sweep covers the whole width.
     */
    private void drawStatistic4(Canvas canvas){
        double a = vlA;
        double b = vlB;

        float x0 = goc.x;

        int width = Utils.width();

        try{
            graphPaint.setColor(colorOfGraph);
            float tx1 = (float) (-x0 / pixelForX);
            float tx3 = (float) ((width - x0)/ pixelForX);

            float ty1 = (float) calculateSatitistic4_x(a, b, tx1);

            float pxCurrent = (float) (2f * Utils4.getDensity() / pixelForX);

            while (tx1 < tx3) {
                float tx2_temp = tx1 + pxCurrent;
                float tx3_temp = tx2_temp + pxCurrent;

                ty1 = drawLineS4(canvas, tx1, ty1,
                        tx2_temp, tx3_temp,
                        graphPaint, a, b, width);

                tx1 = tx3_temp;
            }

        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    private float drawLineS2(Canvas canvas, float left, float leftY,
                             float x2, float x3, Paint graphPaint,
                             double a, double b, double c, int width){
        float px_left = (float) (left * pixelForX + goc.x);
        float px_right = (float) (x2 * pixelForX + goc.x);
        float px_right2 = (float) (x3 * pixelForX + goc.x);

        if(px_left < 0 && px_right2 < 0) return leftY;
        if(px_left > width && px_right2 > width) return leftY;

        float y2 = (float) calculateBac2_x(a, b, c, x2);
        float y3 = (float) calculateBac2_x(a, b, c, x3);

        drawLine3(canvas, px_left, leftY, px_right, y2 , px_right2, y3, graphPaint, width);

        return y3;
    }

    private float drawLineS4(Canvas canvas, float left, float leftY,
                             float x2, float x3, Paint graphPaint,
                             double a, double b, int width){
        float px_left = (float) (left * pixelForX + goc.x);
        float px_right = (float) (x2 * pixelForX + goc.x);
        float px_right2 = (float) (x3 * pixelForX + goc.x);

        if(px_left < 0 && px_right2 < 0) return leftY;
        if(px_left > width && px_right2 > width) return leftY;

        float y2 = (float) calculateSatitistic4_x(a, b, x2);
        float y3 = (float) calculateSatitistic4_x(a, b, x3);

        drawLine3(canvas, px_left, leftY, px_right, y2 , px_right2, y3, graphPaint, width);

        return y3;
    }

    /**
     * Draws a·x^b in a way that depends on the class of b returned by checkB, since the power's
     * behaviour at x = 0 and for negative x differs by class.
     */
    private void drawStatistic6(Canvas canvas){
        double a = vlA;
        double b = vlB;

        float x0 = goc.x;
        float y0 = goc.y;

        int width = Utils.width();

        try{
            // For example, b = 2 gives 0, b = -1 or 0 gives 1, b = 0.5 gives 2 and b = -0.5 gives
            // 3.
            int checkB = checkB(b);
            // A positive integer power is finite at 0, so both sweeps start at x = 0 with y = 0
            // and move outward, one rightward and one leftward with a decreasing step.
            if(checkB == 0){
                graphPaint.setColor(colorOfGraph);
                float tx1 = (float) (-x0 / pixelForX);
                float tx3 = (float) ((width - x0)/ pixelForX);
                float tx2 = (float) (0);

                float ty1 = (float) calculateSatitistic6_x(a, b, tx2);
                float pxCurrent = (float) (2f * Utils4.getDensity() / pixelForX);

                while (tx2 < tx3) {
                    float tx2_temp = tx2 + pxCurrent;
                    float tx3_temp = tx2_temp + pxCurrent;
                    ty1 = drawLine6(canvas, tx2, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx2 = tx3_temp;
                }

                // The leftward sweep passes x2 and x3 below left; drawLine6 still skips the piece
                // when both converted ends are past the same edge.
                tx2 = 0;
                ty1 = (float) calculateSatitistic6_x(a, b, tx2);
                while (tx2 > tx1) {
                    float tx2_temp = tx2 - pxCurrent;
                    float tx3_temp = tx2_temp - pxCurrent;
                    ty1 = drawLine6(canvas, tx2, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx2 = tx3_temp;
                }
            }else if(checkB == 1){
                graphPaint.setColor(colorOfGraph);
                float tx1 = (float) (-x0 / pixelForX);
                float tx2 = (float) (-1 / pixelForX);
                float tx3 = (float) ((width - x0)/ pixelForX);

                float ty1 = (float) calculateSatitistic6_x(a, b, tx1);
                float pxCurrent = (float) (5f * Utils4.getDensity() / pixelForX);

                while (tx1 < tx2) {
                    float tx2_temp = tx1 + pxCurrent;
                    float tx3_temp = tx2_temp + pxCurrent;

                    if(tx2_temp > tx2) tx2_temp = tx2;
                    if(tx3_temp > tx2) tx3_temp = tx2;
                    ty1 = drawLine6(canvas, tx1, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx1 = tx3_temp;
                }

                // The right branch restarts one pixel right of 0 with a fresh y, independent of
                // the left branch's last value.
                tx2 = (float) (1 / pixelForX);
                tx3 = (float) ((width - x0)/ pixelForX);
                pxCurrent = (float) (5f * Utils4.getDensity() / pixelForX);
                ty1 = (float) calculateSatitistic6_x(a, b, tx2);
                while (tx2 < tx3) {
                    float tx2_temp = tx2 + pxCurrent;
                    float tx3_temp = tx2_temp + pxCurrent;
                    ty1 = drawLine6(canvas, tx2, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx2 = tx3_temp;
                }
            }else if(checkB == 2){
                graphPaint.setColor(colorOfGraph);
                float pxCurrent = (float) (5f * Utils4.getDensity() / pixelForX);
                float tx1, tx2, tx3, ty1;

                if(checkMuAm(b)){
                    tx1 = (float) (-x0 / pixelForX);
                    tx2 = (float) (-1 / pixelForX);
                    ty1 = (float) calculateSatitistic6_x(a, b, tx1);
                    while (tx1 < tx2) {
                        float tx2_temp = tx1 + pxCurrent;
                        float tx3_temp = tx2_temp + pxCurrent;

                        if(tx2_temp > tx2) tx2_temp = tx2;
                        if(tx3_temp > tx2) tx3_temp = tx2;
                        ty1 = drawLine6(canvas, tx1, ty1,
                                tx2_temp, tx3_temp,
                                graphPaint, a, b, width);
                        tx1 = tx3_temp;
                    }
                }

                tx2 = (float) (1 / pixelForX);
                tx3 = (float) ((width - x0)/ pixelForX);

                ty1 = (float) calculateSatitistic6_x(a, b, tx2);
                while (tx2 < tx3) {
                    float tx2_temp = tx2 + pxCurrent;
                    float tx3_temp = tx2_temp + pxCurrent;
                    ty1 = drawLine6(canvas, tx2, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx2 = tx3_temp;
                }

            }else if(checkB == 3){
                graphPaint.setColor(colorOfGraph);
                float tx1 = (float) (-x0 / pixelForX);
                float tx3 = (float) ((width - x0)/ pixelForX);
                float tx2 = (float) (1 / pixelForX);

                float ty1 = (float) calculateSatitistic6_x(a, b, tx2);
                float pxCurrent = (float) (2f * Utils4.getDensity() / pixelForX);
                float tpx = (float) (x0 + tx2 * pixelForX);

                if(a < 0){
                    drawLine(canvas, tpx, heightParent, tpx, (float) (y0 - ty1 * pixelForY), graphPaint, width);
                } else if (a > 0) {
                    drawLine(canvas, tpx, 0, tpx, (float) (y0 - ty1 * pixelForY), graphPaint, width);
                }

                while (tx2 < tx3) {
                    float tx2_temp = tx2 + pxCurrent;
                    float tx3_temp = tx2_temp + pxCurrent;
                    ty1 = drawLine6(canvas, tx2, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx2 = tx3_temp;
                }

                // The left branch starts one pixel left of 0 and steps leftward to the left edge.
                tx2 = (float) (-1d / pixelForX);
                ty1 = (float) calculateSatitistic6_x(a, b, tx2);

                while (tx2 > tx1) {
                    float tx2_temp = tx2 - pxCurrent;
                    float tx3_temp = tx2_temp - pxCurrent;
                    ty1 = drawLine6(canvas, tx2, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);
                    tx2 = tx3_temp;
                }
            }
        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    /**
     * Same pixel conversion and culling as the other drawLineS helpers, evaluated with
     * calculateSatitistic6_x.
     */
    private float drawLine6(Canvas canvas, float left, float leftY,
                             float x2, float x3, Paint graphPaint,
                             double a, double b, int width){
        float px_left = (float) (left * pixelForX + goc.x);
        float px_right = (float) (x2 * pixelForX + goc.x);
        float px_right2 = (float) (x3 * pixelForX + goc.x);

        if(px_left < 0 && px_right2 < 0) return leftY;
        if(px_left > width && px_right2 > width) return leftY;

        float y2 = (float) calculateSatitistic6_x(a, b, x2);
        float y3 = (float) calculateSatitistic6_x(a, b, x3);

        drawLine3(canvas, px_left, leftY, px_right, y2 , px_right2, y3, graphPaint, width);

        return y3;
    }

    /**
     * Draws a + b/x, a hyperbola with a pole at x = 0 and a horizontal asymptote at y = a.
     */
    private void drawStatistic7(Canvas canvas){
        double a = vlA;
        double b = vlB;

        float x0 = goc.x;

        int width = Utils.width();

        // With b = 0 the model is the constant a. drawBac1 reads vlB, which is 0 here, so it draws
        // the horizontal line at vlA.
        if(b == 0){
            drawBac1(canvas);
            return;
        }

        try{
            float pxCurrent = (float) (2f * Utils4.getDensity() / pixelForX);

            // The asymptote y = a is drawn across the full width before the curve colour is set.
            float ty = (float) (goc.y - a * pixelForY);
            drawLineSpecial(canvas, 0, ty, Utils.width(), ty, graphPaint);

            graphPaint.setColor(colorOfGraph);
            graphPaint.setStrokeWidth(strokeGraph);
            float tx1 = (float) (-x0 / pixelForX);
            float tx2 = (float) (-1 / pixelForX);
            float ty1 = (float) calculateSatitistic7_x(a, b, tx1);
            // Left branch, clamped so its last piece ends exactly one pixel left of 0.
            while (tx1 < tx2) {
                float tx2_temp = tx1 + pxCurrent;
                if(tx2_temp > tx2) tx2_temp = tx2;
                float tx3_temp = tx2_temp + pxCurrent;
                if(tx3_temp > tx2) tx3_temp = tx2;

                ty1 = drawLineS7(canvas, tx1, ty1,
                        tx2_temp, tx3_temp,
                        graphPaint, a, b, width);

                tx1 = tx3_temp;
            }

            // As x approaches 0 from the left, b/x tends to -∞ for b > 0, so the vertical line
            // goes to the bottom edge; for b < 0 it goes to the top.
            float tpx = (float) (x0 + tx1 * pixelForX);

            if(b > 0){
                drawLine(canvas, tpx, heightParent, tpx, (float) (goc.y - ty1 * pixelForY), graphPaint, width);
            } else if (b < 0) {
                drawLine(canvas, tpx, 0, tpx, (float) (goc.y - ty1 * pixelForY), graphPaint, width);
            }

            float tx3 = (float) ((width - x0)/ pixelForX);

            tx2 = (float) (1 / pixelForX);
            float ty2 = (float) calculateSatitistic7_x(a, b, tx2);

            tpx = (float) (x0 + tx2 * pixelForX);

            // From the right of 0, the sign flips: b > 0 sends the curve up to the top edge and b
            // < 0 sends it to the bottom.
            if(b < 0){
                drawLine(canvas, tpx, heightParent, tpx, (float) (goc.y - ty2 * pixelForY), graphPaint, width);
            } else if (b > 0) {
                drawLine(canvas, tpx, 0, tpx, (float) (goc.y - ty2 * pixelForY), graphPaint, width);
            }

            while (tx2 < tx3) {
                float tx2_temp = tx2 + pxCurrent;
                float tx3_temp = tx2_temp + pxCurrent;

                ty2 = drawLineS7(canvas, tx2, ty2,
                        tx2_temp, tx3_temp,
                        graphPaint, a, b, width);

                tx2 = tx3_temp;
            }

        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    // true when a negative base can be raised to the power b
    private boolean checkMuAm(double b){
        // Whatever exception the trial power throws, it is read as not allowed; the computed value
        // itself is discarded.
        try {
            UtilsCalc.calculMu("-3", "" + b, "" + b, 0);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Classifies b as 0 for a positive integer, 1 for an integer ≤ 0, 2 for a positive
     * non-integer, 3 for a negative non-integer. A value beyond int range fails the intValue
     * comparison and is classed as a non-integer.
     */
    private int checkB(Double b){
        if(b.intValue() == b.doubleValue()){
            if(b > 0){
                return 0;
            }
            return 1;
        }
        if(b > 0){
            return 2;
        }
        return 3;
    }

    /**
     * a·b^x is drawn only for b > 0; for b ≤ 0 nothing is drawn, since Math.pow with a negative
     * base and a fractional exponent yields NaN.
     */
    private void drawStatistic5(Canvas canvas){
        double a = vlA;
        double b = vlB;

        float x0 = goc.x;

        int width = Utils.width();

        try{
            graphPaint.setColor(colorOfGraph);
            if(b > 0){
                float tx1 = (float) (-x0 / pixelForX);
                float tx3 = (float) ((width - x0)/ pixelForX);

                float ty1 = (float) calculateSatitistic5_x(a, b, tx1);

                float pxCurrent = (float) (2f * Utils4.getDensity() / pixelForX);

                while (tx1 < tx3) {
                    float tx2_temp = tx1 + pxCurrent;
                    float tx3_temp = tx2_temp + pxCurrent;

                    ty1 = drawLineS5(canvas, tx1, ty1,
                            tx2_temp, tx3_temp,
                            graphPaint, a, b, width);

                    tx1 = tx3_temp;
                }
            }
        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    /**
     * Same pixel conversion and culling as the other drawLineS helpers, evaluated with
     * calculateSatitistic5_x.
     */
    private float drawLineS5(Canvas canvas, float left, float leftY,
                             float x2, float x3, Paint graphPaint,
                             double a, double b, int width){
        float px_left = (float) (left * pixelForX + goc.x);
        float px_right = (float) (x2 * pixelForX + goc.x);
        float px_right2 = (float) (x3 * pixelForX + goc.x);

        if(px_left < 0 && px_right2 < 0) return leftY;
        if(px_left > width && px_right2 > width) return leftY;

        float y2 = (float) calculateSatitistic5_x(a, b, x2);
        float y3 = (float) calculateSatitistic5_x(a, b, x3);

        drawLine3(canvas, px_left, leftY, px_right, y2 , px_right2, y3, graphPaint, width);

        return y3;
    }

    /**
     * Same pixel conversion and culling as the other drawLineS helpers, evaluated with
     * calculateSatitistic7_x.
     */
    private float drawLineS7(Canvas canvas, float left, float leftY,
                             float x2, float x3, Paint graphPaint,
                             double a, double b, int width){
        float px_left = (float) (left * pixelForX + goc.x);
        float px_right = (float) (x2 * pixelForX + goc.x);
        float px_right2 = (float) (x3 * pixelForX + goc.x);

        if(px_left < 0 && px_right2 < 0) return leftY;
        if(px_left > width && px_right2 > width) return leftY;

        float y2 = (float) calculateSatitistic7_x(a, b, x2);
        float y3 = (float) calculateSatitistic7_x(a, b, x3);

        drawLine3(canvas, px_left, leftY, px_right, y2 , px_right2, y3, graphPaint, width);

        return y3;
    }

    /**
     * The x test assumes x1 ≤ x2: it skips a piece starting right of width or ending left of 0.
     * The y test skips a piece with both ends above the top or both below heightParent.
     */
    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, Paint paint, float width){
        if(x1 > width || x2 < 0) return;
        if((y2 < 0 && y1 < 0) || y2 > heightParent && y1 > heightParent) return;

        drawLineOy(canvas, x1, y1, x2, y2, paint);
    }

    /**
     * Splits the segment into three equal straight parts along the same line, so the drawn result
     * matches a single line from (x1, y1) to (x2, y2).
     */
    private void drawLineOy(Canvas canvas,
                            float x1, float y1, float x2, float y2, Paint graphPaint){
        float h = (y2 - y1) / 3;
        float x = (x2 - x1) / 3;
        float y12 = y1 + h;
        float x12 = x1 + x;
        canvas.drawLine(x1, y1, x12, y12, graphPaint);

        float y23 = y1 + 2 * h;
        float x23 = x1 + 2 * x;
        canvas.drawLine(x12, y12, x23, y23, graphPaint);

        canvas.drawLine(x23, y23, x2, y2, graphPaint);
    }

    /**
     * x values arrive in pixels and y values in graph units. Three points are drawn as p1 →
     * midpoint(p1, p2) → midpoint(p2, p3) → p3, which cuts the corner at p2 instead of passing
     * through it.
     */
    private void drawLine3(Canvas canvas, float x1, float y1, float x2, float y2, float x3, float y3,
                           Paint paint, float width) {
        // The y values are converted to canvas pixels, flipped so that larger graph y is higher on
        // screen.
        float ty1 = (float) (goc.y - y1 * pixelForY);
        float ty2 = (float) (goc.y - y2 * pixelForY);
        float ty3 = (float) (goc.y - y3 * pixelForY);

        // Example: x1 = 0, x2 = 10, x3 = 20 with pixel y values 0, 10, 0 give pieces (0,0)-(5,5),
        // (5,5)-(15,5) and (15,5)-(20,0).
        float h = (x2 - x1)/2;
        float x13 = x1 + h;
        float y13 = ty1 + (ty2 - ty1)/2;
        drawLine(canvas, x1, ty1, x13, y13, paint, width);
        // x23 reuses the first half-gap h, so it is the midpoint of x2..x3 when the two gaps are
        // equal, as they are in unclamped loop steps.
        float x23 = x2 + h;
        float y23 = ty2 + (ty3 - ty2)/2;
        drawLine(canvas, x13, y13, x23, y23, paint, width);
        drawLine(canvas, x23, y23, x3, ty3, paint, width);
    }

    /**
     * The natural log gives NaN for x < 0 and -∞ at 0, so callers sample only x > 0.
     */
    private double calculateSatitistic2_x(double a, double b, double x){
        return a + b * Math.log(x);
    }

    /**
     * Equivalent to a·exp(b·x); for example a = 2, b = 1, x = 0 gives 2.
     */
    private double calculateSatitistic4_x(double a, double b, double x){
        return a * Math.pow(Math.E, b * x);
    }

    /**
     * For example a = 3, b = 2, x = 3 gives 24.
     */
    private double calculateSatitistic5_x(double a, double b, double x){
        return a * Math.pow(b, x);
    }

    /**
     * Math.pow handles x ≥ 0, and also a negative x with an integer exponent, so those cases skip
     * the slower path.
     */
    private double calculateSatitistic6_x(double a, double b, double x){
        if(x >= 0 || bIsNguyen){
            return a * Math.pow(x, b);
        }

        // For negative x with a non-integer b the app's own power routine is tried. If it throws
        // NumberException, Math.pow is used, which returns NaN for a negative base with a
        // fractional exponent.
        try {
            double temp = UtilsCalc.calculMu(x, b).doubleValue();
            return a * temp;
        }catch (NumberException e){
            return a * Math.pow(x, b);
        }
    }

    /**
     * Draws y = a + b·x as one straight line and marks its two intercepts.
     */
    private void drawBac1(Canvas canvas) {
        float a = (float) vlA; float b = (float) vlB;
        graphPaint.setColor(colorOfGraph);
        // A zero slope gives a horizontal line at y = a across the canvas width, with no intercept
        // markers.
        if(b == 0){
            float ty = (float) (goc.y - a * pixelForY);
            canvas.drawLine(0, ty, Utils.width(), ty, graphPaint);
            return;
        }

        try{
            float x0 = goc.x;
            float y0 = goc.y;

            // Converts canvas x 0 to graph units ((0 - x0)·stepOx/donViX), applies the line, and
            // scales back by donViY/stepOy. Example: x0 = 200, stepOx 4, donViX 100 gives x = -8;
            // with b = 0.5 and a = 1, y = -3; with donViY 100 and stepOy 4 that is -75 px, so
            // yLeft = y0 + 75.
            float h = (0 - x0) * stepOx.floatValue() / donViX * b;
            float h2 = (a + h) * donViY / stepOy.floatValue();
            float yLeft = y0 - h2;

            h = (widthParent * 2 - x0) * stepOx.floatValue() / donViX * b;
            h2 = (a + h) * donViY / stepOy.floatValue();
            float yRight = y0 - h2;

            // The right end is taken at twice widthParent, so the line extends past the right
            // edge.
            canvas.drawLine(0, yLeft, widthParent * 2, yRight, graphPaint);

            //draw point A
            graphPaint.setColor(ContextCompat.getColor(MainApplication.getInstance().getContext(), R.color.blue_light));
            // Markers A at (0, a) and B at (-a/b, 0) are the y- and x-intercepts, passed in graph
            // units like the data points.
            drawPointT(canvas, 0.0, a, "A");

            //draw point B
            drawPointT(canvas, -a/b, 0.0, "B");

        }catch (Exception e){
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }
    }

    /**
     * Recomputes the reference point and scales, then resets the perspective. Any selected point
     * stays set.
     */
    public void clickHome() {
        parserData();
        perspective.resetTransaction();
    }

    /**
     * The selection is stored before translating, so the redraw triggered by invalidate already
     * draws the highlight.
     */
    public void moveTo(double x, double y, DrawingSurface drawingSurface) {
        this.xSelected = x;
        this.ySelected = y;
        translateGraph(drawingSurface, x, y);
    }

    /**
     * The perspective is reset and goc recalculated before translate, so dx and dy are applied
     * from the reset perspective.
     */
    private void translateGraph(DrawingSurface drawingSurface, double x, double y) {
        perspective.resetTransaction();
        calculatorGoc();
        // The signs mirror drawSelected's mapping (goc.x + x·pixelForX, goc.y - y·pixelForY): x is
        // negated and y is not, because canvas y runs downward.
        float dx = (float) (-x * pixelForX);
        float dy = (float) (y * pixelForY);
        perspective.translate(dx, dy);
        drawingSurface.invalidate();
    }

    /**
     * For example a = 1, b = -2, c = 1, x = 3 gives 1 - 6 + 9 = 4.
     */
    private double calculateBac2_x(double a, double b, double c, double x){
        return a + b * x + c * x * x;
    }

    /**
     * x = 0 would give an infinite or NaN result, so the drawing code samples no closer than one
     * pixel from 0.
     */
    private double calculateSatitistic7_x(double a, double b, double x){
        return a + b / x;
    }
}
