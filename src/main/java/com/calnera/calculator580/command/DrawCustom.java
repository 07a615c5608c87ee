/*
 * Draws the graphs of first-, second- and third-degree polynomials on a Canvas and builds the
 * labelled key points shown with them: intercepts, vertex, extrema, inflection point and real
 * roots. updateValue parses the String tag of vGetData into listData and lets the last graph set
 * the view through the two-argument calculateStep. It then rebuilds listPoints and hands them to
 * fragGraph. run draws the background, the axes, each curve and then those points. Coefficients
 * are read as floats through parserFloat, so an unparsable one counts as zero. The drawing methods
 * share the inherited origin goc, the scale fields and graphPaint, so new data appears only when
 * run follows updateValue.
 */
package com.calnera.calculator580.command;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.fragments.FragGraph;
import com.calnera.calculator580.graph.Perspective;
import com.calnera.calculator580.model.graph.ModelGraph;
import com.calnera.calculator580.statistic.model.ModelPoint;

import java.util.ArrayList;
import java.util.List;

public class DrawCustom extends CommandBase {
    /**
     * Replaced on each updateValue with the graphs parsed from the view tag; drawMain draws them
     * in order, and each graph's position picks its color.
     */
    private List<ModelGraph> listData = new ArrayList<>();
    /**
     * Twenty-five labels with no J; getLabel picks one by the count of points already added, so
     * labels follow the order in which points are created.
     */
    private final String[] labelPoints = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Cleared and refilled by setupListPoint, drawn by drawPoints and passed to fragGraph; final,
     * so the same instance is reused across updates.
     */
    private final List<ModelPoint> listPoints = new ArrayList<>();
    /**
     * Its tag must hold a String; updateValue casts it directly, and any other type throws out of
     * updateValue.
     */
    private final View vGetData;
    private final FragGraph fragGraph;


    /**
     * Only stores the collaborators; no graph data is read until updateValue runs.
     */
    public DrawCustom(Perspective perspective, View vGetData, FragGraph fragGraph) {
        super(perspective);
        this.vGetData = vGetData;
        this.fragGraph = fragGraph;
    }

    public void updateValue() throws MyExceptionState, MyException {
        listData = getList((String) vGetData.getTag());
        // Only the last graph sets the view, through the two-argument calculateStep; with no
        // graphs that step is skipped.
        if (listData.size() > 0) {
            ModelGraph modelGraph = listData.get(listData.size() - 1);
            calculateStep(modelGraph);
        }
        try {
            // Failures of getList or calculateStep propagate, but a failure while building points
            // is swallowed, so fragGraph still receives the points added before it.
            setupListPoint(listData);
        }catch (Exception ignored){}
        fragGraph.updateChiSo(listPoints);
    }

    /**
     * Clears first so repeated updates don't accumulate points; labels continue across graphs,
     * e.g. a line that adds A and B makes the next graph start at C.
     */
    private void setupListPoint(List<ModelGraph> listData) throws MyException, MyExceptionState {
        listPoints.clear();
        int size = listData.size();
        for (int i = 0; i < size; i++) {
            ModelGraph modelGraph = listData.get(i);
            setupListPoint(modelGraph);
        }
    }

    /**
     * Types other than BAC1, BAC2 and BAC3 add no points.
     */
    private void setupListPoint(ModelGraph modelGraph) throws MyException, MyExceptionState {
        switch (modelGraph.getType()) {
            case BAC1 -> setupPointB1(modelGraph);
            case BAC2 -> setupPointB2(modelGraph);
            case BAC3 -> setupPointB3(modelGraph);
        }
    }

