package com.calnera.calculator580.fragments.equations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.calculator580.R;
import com.calnera.calculator580.model.ModelInputPt;
import com.calnera.calculator580.model.ModelTypeNum;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Cubic equation a·x³ + b·x² + c·x + d = 0; with a = 0 it is the quadratic of FragPtBac2. With
 * integer coefficients a rational root p/q (p divides d, q divides a) is searched first and the
 * rest is the exact quadratic left after dividing it out; otherwise the roots are found
 * numerically.
 */
public class FragPtBac3 extends BaseEquation {
    /**
     * Divisors are only enumerated for coefficients up to this size.
     */
    private static final long DIVISOR_LIMIT = 1000000L;

    public static FragPtBac3 newInstance() {
        return withKeyboardType(new FragPtBac3());
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackPree(true);
        setTitle(R.string.ptbac3);
    }

    @Override
    public void onPause() {
        setBackPree(false);
        super.onPause();
    }

    @Override
    protected void processCreateView(View view) {
        super.processCreateView(view);
        initInputs(view, new int[]{R.id.bac3_a, R.id.bac3_b, R.id.bac3_c, R.id.bac3_d},
                new int[]{R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d});
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_ptbac3, container, false);
    }

    @Override
    void tinh() {
        try {
            List<ModelInputPt> list = getList();
            BigDecimal a = list.get(0).vlResult().calculate();
            BigDecimal b = list.get(1).vlResult().calculate();
            BigDecimal c = list.get(2).vlResult().calculate();
            BigDecimal d = list.get(3).vlResult().calculate();
            if (a.signum() == 0) {
                if (b.signum() == 0) {
                    afterCalculate(FragPtBac2.giaiBac1(c, d));
                } else {
                    afterCalculate(FragPtBac2.label(FragPtBac2.rootsBac2(b, c, d), "X"));
                }
            } else {
                afterCalculate(FragPtBac2.label(rootsBac3(a, b, c, d), "X"));
            }
        } catch (Exception e) {
            showError();
        }
    }

    /**
     * The distinct roots, real and complex, as display markup. Example: 1, -6, 11, -6 gives 1, 2
     * and 3 (the rational root 1, then x² - 5x + 6).
     */
    public static List<String> rootsBac3(BigDecimal a, BigDecimal b, BigDecimal c, BigDecimal d) {
        BigInteger ia = FragPtBac2.integer(a), ib = FragPtBac2.integer(b),
                ic = FragPtBac2.integer(c), id = FragPtBac2.integer(d);
        if (ia != null && ib != null && ic != null && id != null
                && ia.abs().compareTo(BigInteger.valueOf(DIVISOR_LIMIT)) <= 0 && id.abs().compareTo(BigInteger.valueOf(DIVISOR_LIMIT)) <= 0) {
            BigInteger[] root = rationalRoot(ia, ib, ic, id);
            if (root != null) {
                BigInteger p = root[0], q = root[1];
                // a·x³ + b·x² + c·x + d = (q·x − p)(A·x² + B·x + C)
                BigInteger qa = ia.divide(q);
                BigInteger qb = ib.add(qa.multiply(p)).divide(q);
                BigInteger qc = ic.add(qb.multiply(p)).divide(q);
                List<String> roots = new ArrayList<>();
                roots.add(FragPtBac2.fraction(p, q));
                for (String r : FragPtBac2.rootsBac2(new BigDecimal(qa), new BigDecimal(qb), new BigDecimal(qc))) {
                    if (!roots.contains(r)) roots.add(r);
                }
                return roots;
            }
        }
        return numericRoots(a.doubleValue(), b.doubleValue(), c.doubleValue(), d.doubleValue());
    }

    /**
     * {p, q} with p/q in lowest terms and q > 0, or null when no rational root exists.
     */
    private static BigInteger[] rationalRoot(BigInteger a, BigInteger b, BigInteger c, BigInteger d) {
        if (d.signum() == 0) return new BigInteger[]{BigInteger.ZERO, BigInteger.ONE};
        for (long q : divisors(a.abs().longValue())) {
            for (long p : divisors(d.abs().longValue())) {
                for (long sign = 1; sign >= -1; sign -= 2) {
                    BigInteger bp = BigInteger.valueOf(sign * p), bq = BigInteger.valueOf(q);
                    if (!bp.gcd(bq).equals(BigInteger.ONE)) continue;
                    // a·p³ + b·p²·q + c·p·q² + d·q³ = 0
                    BigInteger value = a.multiply(bp.pow(3)).add(b.multiply(bp.pow(2)).multiply(bq))
                            .add(c.multiply(bp).multiply(bq.pow(2))).add(d.multiply(bq.pow(3)));
                    if (value.signum() == 0) return new BigInteger[]{bp, bq};
                }
            }
        }
        return null;
    }

    private static List<Long> divisors(long n) {
        List<Long> list = new ArrayList<>();
        for (long i = 1; i * i <= n; i++) {
            if (n % i == 0) {
                list.add(i);
                if (i != n / i) list.add(n / i);
            }
        }
        return list;
    }

    /**
     * Real roots by the trigonometric method (three real roots) or Cardano's formula (one), each
     * polished by Newton steps; with one real root the complex pair comes from the quadratic left
     * after dividing it out.
     */
    private static List<String> numericRoots(double a, double b, double c, double d) {
        double p = (3 * a * c - b * b) / (3 * a * a);
        double q = (2 * b * b * b - 9 * a * b * c + 27 * a * a * d) / (27 * a * a * a);
        double shift = -b / (3 * a);
        double disc = q * q / 4 + p * p * p / 27;
        List<Double> real = new ArrayList<>();
        if (disc > 1e-14 * Math.max(1, Math.abs(q * q))) {
            double sq = Math.sqrt(disc);
            real.add(Math.cbrt(-q / 2 + sq) + Math.cbrt(-q / 2 - sq) + shift);
        } else if (Math.abs(p) < 1e-14) {
            real.add(Math.cbrt(-q) + shift);
        } else {
            double m = 2 * Math.sqrt(-p / 3);
            double theta = Math.acos(Math.max(-1, Math.min(1, 3 * q / (p * m)))) / 3;
            for (int k = 0; k < 3; k++) {
                real.add(m * Math.cos(theta - 2 * Math.PI * k / 3) + shift);
            }
        }
        List<String> roots = new ArrayList<>();
        for (double x : real) {
            x = polish(a, b, c, d, x);
            String s = show(x);
            if (!roots.contains(s)) roots.add(s);
        }
        if (real.size() == 1) {
            double r = polish(a, b, c, d, real.get(0));
            double qb = b + a * r, qc = c + qb * r;
            double delta = qb * qb - 4 * a * qc;
            if (delta < 0) {
                double re = -qb / (2 * a), im = Math.sqrt(-delta) / (2 * Math.abs(a));
                String p2 = Math.abs(re) < 1e-15 ? "" : show(re);
                String qi = FragPtBac2.imaginary(show(im));
                roots.add(p2 + (p2.isEmpty() ? "" : "+") + qi);
                roots.add(p2 + "-" + qi);
            }
        }
        return roots;
    }

    private static double polish(double a, double b, double c, double d, double x) {
        for (int i = 0; i < 20; i++) {
            double f = ((a * x + b) * x + c) * x + d;
            double df = (3 * a * x + 2 * b) * x + c;
            if (df == 0) break;
            double next = x - f / df;
            if (next == x) break;
            x = next;
        }
        return x;
    }

    /**
     * 12 significant digits, so float noise such as 1.9999999999998 shows as 2.
     */
    private static String show(double x) {
        return ModelTypeNum.instanceNum(new BigDecimal(x).round(new MathContext(12)).stripTrailingZeros()).getDisplay();
    }
}
