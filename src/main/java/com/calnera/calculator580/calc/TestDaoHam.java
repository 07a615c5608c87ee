package com.calnera.calculator580.calc;

import com.calnera.calculator580.UtilsCalc;

import java.util.ArrayList;
import java.util.List;

/**
 * Derivative with respect to X, worked out numerically. getDaoHam gives an expression in X whose
 * value is f′(X) by the five-point central difference
 * f′(X) ≈ (f(X-2h) - 8f(X-h) + 8f(X+h) - f(X+2h)) / 12h with h = 0.000001; UtilsCalc evaluates it
 * with 40 digits, so the result is good to about 20 digits for smooth f. Every X of the text is a
 * free X, so callers can replace X by a value (UtilsCalc.calcVariable) and evaluate.
 */
public class TestDaoHam {
    private static final String H = "0.000001";
    private static final String[][] SHIFTS = {{"-0.000002", ""}, {"-0.000001", "-8"}, {"+0.000001", "+8"}, {"+0.000002", "-"}};

    private final List<String> daoHamDetail = new ArrayList<>();

    /**
     * The derivative of function (markup in X) as markup in X. rutGon cleans repeated signs. The
     * CMPLX mode has no derivative (its d/dX key does nothing), so mode 1 throws.
     */
    public String getDaoHam(String function, boolean rutGon, int mode) {
        if (mode == 1) throw new IllegalStateException("No derivative in CMPLX mode");
        String f = function.replace("|", "");
        if (f.isEmpty() || !f.contains("X")) return "0";
        StringBuilder top = new StringBuilder();
        for (String[] shift : SHIFTS) {
            top.append(shift[1]).append("(").append(f.replace("X", "(X" + shift[0] + ")")).append(")");
        }
        String result = "\u225a" + top + "_12\u00d7" + H + "\u225c";
        return rutGon ? UtilsCalc.fixDauLap(result) : result;
    }

    /**
     * Fills getDaoHamDetail with the steps for function: the formula used and the derivative
     * expression. idLang is the language id of DetailActivity.getIdLang (242 Vietnamese, 60
     * English and the default).
     */
    public void getDaoHam(int idLang, String function, boolean rutGon, int mode) {
        daoHamDetail.clear();
        String f = function.replace("|", "");
        daoHamDetail.add(idLang == 242 ? "\u0110\u1ea1o h\u00e0m t\u00ednh g\u1ea7n \u0111\u00fang:" : "Numerical derivative:");
        daoHamDetail.add("f(X)=" + f);
        daoHamDetail.add("f\u2032(X)\u2248\u225af(X-2h)-8f(X-h)+8f(X+h)-f(X+2h)_12h\u225c, h=" + H);
        daoHamDetail.add("f\u2032(X)\u2248" + getDaoHam(f, rutGon, mode));
    }

    public List<String> getDaoHamDetail() {
        return daoHamDetail;
    }
}