    /**
     * For y = ax + b: a = 2, b = 4 gives (0, 4) and the root (-2, 0); with a = 0 only the
     * intercept is added.
     */
    private void setupPointB1(ModelGraph modelGraph) throws MyExceptionState, MyException {
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        // ax + b = 0;
        // x = 0 => y = b
        String labelName = getLabel(listPoints.size());
        ModelPoint modelPointToaDo1 = new ModelPoint(labelName, 0, b);
        listPoints.add(modelPointToaDo1);

        // y = 0 => x = -b / a
        if (a != 0) {
            String labelName2 = getLabel(listPoints.size());
            ModelPoint modelPointToaDo2 = new ModelPoint(labelName2, -b / a, 0);
            listPoints.add(modelPointToaDo2);
        }

    }

    /**
     * For y = ax² + bx + c the order is vertex, y-intercept, then the root using +sqrt before the
     * one using -sqrt. Example a = 1, b = -3, c = 2: A(1.5, -0.25), B(0, 2), delta 1, C(2, 0),
     * D(1, 0).
     */
    private void setupPointB2(ModelGraph modelGraph) throws MyExceptionState, MyException {
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        float c = parserFloat(BigNumber.toPlainString(modelGraph.getResultC().calculate()));
        // With a = 0 the same model falls back to setupPointB1, which reads only getResultA and
        // getResultB.
        if (a == 0) {
            setupPointB1(modelGraph);
            return;
        }


        // dinh
        double x0 = -b / (2.0f * a);

        // calculateBac2_x takes its coefficients in the order c, b, a.
        double y0 = calculateBac2_x(c, b, a, x0);

        String labelNameDinh = getLabel(listPoints.size());
        ModelPoint modelPointToaDo1 = new ModelPoint(labelNameDinh, x0, y0);
        listPoints.add(modelPointToaDo1);


        // x = 0 => y = c
        String labelName = getLabel(listPoints.size());
        ModelPoint modelPointToaDo2 = new ModelPoint(labelName, 0, c);
        listPoints.add(modelPointToaDo2);

        // y = 0 => roots
        double delta = b*b - c*4.0f*a;
        // delta > 0 adds two roots, delta == 0 one double root, and a negative delta adds none.
        if (delta > 0) {
            double x1 = (-b - Math.sqrt(delta)) / (2 * a);
            double x2 = (-b + Math.sqrt(delta)) / (2 * a);

            String labelName2 = getLabel(listPoints.size());
            ModelPoint modelPointToaDo3 = new ModelPoint(labelName2, x2, 0);
            listPoints.add(modelPointToaDo3);

            String labelName3 = getLabel(listPoints.size());
            ModelPoint modelPointToaDo4 = new ModelPoint(labelName3, x1, 0);
            listPoints.add(modelPointToaDo4);

        }
        else if (delta == 0) {
            double x = - b / (2*a);
            String labelName2 = getLabel(listPoints.size());
            ModelPoint modelPointToaDo3 = new ModelPoint(labelName2, x, 0);
            listPoints.add(modelPointToaDo3);
        }

    }

