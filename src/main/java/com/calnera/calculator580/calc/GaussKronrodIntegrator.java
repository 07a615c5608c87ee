package com.calnera.calculator580.calc;

/**
 * Adaptive 15-point Gauss-Kronrod quadrature. The embedded 7-point Gauss sum reuses every second
 * Kronrod node, and the gap between the two sums is the error estimate.
 */
public class GaussKronrodIntegrator {

    // Gauss-Kronrod 15-point nodes (non-negative half, ascending) and weights
    private static final double[] X = {
            0.0, 0.2077849550078985, 0.4058451513773972, 0.5860872354676911,
            0.7415311855993945, 0.8648644233597691, 0.9491079123427585,
            0.9914553711208126
    };

    private static final double[] WG = { // Gauss weights, outermost node first
            0.1294849661688697, 0.2797053914892766, 0.3818300505051189, 0.4179591836734694
    };

    private static final double[] WK = { // Kronrod weights, outermost node first
            0.0229353220105292, 0.0630920926299786, 0.1047900103222502,
            0.1406532597155259, 0.1690047266392679, 0.1903505780647854,
            0.2044329400752989, 0.2094821410847278
    };

    public interface Function {
        double eval(double xVal);
    }

    public static double integrate(Function f, double a, double b, double tol) {
        return adaptiveGK(f, a, b, tol);
    }

    private static double adaptiveGK(Function f, double a, double b, double tol) {
        Result res = estimateGK(f, a, b);
        return recursiveGK(f, a, b, tol, res);
    }

    private static Result estimateGK(Function f, double a, double b) {
        double halfLen = 0.5 * (b - a);
        double center = 0.5 * (b + a);

        double fCenter = f.eval(center);
        double sumK = WK[WK.length - 1] * fCenter; // center point
        double sumG = WG[WG.length - 1] * fCenter;

        // Starting at 1 skips X[0], the center, which is already counted above.
        for (int i = 1; i < X.length; i++) {
            double dx = halfLen * X[i];
            double f1 = f.eval(center - dx);
            double f2 = f.eval(center + dx);
            // X runs from the center outwards, the weights from the outermost node inwards
            sumK += WK[WK.length - 1 - i] * (f1 + f2);
            // Only even i are Gauss nodes. i = 2, 4, 6 pick WG[2], WG[1], WG[0]; the center takes
            // WG[3] above.
            if (i % 2 == 0) { // Gauss nodes
                sumG += WG[WG.length - 1 - i / 2] * (f1 + f2);
            }
        }

        double integK = halfLen * sumK;
        double integG = halfLen * sumG;
        double err = Math.abs(integK - integG);

        return new Result(integK, err);
    }

    private static double recursiveGK(Function f, double a, double b, double tol, Result res) {
        // Halving tol on every split keeps the sum of leaf tolerances within the caller's tol. The
        // width test uses |b - a|, so a reversed interval is refined like a forward one.
        if (res.error <= tol || Double.isNaN(res.error) || Math.abs(b - a) < 1e-10) {
            return res.integral;
        }

        double mid = 0.5 * (a + b);
        Result res1 = estimateGK(f, a, mid);
        Result res2 = estimateGK(f, mid, b);

        return recursiveGK(f, a, mid, tol / 2, res1)
                + recursiveGK(f, mid, b, tol / 2, res2);
    }

    private static class Result {
        double integral;
        double error;

        Result(double i, double e) {
            integral = i;
            error = e;
        }
    }
}
