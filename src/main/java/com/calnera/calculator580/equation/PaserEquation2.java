package com.calnera.calculator580.equation;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.string.BaseLanguage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Solves an equation typed in the scientific screen, left = right, for X (or Y) with real values.
 * f = left - right is sampled from -10^6 to 10^6, densest near 0; every sign change is narrowed by
 * bisection (a pole, where |f| grows instead, is dropped) and every dip of |f| to 0 without a sign
 * change (a double root) by a golden-section search. A root within 1e-9 of a whole number or of a
 * fraction with denominator up to 1000 is kept in that exact form when f is no worse there (or
 * below 1e-12).
 * At most 4 roots are returned, those nearest 0, largest first: X⪵2⪶-4=0 gives 2 then -2.
 * None gives an empty array (shown as "no solution"), and an equation true for every X gives one
 * message.
 */
public class PaserEquation2 {
    private static final int STEPS = 400;
    private static final int MAX_ROOTS = 4;

    /**
     * The language of the worked solution; only the roots are computed here.
     */
    private final BaseLanguage language;
    private ModelTypeNum[] nghiems = new ModelTypeNum[0];
    private String left = "";
    private String right = "0";
    private String bien = "X";

    public PaserEquation2(BaseLanguage language) {
        this.language = language;
    }

    /**
     * xy is the unknown, "X" or "Y". Text without "=" is solved as text = 0. Throws when f can be
     * computed nowhere, such as for a syntax error.
     */
    public PaserEquation2 parser(String values, String xy) {
        String text = values.replace("|", "");
        int iequal = text.indexOf('=');
        left = iequal < 0 ? text : text.substring(0, iequal);
        right = iequal < 0 ? "0" : text.substring(iequal + 1);
        if (left.isEmpty() || right.isEmpty()) throw new IllegalArgumentException("Empty side: " + values);
        bien = xy;

        double[] xs = new double[2 * STEPS + 1];
        double[] fs = new double[xs.length];
        boolean anyValue = false;
        boolean allZero = true;
        for (int i = 0; i < xs.length; i++) {
            checkCancel();
            double t = (i - STEPS) / (double) STEPS;
            xs[i] = Math.signum(t) * (Math.pow(10, 6 * Math.abs(t)) - 1);
            fs[i] = f(xs[i]);
            if (!Double.isNaN(fs[i])) {
                anyValue = true;
                if (fs[i] != 0) allZero = false;
            }
        }
        if (!anyValue) throw new IllegalArgumentException("Cannot calculate: " + values);
        if (allZero) {
            nghiems = new ModelTypeNum[]{new ModelTypeNum("Infinite solutions")};
            return this;
        }

        List<Double> roots = new ArrayList<>();
        for (int i = 0; i < xs.length; i++) {
            checkCancel();
            if (fs[i] == 0) {
                roots.add(xs[i]);
                continue;
            }
            if (i + 1 < xs.length && !Double.isNaN(fs[i]) && !Double.isNaN(fs[i + 1]) && fs[i + 1] != 0
                    && Math.signum(fs[i]) != Math.signum(fs[i + 1])) {
                double r = bisection(xs[i], xs[i + 1], fs[i]);
                double fr = Math.abs(f(r));
                if (fr <= 1e-6 * Math.max(1, Math.min(Math.abs(fs[i]), Math.abs(fs[i + 1])))) roots.add(r);
            }
            if (i > 0 && i + 1 < xs.length && !Double.isNaN(fs[i - 1]) && !Double.isNaN(fs[i + 1])
                    && Math.signum(fs[i - 1]) == Math.signum(fs[i]) && Math.signum(fs[i]) == Math.signum(fs[i + 1])
                    && Math.abs(fs[i]) < Math.abs(fs[i - 1]) && Math.abs(fs[i]) < Math.abs(fs[i + 1])) {
                double r = minAbs(xs[i - 1], xs[i + 1]);
                if (Math.abs(f(r)) < 1e-10) roots.add(r);
            }
        }

        List<double[]> exact = new ArrayList<>();
        for (double r : roots) {
            double[] e = exactForm(r);
            boolean same = false;
            for (double[] o : exact) {
                if (Math.abs(o[0] - e[0]) <= 1e-6 * Math.max(1, Math.abs(e[0]))) {
                    same = true;
                    break;
                }
            }
            if (!same) exact.add(e);
        }
        exact.sort((a, b) -> Double.compare(Math.abs(a[0]), Math.abs(b[0])));
        while (exact.size() > MAX_ROOTS) exact.remove(exact.size() - 1);
        exact.sort((a, b) -> Double.compare(b[0], a[0]));

        nghiems = new ModelTypeNum[exact.size()];
        for (int i = 0; i < exact.size(); i++) {
            double[] e = exact.get(i);
            if (e[2] == 1) {
                nghiems[i] = ModelTypeNum.instanceZ(BigDecimal.valueOf((long) e[1]));
            } else if (e[2] > 1) {
                nghiems[i] = ModelTypeNum.instanceFrac((long) e[1], (long) e[2]);
            } else {
                nghiems[i] = ModelTypeNum.instanceNum(new BigDecimal(Double.toString(e[0])));
            }
        }
        return this;
    }