    /**
     * For y = ax³ + bx² + cx + d the order is y-intercept, the two extrema when the derivative
     * 3ax² + 2bx + c has a positive discriminant, inflection point, then real roots. Example x³ -
     * 3x: A(0, 0), B(-1, 2), C(1, -2), D(0, 0), then roots near 1.732, 0 and -1.732.
     */
    private void setupPointB3(ModelGraph modelGraph) throws MyException, MyExceptionState {
//        f(x) = ax3 + bx2 + cx + d = 0; (a<>0)
//        x_1 = (-b+sqrt(b^2-3ac))/3a, x_2=(-b-sqrt(b^2-3ac))/3a

        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        float c = parserFloat(BigNumber.toPlainString(modelGraph.getResultC().calculate()));
        float d = parserFloat(BigNumber.toPlainString(modelGraph.getResultD().calculate()));

        //x = 0 => y = d

        String labelName = getLabel(listPoints.size());
        ModelPoint modelPointToaDo2 = new ModelPoint(labelName, 0, d);
        listPoints.add(modelPointToaDo2);

        // Computes 4b² - 12ac; for x³ - 3x it is 36, and sqrt 6 gives extrema at (0 ∓ 6) / 6, that
        // is -1 and 1.
        float deltaPrime = 4*b*b - 4*3*a*c;
        double xCuc1, xCuc2;
        if (deltaPrime > 0) {
            xCuc1 = (-2*b-Math.sqrt(deltaPrime)) / (6*a);
            xCuc2 = (-2*b+Math.sqrt(deltaPrime)) / (6*a);


            double yCuc1 = a*xCuc1*xCuc1*xCuc1 + b*xCuc1*xCuc1 + c * xCuc1 + d;
            double yCuc2 = a*xCuc2*xCuc2*xCuc2 + b*xCuc2*xCuc2 + c * xCuc2 + d;

            String labelName2 = getLabel(listPoints.size());
            ModelPoint modelPointToaDo3 = new ModelPoint(labelName2, xCuc1, yCuc1);
            listPoints.add(modelPointToaDo3);

            String labelName3 = getLabel(listPoints.size());
            ModelPoint modelPointToaDo4 = new ModelPoint(labelName3, xCuc2, yCuc2);
            listPoints.add(modelPointToaDo4);
        }

        // dinh
        float x0 = -b / (a*3);
        // Inflection point, where 6ax + 2b is zero; it is added whether or not extrema exist.
        float y0 = a*x0*x0*x0 + b*x0*x0 + c * x0 + d;
        String labelName2 = getLabel(listPoints.size());
        ModelPoint modelPointDinh = new ModelPoint(labelName2, x0, y0);
        listPoints.add(modelPointDinh);


        // nghiem
        // p = b^2 - 3ac
        // q = 9abc - 2b^3 - 27a^2d

        float p = b*b - 3*a*c;
        // p and q feed the root case analysis below; for x³ - 3x, p = 9 and q = 0.
        float q = (float) (9*a*b*c - 2*Math.pow(b, 3) - 27*a*a*d);

        // y = f(x) = a(x-x_1)(x-x_2)(x-x_3)

        double cosT = q / (2 * Math.sqrt(Math.abs(Math.pow(p, 3))));

        // cosT divides by 2·sqrt(|p³|); when p is 0 this gives an infinite or NaN double without
        // throwing, and the p == 0 branch does not use cosT. For x³ - 3x, cosT = 0.
        if (p > 0) { // p > 0
            // |cosT| ≤ 1 gives three real roots by the cosine form. Example x³ - 3x: acos(0)/3 =
            // π/6, so the roots are 2·cos(π/6) ≈ 1.732, 2·cos(-π/2) = 0 and 2·cos(5π/6) ≈ -1.732,
            // labelled E, F, G.
            if (Math.abs(cosT) <= 1) {
                double x_1 = (2 * Math.sqrt(p) * Math.cos(Math.acos(cosT) / 3)  - b) / (3 * a);
                double x_2 = (2 * Math.sqrt(p) * Math.cos(Math.acos(cosT) / 3 - 2 * (float) Math.PI / 3) - b) / (3 * a);
                double x_3 = (2 * Math.sqrt(p) * Math.cos(Math.acos(cosT) / 3 + 2 * (float) Math.PI / 3) - b) / (3 * a);

                String label_1 = getLabel(listPoints.size());
                ModelPoint modelPoint_1 = new ModelPoint(label_1, x_1, 0);
                listPoints.add(modelPoint_1);

                String label_2 = getLabel(listPoints.size());
                ModelPoint modelPoint_2 = new ModelPoint(label_2, x_2, 0);
                listPoints.add(modelPoint_2);

                String label_3 = getLabel(listPoints.size());
                ModelPoint modelPoint_3 = new ModelPoint(label_3, x_3, 0);
                listPoints.add(modelPoint_3);
            }
            else {
                // Outside that range only one real root is added, built from two
                // UtilsCalc.calculCan results taken with the string "3" and shifted by -b/(3a).
                double tmpCosT = Math.abs(cosT) + Math.sqrt(Math.pow(cosT, 2) - 1);
                double t = (Math.sqrt(p) * Math.abs(cosT) / (3 * a * cosT)) * (UtilsCalc.calculCan(tmpCosT+"", "3").doubleValue() + UtilsCalc.calculCan((Math.abs(cosT) - Math.sqrt(Math.pow(cosT, 2) - 1)) + "", "3").doubleValue()) - b/(3*a);
                String label = getLabel(listPoints.size());
                ModelPoint modelPoint = new ModelPoint(label, t, 0);
                listPoints.add(modelPoint);
            }
        }
        else if (p == 0){ // (x - x_3)^3 = 0
            // For p == 0 a single root is added, from b³ - 27a²d through calculCan, shifted by -b
            // and divided by 3a.
            double x_3 = (-b + UtilsCalc.calculCan((Math.pow(b, 3) - Math.pow(a, 2)*27*d) +"", "3").doubleValue()) / (3 * a);
            String label = getLabel(listPoints.size());
            ModelPoint modelPoint = new ModelPoint(label, x_3, 0);
            listPoints.add(modelPoint);
        }
        else { // p < 0
            // For p < 0 exactly one real root is added, using sqrt(1 + cosT²) where the p > 0 case
            // uses sqrt(cosT² - 1).
            double tmp = Math.sqrt(Math.abs(p)) / (3*a);
            double x_a = tmp * (UtilsCalc.calculCan((Math.sqrt(1+cosT*cosT) + cosT) + "", "3").doubleValue() + UtilsCalc.calculCan((cosT - Math.sqrt(1+cosT*cosT)) + "", "3").doubleValue()) -b/(3*a);
            String label = getLabel(listPoints.size());
            ModelPoint modelPoint = new ModelPoint(label, x_a, 0);
            listPoints.add(modelPoint);
        }

    }

