package com.calnera.calculator580.fragments.equations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.calculator580.R;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.model.ModelInputPt;
import com.calnera.calculator580.model.ModelTypeNum;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Quadratic equation a·x² + b·x + c = 0. With a = 0 it is solved as b·x + c = 0. Integer
 * coefficients give exact roots (fractions and square roots), others decimal ones; a negative
 * discriminant gives the complex pair. Result lines are joined by ⩚.
 */
public class FragPtBac2 extends BaseEquation {
    public static final String LINE = "\u2a5a";
    public static final String NO_SOLUTION = "No solution";
    public static final String INFINITE_SOLUTIONS = "Infinitely many solutions";
    /**
     * Exact forms are only built while the numbers stay well inside long arithmetic.
     */
    private static final BigInteger LIMIT = BigInteger.valueOf(1000000000000L);

    public static FragPtBac2 newInstance() {
        return withKeyboardType(new FragPtBac2());
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackPree(true);
        setTitle(R.string.ptbac2);
    }

    @Override
    public void onPause() {
        setBackPree(false);
        super.onPause();
    }

    @Override
    protected void processCreateView(View view) {
        super.processCreateView(view);
        initInputs(view, new int[]{R.id.bac2_a, R.id.bac2_b, R.id.bac2_c},
                new int[]{R.id.tv_a, R.id.tv_b, R.id.tv_c});
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_ptbac2, container, false);
    }

    @Override
    void tinh() {
        try {
            List<ModelInputPt> list = getList();
            BigDecimal a = list.get(0).vlResult().calculate();
            BigDecimal b = list.get(1).vlResult().calculate();
            BigDecimal c = list.get(2).vlResult().calculate();
            if (a.signum() == 0) {
                afterCalculate(giaiBac1(b, c));
            } else {
                afterCalculate(label(rootsBac2(a, b, c), "X"));
            }
        } catch (Exception e) {
            showError();
        }
    }

    /**
     * b·x + c = 0: one root, none (b = 0, c ≠ 0) or every x (b = c = 0).
     */
    public static String giaiBac1(BigDecimal b, BigDecimal c) {
        if (b.signum() != 0) return "X = " + quotient(c.negate(), b);
        return c.signum() == 0 ? INFINITE_SOLUTIONS : NO_SOLUTION;
    }

    /**
     * "X = v" for one value, else "X1 = v1⩚X2 = v2…".
     */
    public static String label(List<String> values, String name) {
        if (values.size() == 1) return name + " = " + values.get(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) sb.append(LINE);
            sb.append(name).append(i + 1).append(" = ").append(values.get(i));
        }
        return sb.toString();
    }

    /**
     * The roots of a·x² + b·x + c with a ≠ 0, as display markup: one value for a double root, two
     * otherwise. Example: 1, -3, 2 gives 2 and 1; 1, 0, -2 gives √2 and -√2; 1, 2, 5 gives
     * -1+2i and -1-2i.
     */
    public static List<String> rootsBac2(BigDecimal a, BigDecimal b, BigDecimal c) {
        List<String> roots = new ArrayList<>();
        if (a.signum() < 0) {
            a = a.negate();
            b = b.negate();
            c = c.negate();
        }
        BigInteger ia = integer(a), ib = integer(b), ic = integer(c);
        if (ia != null && ib != null && ic != null) {
            BigInteger delta = ib.multiply(ib).subtract(BigInteger.valueOf(4).multiply(ia).multiply(ic));
            BigInteger twoA = ia.shiftLeft(1);
            if (delta.abs().compareTo(LIMIT) < 0 && twoA.compareTo(LIMIT) < 0 && ib.abs().compareTo(LIMIT) < 0) {
                if (delta.signum() == 0) {
                    roots.add(fraction(ib.negate(), twoA));
                    return roots;
                }
                BigInteger root = BigInteger.valueOf(Math.round(Math.sqrt(delta.abs().doubleValue())));
                if (delta.signum() > 0 && root.multiply(root).equals(delta)) {
                    roots.add(fraction(ib.negate().add(root), twoA));
                    roots.add(fraction(ib.negate().subtract(root), twoA));
                    return roots;
                }
                String p = ib.signum() == 0 ? "" : fraction(ib.negate(), twoA);
                String q = ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, new BigDecimal(delta.abs()), 2,
                        twoA.longValue()).getDisplay();
                if (delta.signum() < 0) q = imaginary(q);
                roots.add(p + (p.isEmpty() ? "" : "+") + q);
                roots.add(p + "-" + q);
                return roots;
            }
        }
        BigDecimal twoA = BigNumber.nhan(a, 2);
        BigDecimal delta = BigNumber.subtract(BigNumber.nhan(b, b), BigNumber.nhan(BigNumber.nhan(a, c), 4));
        if (delta.signum() == 0) {
            roots.add(quotient(b.negate(), twoA));
        } else if (delta.signum() > 0) {
            BigDecimal sqrt = BigNumber.sqrt(delta);
            roots.add(quotient(BigNumber.add(b.negate(), sqrt), twoA));
            roots.add(quotient(BigNumber.subtract(b.negate(), sqrt), twoA));
        } else {
            String p = b.signum() == 0 ? "" : quotient(b.negate(), twoA);
            String q = imaginary(quotient(BigNumber.sqrt(delta.negate()), twoA));
            roots.add(p + (p.isEmpty() ? "" : "+") + q);
            roots.add(p + "-" + q);
        }
        return roots;
    }

    /**
     * q·i, written i when q is 1.
     */
    static String imaginary(String q) {
        return "1".equals(q) ? "i" : q + "i";
    }

    /**
     * The value as an integer, or null when it has a fractional part.
     */
    static BigInteger integer(BigDecimal value) {
        try {
            return value.stripTrailingZeros().toBigIntegerExact();
        } catch (ArithmeticException e) {
            return null;
        }
    }

    /**
     * n / d reduced, as display markup; a quotient beyond long arithmetic is shown as a decimal.
     */
    static String fraction(BigInteger n, BigInteger d) {
        if (n.abs().bitLength() < 63 && d.abs().bitLength() < 63) {
            return ModelTypeNum.instanceFrac(n.longValue(), d.longValue()).getDisplay();
        }
        return ModelTypeNum.instanceNum(BigNumber.chia(new BigDecimal(n), new BigDecimal(d))).getDisplay();
    }

    /**
     * n / d exactly when both are integers, else as a decimal.
     */
    public static String quotient(BigDecimal n, BigDecimal d) {
        BigInteger in = integer(n), id = integer(d);
        if (in != null && id != null) return fraction(in, id);
        return ModelTypeNum.instanceNum(BigNumber.chia(n, d)).getDisplay();
    }
}