    public ModelTypeNum[] getNghiems() {
        return nghiems;
    }

    /**
     * AC cancels the running task; the scan stops at the next point.
     */
    private void checkCancel() {
        if (Thread.currentThread().isInterrupted()) throw new IllegalStateException("Cancelled");
    }

    private double f(double x) {
        return f("(" + new BigDecimal(Double.toString(x)).toPlainString() + ")");
    }

    /**
     * left - right with the unknown replaced by value; NaN where it cannot be computed (outside
     * the domain, division by zero).
     */
    private double f(String value) {
        try {
            String l = left;
            String r = right;
            while (l.contains(bien)) l = UtilsCalc.calcVariable(l, value, bien);
            while (r.contains(bien)) r = UtilsCalc.calcVariable(r, value, bien);
            double v = UtilsCalc.calcResult(l, 0).calculate().subtract(UtilsCalc.calcResult(r, 0).calculate()).doubleValue();
            return Double.isInfinite(v) ? Double.NaN : v;
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    private double bisection(double a, double b, double fa) {
        for (int i = 0; i < 200; i++) {
            double m = (a + b) / 2;
            if (m == a || m == b) break;
            double fm = f(m);
            if (Double.isNaN(fm)) break;
            if (fm == 0) return m;
            if (Math.signum(fm) == Math.signum(fa)) {
                a = m;
                fa = fm;
            } else {
                b = m;
            }
        }
        return (a + b) / 2;
    }

    /**
     * Golden-section search for the smallest |f| between a and b.
     */
    private double minAbs(double a, double b) {
        double g = (Math.sqrt(5) - 1) / 2;
        double c = b - g * (b - a);
        double d = a + g * (b - a);
        double fc = abs(f(c));
        double fd = abs(f(d));
        for (int i = 0; i < 120 && c < d; i++) {
            if (fc < fd) {
                b = d;
                d = c;
                fd = fc;
                c = b - g * (b - a);
                fc = abs(f(c));
            } else {
                a = c;
                c = d;
                fc = fd;
                d = a + g * (b - a);
                fd = abs(f(d));
            }
        }
        return fc < fd ? c : d;
    }

    private static double abs(double v) {
        return Double.isNaN(v) ? Double.MAX_VALUE : Math.abs(v);
    }

    /**
     * {value, numerator, denominator}: denominator 1 for a whole number, above 1 for a fraction,
     * 0 when r stays a decimal.
     */
    private double[] exactForm(double r) {
        // Rounding left in f (sin 30° computed as 0.49999…) must not keep 30.000000000000004.
        double fr = Math.max(abs(f(r)), 1e-12);
        long whole = Math.round(r);
        if (Math.abs(r - whole) <= 1e-9 * Math.max(1, Math.abs(r)) && abs(f(whole)) <= fr) {
            return new double[]{whole, whole, 1};
        }
        for (long q = 2; q <= 1000; q++) {
            long p = Math.round(r * q);
            if (Math.abs(r - (double) p / q) <= 1e-9 * Math.max(1, Math.abs(r))) {
                if (abs(f("(" + p + "÷" + q + ")")) <= fr) return new double[]{(double) p / q, p, q};
                break;
            }
        }
        return new double[]{r, 0, 0};
    }
}