    /**
     * Wraps by one cycle of 25: index 25 returns A again and -1 returns Z. From 50 upward the
     * array lookup throws, which ends point building inside updateValue's catch.
     */
    private String getLabel(int index) {
        int sizeLabel = labelPoints.length;
        if (index < 0) {
            return labelPoints[index + sizeLabel];
        }
        if (index < sizeLabel) {
            return labelPoints[index];
        }
        return labelPoints[index - sizeLabel];
    }

    /**
     * Origin and scale are computed before anything reads goc, and background and axes are drawn
     * before curves and points so those sit on top. An exception in drawMain also skips drawPoints
     * for that frame.
     */
    @Override
    public void run(Canvas canvas) {
        calculatorGoc();
        calculatorScale();
        drawBg(canvas);
        drawToaDo(canvas);
        try {
            drawMain(canvas);
            drawPoints(canvas);
        }
        catch (Exception ignored) {}
    }

    /**
     * One color for all points, set once before the loop.
     */
    private void drawPoints(Canvas canvas) {
        graphPaint.setColor(ContextCompat.getColor(MainApplication.getInstance().getContext(), R.color.blue_light));
        // pixelForX and pixelForY are refreshed here from donViX, stepOx, donViY and stepOy.
        // drawMain runs earlier in run, so drawBac2 and the flat-line branch of drawBac1 use the
        // values these fields held before this call.
        pixelForX = BigNumber.chia(BigNumber.getBigDec(donViX), stepOx).doubleValue();
        pixelForY = BigNumber.chia(BigNumber.getBigDec(donViY), stepOy).doubleValue();
        for (ModelPoint modelPointToaDo : listPoints) {
            drawPointT(canvas, modelPointToaDo.xDb(), modelPointToaDo.yDb(), modelPointToaDo.getName());
        }
    }

    /**
     * The list index is passed on so each graph gets its color from colorGraph.
     */
    private void drawMain(Canvas canvas) throws MyExceptionState, MyException {
        int size = listData.size();
        for (int i = 0; i < size; i++) {
            ModelGraph modelGraph = listData.get(i);
            drawItem(canvas, modelGraph, i);
        }
    }

    private List<ModelGraph> getList(String value) {
        List<ModelGraph> listGraph = new ArrayList<>();
        List<String> listValue = Utils4.splitValue2(value, '\u2A58');
        int size = listValue.size();
        for (int i = 0; i < size; i++) {
            ModelGraph item = new ModelGraph(listValue.get(i));
            if (!UtilsNew.isEmpty(item.valueShow())) {
                listGraph.add(item);
            }
        }
        return listGraph;
    }

    /**
     * Unknown types draw nothing.
     */
    private void drawItem(Canvas canvas, ModelGraph modelGraph, int index) throws MyExceptionState, MyException {
        switch (modelGraph.getType()) {
            case BAC1 -> drawBac1(canvas, modelGraph, index);
            case BAC2 -> drawBac2(canvas, modelGraph, index);
            case BAC3 -> drawBac3(canvas, modelGraph, index);
        }
    }

    /**
     * The parabola is traced in value space, in steps two density-scaled pixels wide across the
     * visible x range, and split at the vertex so the vertex itself is a sample point. Failures
     * inside the try are logged, not thrown; coefficient reading comes before it, so those
     * exceptions propagate.
     */
    private void drawBac2(Canvas canvas, ModelGraph modelGraph, int index) throws MyExceptionState, MyException {
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        float c = parserFloat(BigNumber.toPlainString(modelGraph.getResultC().calculate()));
        if (a == 0) {
            drawBac1(canvas, modelGraph, index);
            return;
        }
        try {
            graphPaint.setColor(colorGraph(index));
            int width = Utils.width();
            float x0 = -b/(2.0f * a);

            // Visible range in value units: screen x 0 and width mapped back through goc.x and
            // pixelForX.
            float startX = (float) (- goc.x /  pixelForX);
            float endX = (float) ((width - goc.x ) / pixelForX);

            float pxSubs = Utils4.getDensity() * 2;
            // Example: density 2 gives 4 px; with pixelForX = 40 that is subs = 0.1, and each loop
            // pass advances two subs, 0.2.
            float subs = (float) (pxSubs / pixelForX);

            // valueY carries the y returned by drawLineS2 into the next pass as its starting y; a
            // skipped pass returns it unchanged.
            float valueY = (float) calculateBac2_x(c, b, a, startX);
            // Left of the vertex: segments are clamped so the vertex is hit exactly
            while (startX < x0) {
                // Both sample points are clamped to x0, so the last pass on the left ends exactly
                // on the vertex; startX then moves past x0 and ends the loop.
                float x_1 = startX + subs;
                float x0_1 = x_1 + subs;

                float xDraw = (x_1 > x0) ? x0 : x_1; // x draw
                float xNext = (x0_1 > x0) ? x0 : x0_1; // x next

                valueY = drawLineS2(canvas, startX, valueY, xDraw, xNext, graphPaint, c, b, a, width);

                startX = x0_1;
            }
            // Right of the vertex no clamping is needed; x0 is reused as the running position
            // until it passes endX.
            while (x0 < endX) {
                float x_1 = x0 + subs;
                float x0_1 = x_1 + subs;


                valueY = drawLineS2(canvas, x0, valueY, x_1, x0_1, graphPaint, c, b, a, width);
                x0 = x0_1;
            }
        } catch (Exception e) {
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }

    }

    /**
     * All x arguments and oldY are in value units. Returns the y at nextDrawX so the caller can
     * chain pieces, or oldY unchanged when the piece is skipped.
     */
    private float drawLineS2(Canvas canvas, float oldX, float oldY, float newX, float nextDrawX, Paint graphPaint, double c, double b, double a, int widthParent) {
        //y = c + bx + ax2

        float oldXDraw = (float) (oldX * pixelForX + goc.x);
        float newXDraw = (float) (newX * pixelForX + goc.x);
        float nextDrawXDraw = (float) (nextDrawX * pixelForX + goc.x);
        // Skips a piece only when its start and end are both left of 0 or both right of
        // widthParent, so a piece crossing an edge is still drawn.
        if (oldXDraw < 0 && nextDrawXDraw < 0) return oldY;
        if (oldXDraw > widthParent && nextDrawXDraw > widthParent) return oldY;
        float newY = (float) calculateBac2_x(c, b, a, newX);
        float nextDrawY = (float) calculateBac2_x(c, b, a, nextDrawX);

        drawLine3(canvas, oldXDraw, oldY, newXDraw, newY, nextDrawXDraw, nextDrawY, graphPaint, widthParent);
        return nextDrawY;
    }

    private void drawLine3(Canvas canvas, float oldXDraw, float oldY, float newXDraw, float newY, float nextDrawXDraw, float nextDrawY, Paint graphPaint, float widthParent) {
        // Screen y grows downward, so value y is subtracted from goc.y.
        float oldYDraw = (float) (goc.y - oldY * pixelForY);
        float newYDraw = (float) (goc.y - newY * pixelForY);
        float nextDrawYDraw = (float) (goc.y - nextDrawY * pixelForY);

        // Line 1
        float common = (newXDraw - oldXDraw) / 2.0f;
        // Draws old → midpoint(old, new) → midpoint(new, next) → next, cutting the corner at the
        // middle sample instead of passing through it. Example in px: old (0, 0), new (10, 10),
        // next (20, 0) gives (0,0)-(5,5), (5,5)-(15,5), (15,5)-(20,0).
        float oldXAdd = oldXDraw + common;
        float oldYAdd = oldYDraw + (newYDraw - oldYDraw) / 2.0f;

        drawLine(canvas, oldXDraw, oldYDraw, oldXAdd, oldYAdd, graphPaint, widthParent);

        // Line 2
        float newXAdd = newXDraw + common;
        // newXAdd reuses the first half-gap, so it is the exact x midpoint of new and next only
        // when both gaps are equal; the clamping near the vertex in drawBac2 can make them
        // unequal.
        float newYAdd = newYDraw + (nextDrawYDraw - newYDraw) / 2.0f;
        drawLine(canvas, oldXAdd, oldYAdd, newXAdd, newYAdd, graphPaint, widthParent);

        // Line 3

        drawLine(canvas, newXAdd, newYAdd, nextDrawXDraw, nextDrawYDraw, graphPaint, widthParent);

    }

    private void drawLine(Canvas canvas, float oldXDraw, float oldYDraw, float newXDraw, float newYDraw, Paint graphPaint, float widthParent) {
        // Drops the segment only when it starts past the right edge or ends left of 0.
        if (oldXDraw > widthParent || newXDraw < 0) {
            return;
        }
        // Vẽ 1 đoạn
        if ((newYDraw < 0 && oldYDraw < 0) || (newYDraw > heightParent && oldYDraw > heightParent)) {
            // Vertically, a segment is dropped only when both ends are above the top or both are
            // below heightParent, so segments crossing the view are kept.
            return;
        }

        drawLineOy(canvas, oldXDraw, oldYDraw, newXDraw, newYDraw, graphPaint);
    }

    /**
     * Draws the segment as three consecutive thirds that together cover the same straight line.
     */
    private void drawLineOy(Canvas canvas, float oldXDraw, float oldYDraw, float newXDraw, float newYDraw, Paint graphPaint) {

        float deltaY = (newYDraw - oldYDraw) / 3.0f;
        float deltaX = (newXDraw - oldXDraw) / 3;
        float x1 = oldXDraw + deltaX;
        float y1 = oldYDraw + deltaY;
        canvas.drawLine(oldXDraw, oldYDraw, x1, y1, graphPaint);

        float x2 = deltaX * 2 + oldXDraw;
        float y2 = deltaY * 2 + oldYDraw;
        canvas.drawLine(x1, y1, x2, y2, graphPaint);

        canvas.drawLine(x2, y2, newXDraw, newYDraw, graphPaint);
    }


    /**
     * The cubic is traced in screen space: every 2 px from x = 0 to twice widthParent, each pixel
     * column is turned into a value, evaluated, and turned back. Exceptions inside the try are
     * logged.
     */
    private void drawBac3(Canvas canvas, ModelGraph modelGraph, int index) throws MyExceptionState, MyException {
        //f(x) = ax3 + bx2 + cx + d = 0; (a<>0)
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        float c = parserFloat(BigNumber.toPlainString(modelGraph.getResultC().calculate()));
        float d = parserFloat(BigNumber.toPlainString(modelGraph.getResultD().calculate()));
        try {
            graphPaint.setColor(colorGraph(index));
            int scaleBetween2Point = 2;

            float startX = goc.x;
            float startY = goc.y;

            float x = 0;
            // Pixel to value is (px - goc.x)·stepOx/donViX; with goc.x 540, stepOx 1 and donViX
            // 100, px 640 maps to x = 1.
            float xDraw = (0 - startX) * stepOx.floatValue() / donViX;
            float y = a*xDraw*xDraw*xDraw + b*xDraw*xDraw + c*xDraw + d;

            float yDraw = startY - y * donViY / stepOy.floatValue();

            float oldY = yDraw;
            while (x < widthParent *2) {
                x += scaleBetween2Point;

                xDraw = (x - startX) * stepOx.floatValue() / donViX;
                y = a*xDraw*xDraw*xDraw + b*xDraw*xDraw + c*xDraw + d;

                yDraw = startY - y * donViY / stepOy.floatValue();
                // Only the new end is checked, against ±heightParent; oldY is updated either way,
                // so the next segment starts where this one ended.
                if (yDraw > -heightParent && yDraw < heightParent) {
                    canvas.drawLine(x - scaleBetween2Point, oldY, x, yDraw, graphPaint);
                }

                oldY = yDraw;
            }

        } catch (Exception e) {
            Utils.LOG_ERROR("Error draw item: " + e.getMessage());
        }

    }

    /**
     * With a ≠ 0 the line is one drawLine from screen x 0 to twice widthParent, using the
     * pixel/value conversion of drawBac3. With a = 0 it is a horizontal line at b across
     * Utils.width(), outside any try.
     */
    private void drawBac1(Canvas canvas, ModelGraph modelGraph, int index) throws MyExceptionState, MyException {
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));

        graphPaint.setColor(colorGraph(index));
        if (a != 0) {
            try {
                float startX = goc.x;
                float startY = goc.y;

                float x1 = 0;
                float y1 = startY - ((x1 - startX) * stepOx.floatValue() / donViX * a + b) * donViY / stepOy.floatValue();

                float x2 = widthParent * 2;

                float y2 = startY - (b + a * ((x2 - startX) * stepOx.floatValue() / donViX)) * donViY / stepOy.floatValue();

                canvas.drawLine(x1, y1, x2, y2, graphPaint);
            } catch (Exception e) {
                Utils.LOG_ERROR("Error draw item: " + e.getMessage());
            }
        }
        else {
            // Uses pixelForY rather than donViY/stepOy, so it depends on pixelForY already being
            // set.
            float pt = (float) ((float) goc.y - b * pixelForY);
            canvas.drawLine(0, pt, Utils.width(), pt, graphPaint);
        }
    }

    /**
     * Any failure, including a null string, yields 0, so a bad coefficient acts as zero and can
     * trigger the a == 0 fallbacks; out-of-range text parses to an infinity rather than failing.
     */
    private float parserFloat(String number) {
        try {
            return Float.parseFloat(number);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Dispatches on the type only; each branch ends in the two-argument calculateStep with one
     * characteristic point of the graph.
     */
    private void calculateStep(ModelGraph modelGraph) throws MyExceptionState, MyException {
        switch (modelGraph.getType()) {
            case BAC1 -> calculateStatistic1(modelGraph);
            case BAC2 -> calculateStatistic2(modelGraph);
            case BAC3 -> calculateStatistic3(modelGraph);
        }
    }

    /**
     * Passes (-b/a, b) when both are nonzero, else (0, b): a = 2, b = 4 gives (-2, 4); a = 3, b =
     * 0 gives (0, 0).
     */
    private void calculateStatistic1(ModelGraph modelGraph) throws MyExceptionState, MyException {
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        if (b != 0) {
            if (a == 0) {
                calculateStep(0, b);
            } else {
                calculateStep(- b / a, b);
            }
        }
        else {
            calculateStep(0, b);
        }
    }

    private void calculateStatistic2(ModelGraph modelGraph) throws MyExceptionState, MyException {
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        float c = parserFloat(BigNumber.toPlainString(modelGraph.getResultC().calculate()));
        if (a == 0) {
            calculateStatistic1(modelGraph);
            return;
        }

        // Dinh
        double x0 = -b / (2.0f * a);
        // Vertex y as -(b² - 4ac)/(4a); a = 1, b = -2, c = 3 gives x0 = 1 and y0 = -(4 - 12)/4 =
        // 2, which matches f(1).
        double y0 = -(double) (b*b - c*(4.0f*a)) / (4*a);

        calculateStep(x0, y0);

    }

    /**
     * Passes the inflection x with either its own y or, when two extrema exist, the extremum y of
     * larger magnitude.
     */
    private void calculateStatistic3(ModelGraph modelGraph) throws MyExceptionState, MyException {
        //f(x) = ax3 + bx2 + cx + d = 0; (a<>0)
        //x_1 + x_2 + x_3 = -b/a
        //x_1 = (-b+sqrt(b^2-3ac))/3a, x_2=(-b-sqrt(b^2-3ac))/3a
        //x_3 = -x_1 - x_2 - b/a
        float a = parserFloat(BigNumber.toPlainString(modelGraph.getResultA().calculate()));
        float b = parserFloat(BigNumber.toPlainString(modelGraph.getResultB().calculate()));
        float c = parserFloat(BigNumber.toPlainString(modelGraph.getResultC().calculate()));
        float d = parserFloat(BigNumber.toPlainString(modelGraph.getResultD().calculate()));

        // Điểm uốn
        float x0 = -b / (3*a);
        float y0 = a*x0*x0*x0 + b*x0*x0 + c*x0 + d;

        // Cực trị

        double deltaPrime = 4*b*b - 4*3*a*c;
        // Example x³ - 3x: the extrema have y 2 and -2; equal magnitudes fail the > test, so yCuc2
        // = -2 is passed with x0 = 0.
        if (deltaPrime > 0) {
            double xCuc1 = (-2*b-Math.sqrt(deltaPrime)) / (6*a);
            double xCuc2 = (-2*b+Math.sqrt(deltaPrime)) / (6*a);

            double yCuc1 = a*xCuc1*xCuc1*xCuc1 + b*xCuc1*xCuc1 + c * xCuc1 + d;
            double yCuc2 = a*xCuc2*xCuc2*xCuc2 + b*xCuc2*xCuc2 + c * xCuc2 + d;

            if (Math.abs(yCuc1) > Math.abs(yCuc2)) {
                calculateStep(x0, yCuc1);
            } else {
                calculateStep(x0, yCuc2);
            }
        }
        else {
            calculateStep(x0, y0);
        }

    }

    /**
     * Indexes 1 to 5 map to fixed colors; every other value, including index 0 for the first
     * graph, gets the default.
     */
    public int colorGraph(int value) {
        switch (value) {
            case 1:
                return Color.parseColor("#023e8a");
            case 2:
                return Color.parseColor("#2c6e49");
            case 3:
                return Color.parseColor("#480ca8");
            case 4:
                return Color.parseColor("#582f0e");
            case 5:
                return Color.parseColor("#ee964b");
            default:
                return Color.parseColor("#bc4749");
        }
    }

    /**
     * Parameter order is c, b, a, x for c + bx + ax²; c = 2, b = -3, a = 1, x = 1.5 gives -0.25.
     */
    private double calculateBac2_x(double c, double b, double a, double x) {
        return c + b * x + a * x * x;
    }
}
