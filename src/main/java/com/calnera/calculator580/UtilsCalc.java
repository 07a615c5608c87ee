/*
 * Turns calculator markup into a displayable value. calcResult strips the cursor and braces, runs
 * the text through UtilsDifferent.parseSymbol and calculateConst, and gives it to a fresh
 * recursive-descent Parser. The resulting Val is then turned into a model by toModel, where
 * realModel and fraction look for integer, fraction, root or π forms. The Parser methods share one
 * read position and a nesting depth; depth 0 marks top-level operations, which is how a whole ⋇,
 * Pol( or Rec( is recognised and answered with a two-value message instead of one number. Operands
 * travel as Val (complex number, vector or matrix) through add, mul, div and pow, which throw
 * ArithmeticException for dimension or domain faults; calcResult maps those onto MyException
 * texts. Σ, Π, ∫ and d/dX re-parse their body text in child parsers with X bound, and exp, ln and
 * atan are computed in BigDecimal at 50 digits before rounding to 40.
 */
package com.calnera.calculator580;

import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.calc.GaussKronrodIntegrator;
import com.calnera.calculator580.enum_app.Values;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.luonggiac.TinhCos;
import com.calnera.calculator580.luonggiac.TinhSin;
import com.calnera.calculator580.model.Matrix;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.model.SoPhuc;
import com.calnera.calculator580.model.Vector;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Evaluates the expression markup of the keyboards (shared markup.md) in the modes REAL 0,
 * CMPLX 1, VECTOR 2 and MATRIX 3. Numbers are BigDecimal with 40 significant digits; the value of
 * an exact calculation comes back as integer, fraction, root or π form when it is one (1÷3 gives
 * 1/3, sin 45° gives √2/2), integrals and derivatives as decimals. Operators by priority:
 * + -, then × ÷ ⋇ ⩇ (dot), then implied multiplication (2π, 2X, (1+i)(3-i)), then P C ∠, then a
 * sign, then the postfix ! % ⊘ ⦽ ⦼ ° and powers ⪵…⪶. A missing ')' at the end is accepted. Vectors
 * are written "(a,b,c)", matrices "[[a,b],[c,d]]" (as ModelTypeNum.getDataCalc gives them for Ans).
 * Outside MATRIX mode ⩓ (and ⪓) inside ≚…≜ is read as the fraction bar of the formula data.
 * Errors throw MyException with "Math error", "Syntax error" or "Dimension error".
 */
public class UtilsCalc {
    /**
     * Final precision of every value: 40 significant digits with banker's rounding, used by
     * products, divisions and the results of exp and ln.
     */
    private static final MathContext MC = new MathContext(40, RoundingMode.HALF_EVEN);
    /**
     * Working precision for the inner steps of exp, ln, roots and powers, ten digits above MC so
     * that rounding to 40 digits at the end absorbs their error.
     */
    private static final MathContext MC_IN = new MathContext(50, RoundingMode.HALF_EVEN);
    /**
     * Relative tolerance: a value counts as whole, or as a fraction p/q, when it lies within
     * |v|·1E-20 of it; power also uses it as the smallest tolerance for matching an exponent to
     * p/q.
     */
    private static final BigDecimal TOL = new BigDecimal("1E-20");
    /**
     * Base step of the numerical derivative; derivative scales it by max(1, |x0|), so at x0 = 1000
     * the step is 0.001.
     */
    private static final BigDecimal H = new BigDecimal("0.000001");
    /**
     * One generator shared by the random-number marker and the random-integer function.
     */
    private static final Random RANDOM = new Random();
    /**
     * Cache of ln 10, filled by the first call of ln10() and reused by every later logarithm with
     * a power-of-ten shift.
     */
    private static BigDecimal ln10;

    /**
     * Markers of the functions and constructs that GetValueCalc scans (besides its own cap2 and
     * the complex functions).
     */
    public static final String[] cap1 = {"\u21df", "\u21e1", "\u21e3", "\u21e0", "\u21e2", "\u21e4",
            "\u21a1", "\u21a4", "\u21a2", "\u21a5", "\u21a3", "\u21a6", "\u21e5", "\u21e8", "\u21e6",
            "\u2aaa", "\u2aac", "\u2ab9", "\u2a79", "\u2acf", "\u2ad0", "\u21ef", "\u21f0", "\u21ed",
            "\u21ee", "\u294e", "\u2950", "\u2923", "(", "\u00b0"};
    /**
     * arg, Conjg, ReP, ImP.
     */
    public static final String[] funcPhuc = {"\u2a3a", "\u2a3b", "\u2a3c", "\u2a3d"};

    //****************************************************************
    //                          Evaluation
    //****************************************************************

    /**
     * The value of an expression: ignores the cursor '|' and the invisible { }, turns ⧂ and the
     * ENG prefixes into E and the CONST markers into their values, reads the variables A-F, X, Y,
     * Z, M from Values and the vectors and matrices from their settings. A whole "a⋇b" gives
     * "Q⊽q⩘R⊽r", a whole Pol( or Rec( gives "r⊽…⩘θ⊽…" / "X⊽…⩘Y⊽…" (messages read like equation
     * roots, the first value becomes Ans). In CMPLX mode a final ⨾ or ⩀ asks for the polar or
     * rectangular form.
     */
    public static ModelTypeNum calcResult(String values, int mode) throws NumberException, MyExceptionState, MyException {
        // Cursor and invisible braces are removed before anything else so they never reach the
        // parser; a null text is treated like an empty one and refused on the next line.
        String s = values == null ? "" : values.replace("|", "").replace("{", "").replace("}", "").trim();
        if (s.isEmpty() || s.contains("\u25a1")) throw new MyException("Syntax error");
        try {
            // Symbol and constant substitution runs first; any runtime failure inside it is
            // reported as a syntax error rather than escaping as an unchecked exception.
            s = UtilsDifferent.calculateConst(UtilsDifferent.parseSymbol(s));
        } catch (RuntimeException e) {
            throw new MyException("Syntax error");
        }
        boolean polar = false;
        while (mode == 1 && (s.endsWith("\u2a3e") || s.endsWith("\u2a40"))) {
            polar = s.endsWith("\u2a3e");
            s = s.substring(0, s.length() - 1);
        }
        // A fresh Parser for each call, so its position, depth and the divR and polRec messages
        // belong to this evaluation alone.
        Parser parser = new Parser(s, mode);
        Val v;
        try {
            v = parser.parseAll();
            // divR survives only when the ⋇ was the last top-level operation: 7⋇2 gives Q⊽3⩘R⊽1,
            // while in 7⋇2+1 the addition clears it and the plain value 4 comes back.
            if (parser.divR != null) {
                return new ModelTypeNum("Q\u22bd" + realModel(parser.divR[0], true).getValue()
                        + "\u2a58R\u22bd" + realModel(parser.divR[1], true).getValue());
            }
            // polRec is set only when the whole text is one Pol( or Rec( call, so the first
            // character tells which labels, r and θ or X and Y, go in the message.
            if (parser.polRec != null) {
                boolean pol = s.charAt(0) == '\u294e';
                return new ModelTypeNum((pol ? "r" : "X") + "\u22bd" + realModel(parser.polRec[0], true).getValue()
                        + "\u2a58" + (pol ? "\u03b8" : "Y") + "\u22bd" + realModel(parser.polRec[1], true).getValue());
            }
            // exact is false once an integral or derivative took part anywhere, and realModel then
            // snaps only to whole numbers instead of trying fractions, roots and π multiples.
            ModelTypeNum result = toModel(v, !parser.inexact, polar);
            // Only a plain result reaches saveAns; the ⋇, Pol( and Rec( messages return before it
            // and are never stored.
            saveAns(result, mode, s);
            return result;
        } catch (MyException e) {
            throw e;
        } catch (ArithmeticException e) {
            throw new MyException(e.getMessage() != null && e.getMessage().startsWith("Dimension") ? "Dimension error" : "Math error");
        } catch (NumberException | MyExceptionState e) {
            throw new MyException("Math error");
        } catch (Exception e) {
            throw new MyException("Syntax error");
        }
    }

    /**
     * A vector or matrix result becomes VctAns or MatAns, unless the text uses that Ans itself
     * (the live preview would otherwise feed each result back into the next).
     */
    private static void saveAns(ModelTypeNum result, int mode, String text) {
        try {
            if (mode == 2 && result.getType() == 7 && !text.contains("\u2a46")) {
                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_VCT_ANS, result.getValue());
            } else if (mode == 3 && result.getType() == 8 && !text.contains("\u2a53")) {
                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_MATRIX_ANS, result.getValue());
            }
        } catch (Exception e) {
            // A failing save is only logged, so the calculated result is still returned to the
            // caller.
            Utils.LOG_ERROR("Save Ans: " + e.getMessage());
        }
    }

    /**
     * Replaces the first marker `name` by the value in brackets, so 2X with X = -3 gives 2(-3).
     * A value already in brackets is not bracketed again.
     */
    public static String calcVariable(String bt, ModelTypeNum value, String name) throws NumberException, MyExceptionState {
        // The value is inserted as its getDataCalc text, the same form toVal parses back.
        return calcVariable(bt, value.getDataCalc(), name);
    }

    public static String calcVariable(String bt, String value, String name) {
        // Only the first occurrence is replaced; replaceAll below calls this in a loop to replace
        // every one.
        int index = bt.indexOf(name);
        if (index < 0) return bt;
        // A value that already starts with '(' and ends with ')', such as a vector (1,2), is
        // inserted unchanged; any other is bracketed, so X = -3 turns 2X into 2(-3), which
        // implicit multiplication reads as 2×(-3).
        boolean wrapped = value.startsWith("(") && value.endsWith(")");
        // The insertion goes through changeValues, which also puts a × between the value and an
        // adjoining digit.
        return changeValues(bt, index, index + name.length(), wrapped ? value : "(" + value + ")");
    }

    /**
     * Every Ans marker ⇞ replaced by ans.getDataCalc() in brackets, so 2⇞ with Ans 5 gives 2(5);
     * no Ans yet counts as 0.
     */
    public static String tinhAns(String text, ModelTypeNum ans) {
        return replaceAll(text, '\u21de', ans);
    }

    /**
     * Every PreAns marker ⊕ replaced by preAns.getDataCalc() in brackets.
     */
    public static String tinhPreAns(String text, ModelTypeNum preAns) {
        return replaceAll(text, '\u2295', preAns);
    }

    private static String replaceAll(String text, char marker, ModelTypeNum value) {
        if (text.indexOf(marker) < 0) return text;
        try {
            // The value text is fetched once and reused for every marker; with no value it is "0",
            // inserted as (0).
            String data = value == null ? "0" : value.getDataCalc();
            String result = text;
            // Each pass replaces the leftmost remaining marker until none is left: 2⇞+⇞ with Ans 5
            // becomes 2(5)+(5).
            while (result.indexOf(marker) >= 0) {
                result = calcVariable(result, data, String.valueOf(marker));
            }
            return result;
        } catch (Exception e) {
            // Any failure, such as getDataCalc throwing, is rethrown unchecked with the marker in
            // the message.
            throw new IllegalStateException("No value for " + marker);
        }
    }

    /**
     * Removes repeated signs: "--" gives "+", "+-" and "-+" give "-".
     */
    public static String fixDauLap(String value) {
        String s = value;
        String old;
        // Passes repeat until one changes nothing, because a pass can leave a new pair: "1--+-2"
        // becomes "1+-2" after the first pass and "1-2" after the second.
        do {
            old = s;
            s = s.replace("--", "+").replace("+-", "-").replace("-+", "-").replace("++", "+");
        } while (!s.equals(old));
        return s;
    }

    /**
     * A number text made tidy: spaces and thousands commas removed, noise of binary floating
     * point rounded away (0.30000000000000004 gives 0.3), trailing zeros dropped. Very large or
     * small values keep the E form. Text that is no number throws NumberFormatException.
     */
    public static String fixResult(String value) {
        // Plain and no-break spaces and every comma are removed first, so "1,234.5" is read as
        // 1234.5.
        String s = value.trim().replace(" ", "").replace("\u00a0", "").replace(",", "");
        // Rounding to 15 significant digits removes binary floating-point noise:
        // 0.30000000000000004 becomes 0.300000000000000 and, with trailing zeros stripped, 0.3.
        BigDecimal v = new BigDecimal(s).round(new MathContext(15, RoundingMode.HALF_UP)).stripTrailingZeros();
        // Zero is answered as "0" before the exponent test, whatever scale it carried.
        if (v.signum() == 0) return "0";
        // exponent is the power of ten of the leading digit: 1234.5 has precision 5 and scale 1,
        // giving 3; 0.003 has precision 1 and scale 3, giving -3.
        int exponent = v.precision() - v.scale() - 1;
        // Plain notation for exponents from -10 to 19, otherwise toString's E form such as
        // 1.5E-12.
        return exponent >= -10 && exponent < 20 ? v.toPlainString() : v.toString();
    }

    /**
     * E notation as typed with the EXP key: "1.5E-7" gives "1.5⧂-7".
     */
    public static String getEInAns(String value) {
        // "E+" is replaced first because BigDecimal writes positive exponents with a plus sign:
        // 1E+20 becomes 1⧂20, not 1⧂+20.
        return value.replace("E+", "\u29c2").replace("E", "\u29c2");
    }

    /**
     * value with [start, end) replaced by vl. A × is put between vl and a number it would
     * otherwise run into (2 and 1.6E-19 give 2×1.6E-19), and a vl starting with '-' is put in
     * brackets.
     */
    public static String changeValues(String value, int start, int end, String vl) {
        // Same as changeNhanChia2; both names give the same result.
        return changeNhanChia2(value, start, end, vl);
    }

    public static String changeNhanChia2(String value, int start, int end, String vl) {
        String left = value.substring(0, start);
        // The right part starts at end clamped to the text length, so an end past the text keeps
        // nothing on the right.
        String right = value.substring(Math.min(end, value.length()));
        // An empty vl just deletes the range, with no × added.
        if (vl.isEmpty()) return left + right;
        // A negative value is bracketed before the neighbours are checked; it then starts with '('
        // and gets no × on the left, leaving implicit multiplication to join 2 and (-3).
        if (vl.startsWith("-")) vl = "(" + vl + ")";
        // A × goes on the left only when the character before the range and the first character of
        // vl are both digits or '.', so inserting 5 after 2 gives 2×5 rather than 25.
        if (!left.isEmpty() && isNumberChar(left.charAt(left.length() - 1)) && isNumberChar(vl.charAt(0))) {
            vl = "\u00d7" + vl;
        }
        // The same rule on the right: vl ending in a digit next to a following digit gets a ×
        // after it.
        if (!right.isEmpty() && isNumberChar(right.charAt(0)) && isNumberChar(vl.charAt(vl.length() - 1))) {
            vl = vl + "\u00d7";
        }
        return left + vl + right;
    }

    private static boolean isNumberChar(char ch) {
        return (ch >= '0' && ch <= '9') || ch == '.';
    }

    /**
     * The token of cals that occurs first (leftmost) in value, or "" when none occurs.
     */
    public static String getTraiNhatCap1(String value, String[] cals) {
        int best = -1;
        String found = "";
        // Ties go to the earlier entry of cals, because only a strictly smaller index replaces
        // best; null entries are skipped. For "2(3)°" with cap1 the "(" at index 1 beats the "°"
        // at index 4.
        for (String cal : cals) {
            if (cal == null) continue;
            int index = value.indexOf(cal);
            if (index >= 0 && (best < 0 || index < best)) {
                best = index;
                found = cal;
            }
        }
        return found;
    }

    /**
     * Argument of the complex number in the angle unit of Utils.angle(), in exact form when it is
     * one (arg(1+i) is 45 or π/4).
     */
    public static ModelTypeNum calArg(SoPhuc soPhuc) throws MyException, NumberException, MyExceptionState {
        // atan2 takes the imaginary part as y and the real part as x, so -1 gives π and 1+i the
        // angle of the point (1, 1); realModel with exact true then tries integer, fraction, root
        // and π forms of the value getAngleResult returns.
        return realModel(BigNumber.getAngleResult(atan2(soPhuc.valueAo(), soPhuc.valueThuc())), true);
    }

    //****************************************************************
    //                          Roots, powers, factors
    //****************************************************************

    public static BigDecimal calculCan(String value, String index) throws MyException {
        try {
            // Either text failing to parse, the value as a decimal or the index as an int, is
            // reported as a math error.
            return calculCan(new BigDecimal(value.trim()), Integer.parseInt(index.trim()));
        } catch (NumberFormatException e) {
            throw new MyException("Math error");
        }
    }

    /**
     * index-th root; an odd root of a negative number is negative, an even one throws. Whole
     * results come out exact: the cube root of 27 is 3.
     */
    public static BigDecimal calculCan(BigDecimal value, int index) throws MyException {
        // Index 0 and even roots of negatives are refused up front, so the fourth root of -16
        // throws while the cube root of -8 goes on with |x| = 8 and is negated at the end.
        if (index == 0 || (value.signum() < 0 && index % 2 == 0)) throw new MyException("Math error");
        // For zero, any positive index gives 0; a negative index would mean 1/0 and throws.
        if (value.signum() == 0) {
            if (index < 0) throw new MyException("Math error");
            return BigDecimal.ZERO;
        }
        BigDecimal abs = value.abs();
        // Square roots use BigNumber.sqrt directly; other indices go through exp(ln|x| / |index|)
        // at 50 digits.
        BigDecimal r = index == 2 || index == -2 ? BigNumber.sqrt(abs) : exp(ln(abs).divide(BigDecimal.valueOf(Math.abs(index)), MC_IN));
        BigDecimal whole = r.setScale(0, RoundingMode.HALF_UP);
        // The root snaps to the nearest whole number when that number to the index-th power equals
        // |x| exactly: exp(ln 27 / 3) is 3.000…, 3³ = 27, so r becomes exactly 3.
        if (whole.pow(Math.abs(index)).compareTo(abs) == 0) r = whole;
        if (value.signum() < 0) r = r.negate();
        // A negative index is the reciprocal of the positive root, so index -2 of 4 gives 1/2 =
        // 0.5.
        return index < 0 ? BigDecimal.ONE.divide(r, MC) : r.round(MC);
    }

    /**
     * a^b for graphs and regressions; a negative a needs b = p/q with q odd.
     */
    public static Number calculMu(double a, double b) throws NumberException {
        try {
            // The doubles become BigDecimal, and the tolerance 1E-12 lets an exponent such as
            // 0.333333333333 count as 1/3 when the base is negative.
            return power(BigNumber.parseBigDecimal(a), BigNumber.parseBigDecimal(b), new BigDecimal("1E-12"));
        } catch (ArithmeticException e) {
            // A power the base cannot take, such as (-8)^0.5 whose exponent has denominator 2,
            // becomes a NumberException naming both operands.
            throw new NumberException("Math error " + a + "^" + b);
        }
    }

    /**
     * coSo^soMu with both given as expressions; throws when a negative base cannot take the
     * power. soMuHienThi is the exponent as written, which decides the fraction p/q of a negative
     * base's power (1/3 written as 0.333… is still read as 1/3).
     */
    public static BigDecimal calculMu(String coSo, String soMu, String soMuHienThi, int mode) throws NumberException, MyExceptionState, MyException {
        // Both operands are full evaluations in the given mode; the written exponent is used when
        // present, because its digits are what power matches to p/q within 1E-12.
        BigDecimal base = calcResult(coSo, mode).calculate();
        BigDecimal exponent = calcResult(soMuHienThi == null || soMuHienThi.isEmpty() ? soMu : soMuHienThi, mode).calculate();
        try {
            return power(base, exponent, new BigDecimal("1E-12"));
        } catch (ArithmeticException e) {
            throw new MyException("Math error");
        }
    }

    /**
     * Prime factors of a whole number, as markup: 360 gives "2⪵3⪶×3⪵2⪶×5". Factors are looked
     * for up to 1 000 000; a cofactor that may still be composite is shown in brackets. A
     * negative number gets a leading '-'; zero, numbers that are not whole and numbers above 10^15
     * give "err".
     */
    public static String fact(BigDecimal value) {
        // Refused: zero, any value that is not whole, and |value| above 10^15, which keeps n
        // inside a long and bounds the trial division.
        if (!BigNumber.isIntValue(value) || value.abs().compareTo(new BigDecimal("1E15")) > 0 || value.signum() == 0) {
            return "err";
        }
        // Only the magnitude is factored; the sign is already in sb.
        long n = value.abs().longValue();
        StringBuilder sb = new StringBuilder(value.signum() < 0 ? "-" : "");
        // 1 has no prime factors, so it is written as itself.
        if (n == 1) return sb.append("1").toString();
        boolean first = true;
        long p = 2;
        // Candidates are 2 and then odd numbers only (the step is 1 after 2 and 2 afterwards); the
        // loop ends once p² exceeds the shrinking n or p exceeds 1 000 000.
        for (; p * p <= n && p <= 1000000; p += p == 2 ? 1 : 2) {
            int count = 0;
            // Each prime is divided out completely before moving on, so later composite candidates
            // never divide n.
            while (n % p == 0) {
                n /= p;
                count++;
            }
            if (count > 0) {
                // An exponent is written only for a power above 1, as ⪵count⪶, and factors are
                // joined by ×: for 360 this gives 2⪵3⪶, then ×3⪵2⪶, leaving n = 5.
                sb.append(first ? "" : "\u00d7").append(p).append(count > 1 ? "\u2ab5" + count + "\u2ab6" : "");
                first = false;
            }
        }
        // For 360 the loop stopped at p = 5 because 25 > 5, so 5 is appended bare; a cofactor is
        // bracketed only when p hit the 1 000 000 limit while p² was still at most n.
        if (n > 1) {
            // When the search passed √n what is left is prime; otherwise it may still be composite.
            sb.append(first ? "" : "\u00d7").append(p * p > n ? String.valueOf(n) : "(" + n + ")");
        }
        return sb.toString();
    }

    /**
     * Solution set of a·X² + b·X + c (dau) 0, dau one of > ≥ < ≤, as markup text such as
     * "X<1 or X>3", "1≤X≤3", "All real numbers" or "No solution".
     */
    public static String giaiBatPhuongTrinhBac2(ModelTypeNum ma, ModelTypeNum mb, ModelTypeNum mc, String dau) {
        // Each coefficient is taken as a decimal through ModelTypeNum.calculate.
        BigDecimal a = ma.calculate();
        BigDecimal b = mb.calculate();
        BigDecimal c = mc.calculate();
        // greater covers > and ≥; equal covers ≥, ≤ and a plain =. lt and gt are the signs written
        // in the answer, inclusive when equal holds.
        boolean greater = dau.contains(">") || dau.contains("\u2265");
        boolean equal = dau.contains("=") || dau.contains("\u2265") || dau.contains("\u2264");
        String lt = equal ? "\u2264" : "<";
        String gt = equal ? "\u2265" : ">";
        String all = "All real numbers";
        String none = "No solution";
        if (a.signum() < 0) {
            // -(…) > 0 is the same as (…) < 0, so the sign is turned round with the coefficients.
            a = a.negate();
            b = b.negate();
            c = c.negate();
            greater = !greater;
        }
        // Linear case: with b also 0 the inequality is just c compared with 0, so it holds for
        // every X or for none; 0X+5>0 holds for all X, and 0X+0≥0 holds through equal.
        if (a.signum() == 0) {
            if (b.signum() == 0) {
                int sign = c.signum();
                boolean holds = (greater ? sign > 0 : sign < 0) || (equal && sign == 0);
                return holds ? all : none;
            }
            // b·X + c against 0 becomes X against -c/b, and a negative b turns the sign round:
            // -2X+4>0 has greater true and b < 0, so it gives X<2.
            String x = realModel(c.negate().divide(b, MC), true).getDisplay();
            return "X" + (greater == (b.signum() > 0) ? gt : lt) + x;
        }
        // a is positive from here on, so the parabola opens upward and x1 below is always the
        // smaller root.
        BigDecimal delta = b.multiply(b).subtract(BigDecimal.valueOf(4).multiply(a).multiply(c));
        BigDecimal twoA = a.multiply(BigDecimal.valueOf(2));
        // No real root: the quadratic is positive everywhere, so > and ≥ hold for all X and < and
        // ≤ for none.
        if (delta.signum() < 0) return greater ? all : none;
        // A double root x0: > holds everywhere except at x0, ≥ everywhere, ≤ only at x0 and <
        // nowhere.
        if (delta.signum() == 0) {
            String x0 = realModel(b.negate().divide(twoA, MC), true).getDisplay();
            if (greater) return equal ? all : "X\u2260" + x0;
            return equal ? "X=" + x0 : none;
        }
        BigDecimal sqrtDelta = BigNumber.sqrt(delta);
        String x1 = realModel(b.negate().subtract(sqrtDelta).divide(twoA, MC), true).getDisplay();
        String x2 = realModel(b.negate().add(sqrtDelta).divide(twoA, MC), true).getDisplay();
        // Example X²-4X+3 > 0: delta 4, √delta 2, roots 1 and 3, giving "X<1 or X>3"; with ≤ the
        // answer is "1≤X≤3".
        return greater ? "X" + lt + x1 + " or X" + gt + x2 : x1 + lt + "X" + lt + x2;
    }

    //****************************************************************
    //                          Values and results
    //****************************************************************

    /**
     * A calculated value: a number re + im·i, a vector or a matrix.
     */
    private static final class Val {
        /**
         * Exactly one shape is filled: re and im for a number (im is ZERO for a real), vec for a
         * vector or mat for a matrix; the other fields stay null.
         */
        final BigDecimal re;
        final BigDecimal im;
        final BigDecimal[] vec;
        final BigDecimal[][] mat;

        Val(BigDecimal re, BigDecimal im) {
            this.re = re;
            this.im = im;
            this.vec = null;
            this.mat = null;
        }

        Val(BigDecimal re) {
            this(re, BigDecimal.ZERO);
        }

        Val(BigDecimal[] vec) {
            this.re = null;
            this.im = null;
            this.vec = vec;
            this.mat = null;
        }

        Val(BigDecimal[][] mat) {
            this.re = null;
            this.im = null;
            this.vec = null;
            this.mat = mat;
        }

        /**
         * Tested through re, so vectors and matrices answer false, and every method that reads re
         * or im needs this check first.
         */
        boolean isNum() {
            return re != null;
        }

        boolean isReal() {
            return re != null && im.signum() == 0;
        }
    }

    private static ModelTypeNum toModel(Val v, boolean exact, boolean polar) {
        // Matrix cells go out row by row as "MatAns:rows:cols:0:cells", the layout matrixVariable
        // reads back: [[1,2],[3,4]] becomes MatAns:2:2:0:1,2,3,4.
        if (v.mat != null) {
            StringBuilder cells = new StringBuilder();
            for (BigDecimal[] row : v.mat) {
                for (BigDecimal cell : row) cells.append(cells.length() > 0 ? "," : "").append(plain(cell));
            }
            return ModelTypeNum.instanceByValue("MatAns:" + v.mat.length + ":" + v.mat[0].length + ":0:" + cells);
        }
        if (v.vec != null) {
            StringBuilder sb = new StringBuilder("(");
            // A comma goes before every element except the first, detected by sb holding more than
            // the opening bracket.
            for (BigDecimal x : v.vec) sb.append(sb.length() > 1 ? "," : "").append(plain(x));
            return ModelTypeNum.instanceByValue(sb.append(")").toString());
        }
        if (v.im.signum() == 0 && !polar) return realModel(v.re, exact);
        return ModelTypeNum.instanceByValue(realModel(v.re, exact).getValue() + "_" + realModel(v.im, exact).getValue()
                + (polar ? "\u2220" : ""));
    }

    private static String plain(BigDecimal x) {
        // Vector and matrix entries are rounded to 20 significant digits before BigNumber turns
        // them into text.
        return BigNumber.toPlainString(x.round(new MathContext(20, RoundingMode.HALF_UP)));
    }

    /**
     * The best form of a real value: integer, fraction (p and q with 10 digits together at
     * most), square root b√c/d, multiple of π, else decimal. An exact value matches a form when
     * it agrees to 20 significant digits; inexact ones (integrals, derivatives) only snap to
     * whole numbers.
     */
    private static ModelTypeNum realModel(BigDecimal v, boolean exact) {
        // Zero is returned at once as the integer 0.
        if (v.signum() == 0) return ModelTypeNum.instanceZ(0);
        BigDecimal tol = v.abs().multiply(TOL);
        BigDecimal whole = v.setScale(0, RoundingMode.HALF_UP);
        // Whole-number snapping tolerates a relative error of 1E-20, so 2.999…9 with 23 nines, off
        // by 1E-23, becomes 3.
        if (v.subtract(whole).abs().compareTo(tol) <= 0) return ModelTypeNum.instanceZ(whole);
        if (!exact) return ModelTypeNum.instanceI(v);
        // Exact forms are tried only for 1E-10 < |v| < 1E10; outside that range the decimal is
        // kept.
        if (v.abs().compareTo(new BigDecimal("1E10")) < 0 && v.abs().compareTo(new BigDecimal("1E-10")) > 0) {
            // Fraction form with denominator up to 100000 and at most 10 digits in |p| and q
            // together: 1÷3 gives {1, 3}, two digits, so 1/3.
            long[] f = fraction(v, 100000);
            if (f != null && String.valueOf(Math.abs(f[0])).length() + String.valueOf(f[1]).length() <= 10) {
                return ModelTypeNum.instanceFrac(f[0], f[1]);
            }
            // Root form from the square: v² matched as p/q with q ≤ 10000 and p below 10^8 gives v
            // = √(p·q)/q; sin 45° has v² = 1/2 and so √2/2. The model is used only when it reports
            // type 4.
            long[] g = fraction(v.multiply(v, MC), 10000);
            if (g != null && g[0] < 100000000L) {
                ModelTypeNum root = ModelTypeNum.instanceRoot(BigDecimal.ZERO, v.signum(), g[0] * g[1], 2, g[1]);
                if (root.getType() == 4) return root;
            }
            // π form: v/π as a fraction with q ≤ 1000 and |p| ≤ 10000, so 0.785398… gives {1, 4}.
            long[] h = fraction(v.divide(Utils4.PI, MC), 1000);
            if (h != null && Math.abs(h[0]) <= 10000) return ModelTypeNum.instanceSpecial(h[0], h[1], 1);
        }
        return ModelTypeNum.instanceNum(v);
    }

    /**
     * {p, q} with q ≤ maxQ and |v - p/q| ≤ |v|·1E-20, from the continued fraction of v; else null.
     */
    private static long[] fraction(BigDecimal v, long maxQ) {
        // The tolerance scales with |v|, so a large value may differ from p/q by more in absolute
        // terms than a small one.
        return fraction(v, maxQ, v.abs().multiply(TOL));
    }

    private static long[] fraction(BigDecimal v, long maxQ, BigDecimal tol) {
        int sign = v.signum() < 0 ? -1 : 1;
        BigDecimal x = v.abs();
        // Continued-fraction convergents: p = a·p1 + p2 and q = a·q1 + q2, starting from 1/0 and
        // 0/1. For 0.333…, a = 0 gives 0/1, too far; r becomes 3, and a = 3 gives 1/3, within
        // tolerance.
        long p1 = 1, p2 = 0, q1 = 0, q2 = 1;
        BigDecimal r = x;
        for (int i = 0; i < 40; i++) {
            // A partial quotient above 10^12 ends the search with null.
            if (r.compareTo(new BigDecimal("1E12")) > 0) return null;
            long a = r.longValue();
            long p = a * p1 + p2;
            long q = a * q1 + q2;
            // So do a denominator above maxQ or a numerator above 10^15; the search also gives up
            // after 40 terms.
            if (q > maxQ || p > 1000000000000000L) return null;
            if (x.subtract(BigDecimal.valueOf(p).divide(BigDecimal.valueOf(q), MC)).abs().compareTo(tol) <= 0) {
                return new long[]{sign * p, q};
            }
            BigDecimal rest = r.subtract(BigDecimal.valueOf(a));
            // A zero remainder leaves nothing to invert, so null is returned instead of dividing
            // by zero.
            if (rest.signum() == 0) return null;
            r = BigDecimal.ONE.divide(rest, MC);
            p2 = p1;
            p1 = p;
            q2 = q1;
            q1 = q;
        }
        return null;
    }

    private static Val toVal(ModelTypeNum m) {
        // Type -1 has no value. Types 6, 7 and 8 are re-parsed from their getDataCalc text, type 6
        // with mode 1 so that i is read and 7 and 8 with mode 3; any other type becomes its
        // calculate() decimal.
        switch (m.getType()) {
            case -1:
                throw new ArithmeticException("No value");
            case 6:
            case 7:
            case 8:
                try {
                    Parser p = new Parser(m.getDataCalc(), m.getType() == 6 ? 1 : 3);
                    return p.parseAll();
                } catch (Exception e) {
                    throw new ArithmeticException("No value");
                }
            default:
                return new Val(m.calculate());
        }
    }

    //****************************************************************
    //                          Parser
    //****************************************************************

    /**
     * Recursive descent over the markup; X is the bound variable of Σ, Π, ∫ and d/dX bodies
     * (boundX) or else the stored X.
     */
    private static final class Parser {
        final String s;
        final int mode;
        /**
         * pos is the read position shared by every parse method; nest counts how deep the parser
         * is inside brackets, construct operands and arguments, and is 0 only at the top level of
         * the text.
         */
        int pos = 0;
        int nest = 0;
        /**
         * Set only in body parsers; X then reads this value instead of the stored variable.
         */
        Val boundX;
        /**
         * Turns true after an integral or derivative, here or in any body parser, and stops
         * results from being shown in exact forms.
         */
        boolean inexact = false;
        /** Quotient and remainder of a whole a⋇b. */
        BigDecimal[] divR;
        /** The two values of a whole Pol( or Rec(. */
        BigDecimal[] polRec;

        Parser(String s, int mode) {
            this.s = s;
            this.mode = mode;
        }

        Val parseAll() throws Exception {
            Val v = parseSum();
            // Any text left unread, such as a stray ')', makes the whole input a syntax error.
            if (pos < s.length()) throw new MyException("Syntax error");
            return v;
        }

        char peek() {
            // '\0' marks the end of the text and matches no operator or operand, so every loop
            // stops there.
            return pos < s.length() ? s.charAt(pos) : '\0';
        }

        void expect(char ch) throws MyException {
            if (peek() != ch) throw new MyException("Syntax error");
            pos++;
        }

        /**
         * One operand of a construct, ended by its separator or closing marker.
         */
        Val inner(char end) throws Exception {
            // The depth is raised while the operand is read, so operations inside it never set or
            // clear divR or polRec.
            nest++;
            Val v = parseSum();
            nest--;
            expect(end);
            return v;
        }

        void topLevelOperation() {
            // Called after each binary operation: at depth 0 a later operation means the text is
            // no whole ⋇, Pol( or Rec(, so their messages are dropped.
            if (nest == 0) {
                divR = null;
                polRec = null;
            }
        }

        Val parseSum() throws Exception {
            Val v = parseTerm();
            while (peek() == '+' || peek() == '-') {
                char op = s.charAt(pos++);
                Val right = parseTerm();
                // Subtraction adds the negated right side, which works for vectors and matrices as
                // well as numbers.
                v = op == '+' ? add(v, right) : add(v, neg(right));
                topLevelOperation();
            }
            return v;
        }

        Val parseTerm() throws Exception {
            // ×, ÷, ':' and the dot product bind more loosely than implicit multiplication, so
            // 1÷2π is 1÷(2π).
            Val v = parseImplicit();
            while (true) {
                char op = peek();
                if (op == '\u00d7') {
                    pos++;
                    v = mul(v, parseImplicit());
                } else if (op == '\u00f7' || op == ':') {
                    pos++;
                    v = div(v, parseImplicit());
                } else if (op == '\u2a47') {
                    pos++;
                    v = dot(v, parseImplicit());
                } else if (op == '\u22c7') {
                    pos++;
                    // ⋇ needs whole numbers: q is a÷b truncated toward zero and the remainder a −
                    // q·b takes the sign of a, so -7⋇2 gives q = -3 and r = -1.
                    BigDecimal a = whole(v);
                    BigDecimal b = whole(parseImplicit());
                    if (b.signum() == 0) throw new ArithmeticException("Division by zero");
                    BigDecimal q = a.divideToIntegralValue(b);
                    // The clear runs before divR is set, and continue skips the clear at the end
                    // of the loop, so divR stays until a later operation clears it.
                    topLevelOperation();
                    if (nest == 0) divR = new BigDecimal[]{q, a.subtract(q.multiply(b))};
                    v = new Val(q);
                    continue;
                } else {
                    return v;
                }
                topLevelOperation();
            }
        }

        Val parseImplicit() throws Exception {
            Val v = parsePerm();
            // Any operand start right after an operand multiplies: 2π, 2X and (1+i)(3-i) are
            // products.
            while (startsOperand(peek())) {
                v = mul(v, parsePerm());
                topLevelOperation();
            }
            return v;
        }

        boolean startsOperand(char ch) {
            // i starts an operand only in CMPLX mode and matrix markers only in MATRIX mode;
            // elsewhere they end the implicit product instead.
            return (ch >= '0' && ch <= '9') || ch == '.' || ch == '(' || ch == '[' || ch == '\u03c0' || ch == '\u212f'
                    || ch == 'X' || ch == 'Y' || ch == 'Z' || ch == 'M' || (ch == 'i' && mode == 1) || ch == '\u2224'
                    || (ch >= '\u21c7' && ch <= '\u21cc') || ch == '\u21ed'
                    || (ch >= '\u2a42' && ch <= '\u2a46') || (mode == 3 && ch >= '\u2a4f' && ch <= '\u2a53')
                    || ch == '\u225a' || ch == '\u2abb' || ch == '\u2ab7' || ch == '\u2ab1' || ch == '\u2ab3'
                    || ch == '\u21e8' || ch == '\u2aaa' || ch == '\u2aac' || ch == '\u2ab9' || ch == '\u2a79'
                    || ch == '\u2923' || isFunction(ch);
        }

        Val parsePerm() throws Exception {
            Val v = parseUnary();
            while (peek() == 'P' || peek() == 'C' || (peek() == '\u2220' && mode == 1)) {
                char op = s.charAt(pos++);
                Val right = parseUnary();
                v = op == '\u2220' ? polarValue(v, right) : new Val(permutation(op, real(v), real(right)));
                topLevelOperation();
            }
            return v;
        }

        Val parseUnary() throws Exception {
            // A leading sign applies after the postfix operators, so -2⪵2⪶ is -(2²) = -4, and
            // repeated signs nest: --3 is 3.
            if (peek() == '-') {
                pos++;
                return neg(parseUnary());
            }
            if (peek() == '+') {
                pos++;
                return parseUnary();
            }
            return parsePostfix(parsePrimary());
        }

        Val parsePostfix(Val v) throws Exception {
            while (true) {
                char ch = peek();
                if (ch == '\u2ab5') {
                    pos++;
                    // The exponent is a full sub-expression up to ⪶, read at a raised depth.
                    v = pow(v, inner('\u2ab6'), mode);
                } else if (ch == '!') {
                    pos++;
                    v = new Val(factorial(real(v)));
                } else if (ch == '%') {
                    // % divides by 100, so 50% is 0.5 and 200×5% is 200×0.05 = 10.
                    pos++;
                    v = div(v, new Val(BigDecimal.valueOf(100)));
                } else if (ch == '\u2298' || ch == '\u29bd' || ch == '\u29bc') {
                    pos++;
                    v = new Val(real(v).multiply(halfTurn(Utils.angle()), MC).divide(halfTurn(ch == '\u2298' ? 0 : ch == '\u29bd' ? 1 : 2), MC));
                } else if (ch == '\u00b0') {
                    pos++;
                    v = new Val(dms(real(v)));
                } else {
                    return v;
                }
            }
        }

        /**
         * Degrees already read; up to two more groups "m°" and "s°" are added as minutes and
         * seconds: 2°20°30° is 2.341666….
         */
        BigDecimal dms(BigDecimal degrees) {
            BigDecimal result = degrees;
            BigDecimal part = BigDecimal.valueOf(60);
            for (int group = 0; group < 2; group++) {
                // Each further group is a bare run of digits and points closed by °; the scan
                // stops at the first group that is missing or unclosed and leaves pos there.
                int end = pos;
                while (end < s.length() && isNumberChar(s.charAt(end))) end++;
                if (end == pos || end >= s.length() || s.charAt(end) != '\u00b0') break;
                BigDecimal value = new BigDecimal(s.substring(pos, end)).divide(part, MC);
                // A negative degree value such as (-2)°30° subtracts its minutes, giving -2.5;
                // -2°30° reaches here as 2 and is negated later by parseUnary, also -2.5.
                result = degrees.signum() < 0 ? result.subtract(value) : result.add(value);
                pos = end + 1;
                part = part.multiply(BigDecimal.valueOf(60));
            }
            return result;
        }

        Val parsePrimary() throws Exception {
            char ch = peek();
            if (ch == '\0') throw new MyException("Syntax error");
            // Numbers are read without consuming their first character; every other primary
            // consumes its marker before the switch, so pos - 1 in function() is the marker's
            // index.
            if (isNumberChar(ch)) return number();
            pos++;
            switch (ch) {
                case '(':
                    return bracket();
                case '[':
                    return matrixLiteral();
                case '\u225a': {
                    // Formula data writes the bar as ⩓ (once as ⪓); outside MATRIX mode ⩓ is no MatAns.
                    nest++;
                    Val top = parseSum();
                    nest--;
                    if (peek() == '_' || (mode != 3 && (peek() == '\u2a53' || peek() == '\u2a93'))) {
                        pos++;
                    } else {
                        throw new MyException("Syntax error");
                    }
                    return div(top, inner('\u225c'));
                }
                case '\u2abb': {
                    // Mixed number w_n_d: the fraction takes the sign of w, so -2 with 1/4 gives
                    // -2.25.
                    BigDecimal w = real(inner('_'));
                    BigDecimal numerator = real(inner('_'));
                    BigDecimal fraction = numerator.divide(real(inner('\u2abc')), MC);
                    return new Val(w.signum() < 0 ? w.subtract(fraction) : w.add(fraction));
                }
                case '\u2ab7':
                    return expVal(inner('\u2ab8'));
                case '\u2ab1':
                    return sqrtVal(inner('\u2ab2'), mode);
                case '\u2ab3': {
                    // The index must be whole. A real radicand goes through calculCan, so odd
                    // roots of negatives stay real; a complex one is raised to 1/index.
                    BigDecimal index = whole(inner('_'));
                    Val x = inner('\u2ab4');
                    if (x.isReal()) return new Val(calculCan(x.re, index.intValueExact()));
                    return pow(x, new Val(BigDecimal.ONE.divide(index, MC)), mode);
                }
                case '\u21e8': {
                    BigDecimal base = real(inner('_'));
                    BigDecimal x = real(inner('\u2aae'));
                    // log to a given base as ln x / ln base; base 1 would divide by ln 1 = 0 and
                    // is refused first, and ln refuses non-positive arguments.
                    if (base.compareTo(BigDecimal.ONE) == 0) throw new ArithmeticException("log base 1");
                    return new Val(ln(x).divide(ln(base), MC));
                }
                case '\u2aaa':
                case '\u2aac':
                    return sumProduct(ch == '\u2aaa');
                case '\u2ab9':
                    return integral();
                case '\u2a79':
                    return derivative();
                case '\u2923':
                    return absVal(inner('\u2924'));
                case '\u03c0':
                    // π is rounded to the 40 digits of MC like every other value.
                    return new Val(Utils4.PI.round(MC));
                case '\u212f':
                    // e comes from the same exp series used elsewhere, so it matches exp(1) digit
                    // for digit.
                    return new Val(exp(BigDecimal.ONE));
                case 'i':
                    if (mode != 1) throw new MyException("Syntax error");
                    return new Val(BigDecimal.ZERO, BigDecimal.ONE);
                case 'X':
                    // Inside a Σ, Π, ∫ or d/dX body X is the bound value; elsewhere it is the
                    // stored variable.
                    return boundX != null ? boundX : variable("X");
                case 'Y':
                case 'Z':
                case 'M':
                case '\u21c7':
                case '\u21c8':
                case '\u21c9':
                case '\u21ca':
                case '\u21cb':
                case '\u21cc':
                    return variable(String.valueOf(ch));
                case '\u21ed':
                    // A random value from 0.000 to 0.999 in steps of 0.001: nextInt(1000) with
                    // scale 3.
                    return new Val(BigDecimal.valueOf(RANDOM.nextInt(1000), 3));
                case '\u2224':
                    return neg(parsePrimary());
                case '\u2a42':
                case '\u2a43':
                case '\u2a44':
                case '\u2a45':
                case '\u2a46':
                    return vectorVariable(ch);
                case '\u2a4f':
                case '\u2a50':
                case '\u2a51':
                case '\u2a52':
                case '\u2a53':
                    // Matrix variables exist only in MATRIX mode; elsewhere their markers are
                    // syntax errors.
                    if (mode != 3) throw new MyException("Syntax error");
                    return matrixVariable(ch);
                default:
                    if (isFunction(ch)) return function(ch);
                    throw new MyException("Syntax error");
            }
        }

        Val number() {
            int start = pos;
            while (pos < s.length() && isNumberChar(s.charAt(pos))) pos++;
            // E is an exponent only when digits follow it, after an optional sign; otherwise pos
            // goes back so the E stays unread.
            if (peek() == 'E') {
                int save = pos++;
                if (peek() == '-' || peek() == '+') pos++;
                int digits = pos;
                while (pos < s.length() && s.charAt(pos) >= '0' && s.charAt(pos) <= '9') pos++;
                if (pos == digits) pos = save;
            }
            return new Val(new BigDecimal(s.substring(start, pos)));
        }

        /**
         * "(…)" or, with commas, a vector "(a,b)" / "(a,b,c)". A missing ')' at the end of the
         * text closes it.
         */
        Val bracket() throws Exception {
            // Commas split items at a raised depth; one item is a plain bracket, two or three make
            // a vector of real numbers, four or more are a syntax error.
            nest++;
            List<Val> items = new ArrayList<>();
            items.add(parseSum());
            while (peek() == ',') {
                pos++;
                items.add(parseSum());
            }
            nest--;
            close();
            if (items.size() == 1) return items.get(0);
            if (items.size() > 3) throw new MyException("Syntax error");
            BigDecimal[] vec = new BigDecimal[items.size()];
            for (int i = 0; i < vec.length; i++) vec[i] = real(items.get(i));
            return new Val(vec);
        }

        void close() throws MyException {
            // The closing ')' may be missing only at the very end of the text: "(2+3" reads as 5,
            // while "(2+3]" fails.
            if (peek() == ')') {
                pos++;
            } else if (pos < s.length()) {
                throw new MyException("Syntax error");
            }
        }

        /**
         * "[[a,b],[c,d]]": rows of equal length, as getDataCalc writes a matrix.
         */
        Val matrixLiteral() throws Exception {
            // The opening '[' of the whole matrix was consumed by parsePrimary; each row is '[',
            // comma-separated real values and ']', with commas between rows.
            List<BigDecimal[]> rows = new ArrayList<>();
            while (true) {
                expect('[');
                nest++;
                List<BigDecimal> row = new ArrayList<>();
                row.add(real(parseSum()));
                while (peek() == ',') {
                    pos++;
                    row.add(real(parseSum()));
                }
                nest--;
                expect(']');
                // A row whose length differs from the first row's is a dimension error.
                if (!rows.isEmpty() && rows.get(0).length != row.size()) throw new ArithmeticException("Dimension");
                rows.add(row.toArray(new BigDecimal[0]));
                if (peek() != ',') break;
                pos++;
            }
            expect(']');
            return new Val(rows.toArray(new BigDecimal[0][]));
        }

        /**
         * Where the first part of a construct ends: the '_' or closing marker at depth 0.
         */
        int endOfPart() throws MyException {
            int depth = 0;
            for (int i = pos; i < s.length(); i++) {
                char ch = s.charAt(i);
                // The end test comes before the depth update, so a closer seen at depth 0 ends the
                // part while a deeper one only lowers the depth; reaching the end of the text
                // without one is a syntax error.
                if (depth == 0 && (ch == '_' || ch == ')' || ch == ']' || UtilsNew.isCharRight(ch))) return i;
                // Function markers count as openers, like '(', '[' and the characters
                // UtilsNew.isCharLeft accepts.
                if (ch == '(' || ch == '[' || UtilsNew.isCharLeft(ch) || isFunction(ch)) {
                    depth++;
                } else if (ch == ')' || ch == ']' || UtilsNew.isCharRight(ch)) {
                    depth--;
                }
            }
            throw new MyException("Syntax error");
        }

        /**
         * The body text at X = x, in a parser of its own.
         */
        Val body(String body, Val x) throws Exception {
            // The cancel flag is checked before every evaluation, so a long Σ or integral stops at
            // its next term once Utils.isCancelCalc is set.
            if (Utils.isCancelCalc) throw new MyException("Cancelled");
            // Each evaluation re-parses the body text from scratch in a child parser starting at
            // depth 1, so a ⋇, Pol( or Rec( inside a body never produces a message.
            Parser p = new Parser(body, mode);
            p.boundX = x;
            p.nest = 1;
            Val v = p.parseAll();
            // An integral or derivative inside the body makes this parser's result inexact too.
            inexact |= p.inexact;
            return v;
        }

        String bodyText() throws MyException {
            // The body ends at the first '_' at depth 0; if a closer comes first, expect('_')
            // fails with a syntax error.
            int end = endOfPart();
            String body = s.substring(pos, end);
            pos = end;
            expect('_');
            return body;
        }

        /**
         * Σ or Π of the body for X = a, a+1, …, b (whole a ≤ b, at most 1 000 000 terms).
         */
        Val sumProduct(boolean sum) throws Exception {
            String f = bodyText();
            BigDecimal a = whole(inner('_'));
            BigDecimal b = whole(inner(sum ? '\u2aab' : '\u2aad'));
            // a and b must be whole, with b ≥ a and b − a at most 1 000 000.
            if (b.compareTo(a) < 0 || b.subtract(a).compareTo(BigDecimal.valueOf(1000000)) > 0) {
                throw new ArithmeticException("Bad range");
            }
            // Σ starts from 0 and Π from 1; the body is evaluated for X = a, a+1, …, b, so Σ of X
            // from 1 to 4 gives 10 and Π gives 24.
            Val result = new Val(sum ? BigDecimal.ZERO : BigDecimal.ONE);
            for (BigDecimal x = a; x.compareTo(b) <= 0; x = x.add(BigDecimal.ONE)) {
                Val term = body(f, new Val(x));
                result = sum ? add(result, term) : mul(result, term);
            }
            return result;
        }

        /**
         * ∫ from a to b of the body, adaptive Gauss-Kronrod to 1E-12.
         */
        Val integral() throws Exception {
            String f = bodyText();
            // The limits are taken as doubles, and the result is marked inexact so realModel only
            // snaps it to whole numbers.
            double a = real(inner('_')).doubleValue();
            double b = real(inner('\u2aba')).doubleValue();
            inexact = true;
            try {
                // The integrator's function cannot throw checked exceptions, so a body failure is
                // wrapped in IllegalStateException and unwrapped below, letting MyException and
                // ArithmeticException reach calcResult with their own meaning.
                GaussKronrodIntegrator.Function function = x -> {
                    try {
                        return real(body(f, new Val(new BigDecimal(x)))).doubleValue();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                };
                // Limits in reverse order integrate from b to a and negate the result.
                double value = a <= b ? GaussKronrodIntegrator.integrate(function, a, b, 1E-12)
                        : -GaussKronrodIntegrator.integrate(function, b, a, 1E-12);
                // A NaN or infinite integral becomes a math error.
                if (Double.isNaN(value) || Double.isInfinite(value)) throw new ArithmeticException("Integral");
                // new BigDecimal(double) keeps the exact binary value of the double; realModel
                // decides later how it is shown.
                return new Val(new BigDecimal(value));
            } catch (IllegalStateException e) {
                if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
                throw e;
            }
        }

        /**
         * d/dX of the body at x0, five-point central difference with step 1E-6·max(1, |x0|).
         */
        Val derivative() throws Exception {
            String f = bodyText();
            BigDecimal x0 = real(inner('\u2a7a'));
            // The step grows with |x0| but never falls below 1E-6, so at x0 = 0 it is 1E-6.
            BigDecimal h = H.multiply(x0.abs().max(BigDecimal.ONE));
            // Five-point central difference [f(x−2h) − f(x+2h) + 8(f(x+h) − f(x−h))] / 12h; for X²
            // at x0 = 3 this is (−24h + 96h) / 12h = 6.
            Val sum = add(body(f, new Val(x0.subtract(h.multiply(BigDecimal.valueOf(2))))),
                    neg(body(f, new Val(x0.add(h.multiply(BigDecimal.valueOf(2)))))));
            sum = add(sum, mul(new Val(BigDecimal.valueOf(8)), add(body(f, new Val(x0.add(h))), neg(body(f, new Val(x0.subtract(h)))))));
            inexact = true;
            return div(sum, new Val(h.multiply(BigDecimal.valueOf(12))));
        }

        List<Val> arguments() throws Exception {
            // Arguments are comma-separated sums at a raised depth, and the closing ')' may be
            // missing at the end of the text.
            nest++;
            List<Val> args = new ArrayList<>();
            args.add(parseSum());
            while (peek() == ',') {
                pos++;
                args.add(parseSum());
            }
            nest--;
            close();
            return args;
        }

        Val function(char f) throws Exception {
            // Index of the function marker, used to tell whether a Pol( or Rec( call starts the
            // text.
            int start = pos - 1;
            List<Val> args = arguments();
            Val x = args.get(0);
            int count = args.size();
            if (count > 1 && f != '\u21e5' && f != '\u2acf' && f != '\u2ad0' && f != '\u294e' && f != '\u2950'
                    && f != '\u21ee' && f != '\u2a48') {
                throw new MyException("Syntax error");
            }
            switch (f) {
                case '\u21df':
                    return new Val(TinhSin.Sin2(real(x)).calculate());
                case '\u21e1':
                    return new Val(TinhCos.Cos2(real(x)).calculate());
                case '\u21e3': {
                    BigDecimal cos = TinhCos.Cos2(real(x)).calculate();
                    if (cos.signum() == 0) throw new ArithmeticException("tan");
                    return new Val(TinhSin.Sin2(real(x)).calculate().divide(cos, MC));
                }
                case '\u21e0':
                    return new Val(TinhSin.SinTru2(real(x)).calculate());
                case '\u21e2':
                    return new Val(TinhCos.CosTru2(real(x)).calculate());
                case '\u21e4':
                    return new Val(BigNumber.getAngleResult(atan(real(x))));
                case '\u21a1':
                case '\u21a2':
                case '\u21a3': {
                    // Hyperbolic functions from e^x and 1/e^x: sinh = (e^x − e^-x)/2, cosh = (e^x
                    // + e^-x)/2, and the third is their ratio; at x = 0 they give 0, 1 and 0.
                    BigDecimal ex = exp(real(x));
                    BigDecimal inv = BigDecimal.ONE.divide(ex, MC_IN);
                    BigDecimal sinh = ex.subtract(inv).divide(BigDecimal.valueOf(2), MC);
                    BigDecimal cosh = ex.add(inv).divide(BigDecimal.valueOf(2), MC);
                    return new Val(f == '\u21a1' ? sinh : f == '\u21a2' ? cosh : sinh.divide(cosh, MC));
                }
                case '\u21a4': {
                    BigDecimal v = real(x);
                    // ln(v + √(v² + 1)), defined for every real v.
                    return new Val(ln(v.add(BigNumber.sqrt(v.multiply(v).add(BigDecimal.ONE)))));
                }
                case '\u21a5': {
                    BigDecimal v = real(x);
                    // ln(v + √(v² − 1)) needs v ≥ 1; smaller values are a math error.
                    if (v.compareTo(BigDecimal.ONE) < 0) throw new ArithmeticException("acosh");
                    return new Val(ln(v.add(BigNumber.sqrt(v.multiply(v).subtract(BigDecimal.ONE)))));
                }
                case '\u21a6': {
                    BigDecimal v = real(x);
                    // ½·ln((1 + v)/(1 − v)) needs |v| < 1.
                    if (v.abs().compareTo(BigDecimal.ONE) >= 0) throw new ArithmeticException("atanh");
                    return new Val(ln(BigDecimal.ONE.add(v).divide(BigDecimal.ONE.subtract(v), MC_IN)).divide(BigDecimal.valueOf(2), MC));
                }
                case '\u21e5':
                    // With two arguments the first is the base and the second the number; with
                    // one, the base is 10 through the cached ln10.
                    if (count == 2) {
                        BigDecimal base = real(x);
                        if (base.compareTo(BigDecimal.ONE) == 0) throw new ArithmeticException("log base 1");
                        return new Val(ln(real(args.get(1))).divide(ln(base), MC));
                    }
                    return new Val(ln(real(x)).divide(ln10(), MC));
                case '\u21e6':
                    return new Val(ln(real(x)));
                case '\u2acf':
                case '\u2ad0': {
                    if (count < 2) throw new MyException("Syntax error");
                    // At least two whole arguments, taken by absolute value: the first marker
                    // folds gcd, so 12, 18, 8 give 6 and then 2; the second folds lcm as
                    // result/g·next, so 4 and 6 give 12, and a gcd of 0 gives 0.
                    BigInteger result = whole(x).toBigIntegerExact().abs();
                    for (int i = 1; i < count; i++) {
                        BigInteger next = whole(args.get(i)).toBigIntegerExact().abs();
                        if (f == '\u2acf') {
                            result = result.gcd(next);
                        } else {
                            BigInteger g = result.gcd(next);
                            result = g.signum() == 0 ? BigInteger.ZERO : result.divide(g).multiply(next);
                        }
                    }
                    return new Val(new BigDecimal(result));
                }
                case '\u294e':
                case '\u2950': {
                    if (count != 2) throw new MyException("Syntax error");
                    BigDecimal a = real(x);
                    BigDecimal b = real(args.get(1));
                    BigDecimal[] two;
                    if (f == '\u294e') {
                        // Polar: r = √(a² + b²) and the angle of (a, b) through atan2 and
                        // getAngleResult. Rectangular: a·cos b and a·sin b through Cos2 and Sin2.
                        BigDecimal r = BigNumber.sqrt(a.multiply(a).add(b.multiply(b)));
                        two = new BigDecimal[]{r, BigNumber.getAngleResult(atan2(b, a))};
                    } else {
                        two = new BigDecimal[]{a.multiply(TinhCos.Cos2(b).calculate(), MC), a.multiply(TinhSin.Sin2(b).calculate(), MC)};
                    }
                    // Both values are kept for the message only when the call spans the whole text
                    // at depth 0; as an operand only the first value is used.
                    if (nest == 0 && start == 0 && pos == s.length()) polRec = two;
                    return new Val(two[0]);
                }
                case '\u21eb':
                    // Rounds half up to BigNumber.getDecimalNum() places.
                    return new Val(real(x).setScale(BigNumber.getDecimalNum(), RoundingMode.HALF_UP));
                case '\u21ee': {
                    if (count != 2) throw new MyException("Syntax error");
                    BigDecimal a = whole(x);
                    BigDecimal b = whole(args.get(1));
                    // a + nextInt(b − a + 1), so both ends can come out; b − a must stay below
                    // Integer.MAX_VALUE for the bound to fit an int.
                    if (b.compareTo(a) < 0 || b.subtract(a).compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) >= 0) {
                        throw new ArithmeticException("RanInt");
                    }
                    return new Val(a.add(BigDecimal.valueOf(RANDOM.nextInt(b.subtract(a).intValue() + 1))));
                }
                case '\u21ef':
                    // Toward zero: -2.7 gives -2.
                    return new Val(real(x).setScale(0, RoundingMode.DOWN));
                case '\u21f0':
                    // Toward minus infinity: -2.7 gives -3.
                    return new Val(real(x).setScale(0, RoundingMode.FLOOR));
                case '\u2a3a':
                    // num allows a real argument too, so the conjugate of 3 is 3 and its imaginary
                    // part 0.
                    return new Val(BigNumber.getAngleResult(atan2(num(x).im, num(x).re)));
                case '\u2a3b':
                    return new Val(num(x).re, num(x).im.negate());
                case '\u2a3c':
                    return new Val(num(x).re);
                case '\u2a3d':
                    return new Val(num(x).im);
                case '\u2a48': {
                    if (count != 2) throw new MyException("Syntax error");
                    BigDecimal[] u = vector(x);
                    BigDecimal[] w = vector(args.get(1));
                    // cos of the angle between the vectors is u·w / (|u|·|w|), clamped to [-1, 1]
                    // so rounding cannot push acos out of its domain; a zero vector makes the
                    // division throw.
                    BigDecimal cos = real(dot(x, args.get(1))).divide(magnitude(u).multiply(magnitude(w), MC), MC);
                    cos = cos.min(BigDecimal.ONE).max(BigDecimal.ONE.negate());
                    return new Val(BigNumber.getAngleResult(BigNumber.acos(cos.toPlainString())));
                }
                case '\u2a4a': {
                    BigDecimal[] u = vector(x);
                    BigDecimal length = magnitude(u);
                    // A zero-length vector has no direction and throws; any other is divided by
                    // its length.
                    if (length.signum() == 0) throw new ArithmeticException("UnitV");
                    return div(x, new Val(length));
                }
                case '\u2a54':
                    // The full determinant; a non-square matrix is a dimension error.
                    return new Val(determinant(matrix(x), matrix(x).length));
                case '\u2242':
                case '\u224a':
                case '\u224b':
                    // Determinant of the top-left 1×1, 2×2 or 3×3 block, which also works on a
                    // larger non-square matrix when the block fits.
                    return new Val(determinant(matrix(x), f == '\u2242' ? 1 : f == '\u224a' ? 2 : 3));
                case '\u2a55': {
                    BigDecimal[][] m = matrix(x);
                    // The transpose has the row and column counts swapped: t[j][i] = m[i][j].
                    BigDecimal[][] t = new BigDecimal[m[0].length][m.length];
                    for (int i = 0; i < m.length; i++) {
                        for (int j = 0; j < m[0].length; j++) t[j][i] = m[i][j];
                    }
                    return new Val(t);
                }
                case '\u2a56': {
                    // An identity matrix of whole size 1 to 4; other sizes are dimension errors.
                    int size = whole(x).intValueExact();
                    if (size < 1 || size > 4) throw new ArithmeticException("Dimension");
                    return new Val(identity(size));
                }
                default:
                    throw new MyException("Syntax error");
            }
        }

        Val variable(String name) throws Exception {
            // The second argument asks Values for the CMPLX-mode value; no value at all is a
            // syntax error.
            ModelTypeNum value = Values.valueAn(name, mode == 1);
            if (value == null) throw new MyException("Syntax error");
            return toVal(value);
        }

        /**
         * VctA-VctD from "save_vector" ("a,b[,c]:…" in the order A:B:C:D), VctAns from
         * "save_ans_vector".
         */
        Val vectorVariable(char ch) {
            String text;
            if (ch == '\u2a46') {
                text = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_VCT_ANS, "");
            } else {
                // With nothing saved, the default holds four empty "," entries, which give no
                // usable vector and end in a dimension error.
                String[] saved = Utils4.splitValue(PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_VECTOR, ",:,:,:,"), ':');
                int index = ch - '\u2a42';
                text = index < saved.length ? saved[index] : "";
            }
            Vector vector = Vector.newInstance(text);
            // A missing or unreadable vector, or an entry that is no number, is a dimension error.
            if (vector == null) throw new ArithmeticException("Dimension: no vector");
            BigDecimal[] vec = new BigDecimal[vector.getDatas().length];
            try {
                for (int i = 0; i < vec.length; i++) vec[i] = new BigDecimal(vector.getDatas()[i].trim());
            } catch (NumberFormatException e) {
                throw new ArithmeticException("Dimension: vector not defined");
            }
            return new Val(vec);
        }

        /**
         * MatA-MatD from "save_matrix_a".."_d", MatAns from "save_matrix_ans".
         */
        Val matrixVariable(char ch) {
            String[] keys = {PreferenceApp.preferenKey.SAVE_MATRIX_A, PreferenceApp.preferenKey.SAVE_MATRIX_B,
                    PreferenceApp.preferenKey.SAVE_MATRIX_C, PreferenceApp.preferenKey.SAVE_MATRIX_D,
                    PreferenceApp.preferenKey.SAVE_MATRIX_ANS};
            int index = ch - '\u2a4f';
            // MatA to MatD default to a 3×3 zero matrix; MatAns defaults to empty and is a
            // dimension error until something is stored.
            String text = PreferenceApp.getInstance().getString(keys[index],
                    index < 4 ? "Mat" + (char) ('A' + index) + ":3:3:0:0,0,0,0,0,0,0,0,0" : "");
            if (text.isEmpty()) throw new ArithmeticException("Dimension: no matrix");
            Matrix matrix = new Matrix(text);
            BigDecimal[][] m = new BigDecimal[matrix.getRows()][matrix.getColum()];
            List<String> data = matrix.getListData();
            for (int i = 0; i < m.length; i++) {
                // Cells are row-major in the saved list, with BigDecimal.ZERO passed to getBigDec
                // as its fallback.
                for (int j = 0; j < m[0].length; j++) m[i][j] = BigNumber.getBigDec(data.get(i * m[0].length + j), BigDecimal.ZERO);
            }
            return new Val(m);
        }
    }

    private static boolean isFunction(char ch) {
        // '(' is excluded so a plain bracket is not taken as a function; the three
        // block-determinant markers are added.
        return (UtilsNew.isCharNgoac(ch) && ch != '(') || ch == '\u2242' || ch == '\u224a' || ch == '\u224b';
    }

    //****************************************************************
    //                          Arithmetic on values
    //****************************************************************

    private static BigDecimal real(Val v) {
        // A vector or matrix here is a dimension error, and a non-zero imaginary part a math
        // error.
        if (!v.isNum()) throw new ArithmeticException("Dimension: number expected");
        if (v.im.signum() != 0) throw new ArithmeticException("Complex argument");
        return v.re;
    }

    private static Val num(Val v) {
        if (!v.isNum()) throw new ArithmeticException("Dimension: number expected");
        return v;
    }

    private static BigDecimal whole(Val v) {
        BigDecimal x = real(v);
        if (!BigNumber.isIntValue(x)) throw new ArithmeticException("Whole number expected");
        // The scale is reset so a whole value such as 5.000 is used as 5.
        return x.setScale(0, RoundingMode.HALF_UP);
    }

    private static BigDecimal[] vector(Val v) {
        if (v.vec == null) throw new ArithmeticException("Dimension: vector expected");
        return v.vec;
    }

    private static BigDecimal[][] matrix(Val v) {
        if (v.mat == null) throw new ArithmeticException("Dimension: matrix expected");
        return v.mat;
    }

    /**
     * a + b; a result smaller than 1E-32 of the operands is cancellation noise and becomes 0.
     */
    private static BigDecimal plus(BigDecimal a, BigDecimal b) {
        // The larger operand sets the scale: 1 + (-0.99999999999999999999999999999999999) is
        // 1E-35, below 1·1E-32, so it becomes 0.
        return plus(a, b, a.abs().max(b.abs()));
    }

    /**
     * a + b, taken as 0 when smaller than 1E-32 of size.
     */
    private static BigDecimal plus(BigDecimal a, BigDecimal b, BigDecimal size) {
        BigDecimal r = a.add(b, MC);
        return r.abs().compareTo(size.abs().movePointLeft(32)) < 0 ? BigDecimal.ZERO : r;
    }

    private static Val add(Val a, Val b) {
        // Numbers add part by part; vectors need equal lengths and matrices equal shapes; any mix
        // is a dimension error.
        if (a.isNum() && b.isNum()) return new Val(plus(a.re, b.re), plus(a.im, b.im));
        if (a.vec != null && b.vec != null) {
            if (a.vec.length != b.vec.length) throw new ArithmeticException("Dimension");
            BigDecimal[] r = new BigDecimal[a.vec.length];
            for (int i = 0; i < r.length; i++) r[i] = plus(a.vec[i], b.vec[i]);
            return new Val(r);
        }
        if (a.mat != null && b.mat != null) {
            if (a.mat.length != b.mat.length || a.mat[0].length != b.mat[0].length) throw new ArithmeticException("Dimension");
            BigDecimal[][] r = new BigDecimal[a.mat.length][a.mat[0].length];
            for (int i = 0; i < r.length; i++) {
                for (int j = 0; j < r[0].length; j++) r[i][j] = plus(a.mat[i][j], b.mat[i][j]);
            }
            return new Val(r);
        }
        throw new ArithmeticException("Dimension");
    }

    private static Val neg(Val v) {
        // Negation is multiplication by -1, so it works for vectors and matrices as well.
        return mul(new Val(BigDecimal.ONE.negate()), v);
    }

    private static Val mul(Val a, Val b) {
        if (a.isNum() && b.isNum()) {
            // (a+bi)(c+di) = (ac − bd) + (ad + bc)i: (1+i)(3−i) gives 3 + 1 = 4 and −1 + 3 = 2, so
            // 4+2i.
            return new Val(plus(a.re.multiply(b.re, MC), a.im.multiply(b.im, MC).negate()),
                    plus(a.re.multiply(b.im, MC), a.im.multiply(b.re, MC)));
        }
        // A number times a vector or matrix scales each entry; the number must be real.
        if (a.isNum() || b.isNum()) {
            Val scalar = a.isNum() ? a : b;
            Val other = a.isNum() ? b : a;
            BigDecimal k = real(scalar);
            if (other.vec != null) {
                BigDecimal[] r = new BigDecimal[other.vec.length];
                for (int i = 0; i < r.length; i++) r[i] = other.vec[i].multiply(k, MC);
                return new Val(r);
            }
            BigDecimal[][] r = new BigDecimal[other.mat.length][other.mat[0].length];
            for (int i = 0; i < r.length; i++) {
                for (int j = 0; j < r[0].length; j++) r[i][j] = other.mat[i][j].multiply(k, MC);
            }
            return new Val(r);
        }
        // Two vectors give the cross product, with 2D vectors padded by z = 0: (1,0)×(0,1) is
        // (0,0,1).
        if (a.vec != null && b.vec != null) {
            BigDecimal[] u = cross3(a.vec);
            BigDecimal[] w = cross3(b.vec);
            return new Val(new BigDecimal[]{
                    plus(u[1].multiply(w[2], MC), u[2].multiply(w[1], MC).negate()),
                    plus(u[2].multiply(w[0], MC), u[0].multiply(w[2], MC).negate()),
                    plus(u[0].multiply(w[1], MC), u[1].multiply(w[0], MC).negate())});
        }
        BigDecimal[][] x = matrix(a);
        BigDecimal[][] y = matrix(b);
        // The matrix product needs the left column count to equal the right row count; a vector
        // with a matrix fails in matrix() as a dimension error.
        if (x[0].length != y.length) throw new ArithmeticException("Dimension");
        BigDecimal[][] r = new BigDecimal[x.length][y[0].length];
        for (int i = 0; i < x.length; i++) {
            for (int j = 0; j < y[0].length; j++) {
                BigDecimal sum = BigDecimal.ZERO;
                for (int k = 0; k < y.length; k++) sum = plus(sum, x[i][k].multiply(y[k][j], MC));
                r[i][j] = sum;
            }
        }
        return new Val(r);
    }

    private static BigDecimal[] cross3(BigDecimal[] v) {
        return v.length == 3 ? v : new BigDecimal[]{v[0], v[1], BigDecimal.ZERO};
    }

    private static Val div(Val a, Val b) {
        if (b.isNum()) {
            // Division by a number multiplies by its reciprocal (c − di)/(c² + d²): (1+i)÷(1−i)
            // has norm 2 and reciprocal 0.5+0.5i, giving i.
            BigDecimal norm = b.re.multiply(b.re, MC).add(b.im.multiply(b.im, MC));
            if (norm.signum() == 0) throw new ArithmeticException("Division by zero");
            Val conj = new Val(b.re.divide(norm, MC), b.im.negate().divide(norm, MC));
            if (a.isNum()) return mul(a, conj);
            // A vector or matrix can be divided only by a real number.
            return mul(a, new Val(real(conj)));
        }
        // Division by a matrix multiplies by its inverse on the right: A÷B is A·B⁻¹; dividing by a
        // vector is a dimension error.
        if (b.mat != null) return mul(a, new Val(inverse(b.mat)));
        throw new ArithmeticException("Dimension");
    }

    private static Val dot(Val a, Val b) {
        BigDecimal[] u = vector(a);
        BigDecimal[] w = vector(b);
        if (u.length != w.length) throw new ArithmeticException("Dimension");
        BigDecimal sum = BigDecimal.ZERO;
        // Vectors of different lengths are a dimension error; each product is added with noise
        // removal.
        for (int i = 0; i < u.length; i++) sum = plus(sum, u[i].multiply(w[i], MC));
        return new Val(sum);
    }

    private static BigDecimal magnitude(BigDecimal[] v) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal x : v) sum = sum.add(x.multiply(x, MC));
        return BigNumber.sqrt(sum);
    }

    private static Val absVal(Val v) {
        if (v.vec != null) return new Val(magnitude(v.vec));
        if (v.mat != null) {
            BigDecimal[][] r = new BigDecimal[v.mat.length][v.mat[0].length];
            for (int i = 0; i < r.length; i++) {
                for (int j = 0; j < r[0].length; j++) r[i][j] = v.mat[i][j].abs();
            }
            return new Val(r);
        }
        // Vectors give their length, matrices entry-wise absolute values, complex numbers their
        // modulus √(re² + im²).
        return new Val(v.im.signum() == 0 ? v.re.abs() : BigNumber.sqrt(v.re.multiply(v.re, MC).add(v.im.multiply(v.im, MC))));
    }

    private static Val sqrtVal(Val v, int mode) {
        // Non-negative reals take the plain square root; in CMPLX mode a negative real gives
        // i√|x|, so √(-4) is 2i; other cases go through pow with 0.5.
        if (v.isReal() && v.re.signum() >= 0) return new Val(BigNumber.sqrt(v.re));
        if (v.isReal() && mode == 1) return new Val(BigDecimal.ZERO, BigNumber.sqrt(v.re.negate()));
        return pow(num(v), new Val(new BigDecimal("0.5")), mode);
    }

    private static Val expVal(Val v) {
        Val z = num(v);
        // e^(a+bi) = e^a·(cos b + i·sin b) through BigNumber.cos and sin.
        BigDecimal r = exp(z.re);
        if (z.im.signum() == 0) return new Val(r);
        return new Val(r.multiply(BigNumber.cos(z.im), MC), r.multiply(BigNumber.sin(z.im), MC));
    }

    /**
     * Powers: whole exponents by repeated products (matrices too, -1 is the inverse), a real
     * base with a real exponent as a real number (a negative base needs p/q with q odd), other
     * complex powers through the polar form in CMPLX mode.
     */
    private static Val pow(Val base, Val exponent, int mode) {
        BigDecimal e = real(exponent);
        // Whole exponents up to 100000 in size take the exact product routes below.
        boolean whole = BigNumber.isIntValue(e) && e.abs().compareTo(BigDecimal.valueOf(100000)) <= 0;
        if (base.mat != null) {
            if (!whole) throw new ArithmeticException("Matrix power");
            BigDecimal[][] m = base.mat;
            if (m.length != m[0].length) throw new ArithmeticException("Dimension");
            // A matrix power needs a square matrix and a whole exponent; starting from the
            // identity, |e| multiplications follow, so the 0th power is the identity and -1 gives
            // the inverse.
            if (e.signum() < 0) m = inverse(m);
            Val result = new Val(identity(m.length));
            for (int i = 0; i < e.abs().intValue(); i++) result = mul(result, new Val(m));
            return result;
        }
        Val z = num(base);
        // A complex base with a whole exponent uses square-and-multiply: for 5 = 101 in binary,
        // result takes z, then z⁴, giving z⁵; a negative exponent takes the reciprocal.
        if (whole && z.im.signum() != 0) {
            int n = e.abs().intValue();
            Val result = new Val(BigDecimal.ONE);
            Val square = z;
            while (n > 0) {
                if ((n & 1) == 1) result = mul(result, square);
                square = mul(square, square);
                n >>= 1;
            }
            return e.signum() < 0 ? div(new Val(BigDecimal.ONE), result) : result;
        }
        if (z.im.signum() == 0) {
            try {
                // Real bases use power(); in CMPLX mode a negative base it refuses falls through
                // to the polar form below instead of failing.
                return new Val(power(z.re, e, TOL));
            } catch (ArithmeticException ex) {
                if (mode != 1 || z.re.signum() >= 0) throw ex;
            }
        }
        // Polar form: |z|^e·(cos eθ + i·sin eθ), and plus with the size r zeroes tiny leftovers:
        // (-4)^0.5 gives r = 2 and eθ = π/2, so 2i.
        BigDecimal modulus = BigNumber.sqrt(z.re.multiply(z.re, MC).add(z.im.multiply(z.im, MC)));
        if (modulus.signum() == 0) {
            if (e.signum() > 0) return new Val(BigDecimal.ZERO);
            throw new ArithmeticException("0 power");
        }
        BigDecimal r = exp(e.multiply(ln(modulus), MC_IN));
        BigDecimal angle = e.multiply(atan2(z.im, z.re), MC_IN);
        return new Val(plus(r.multiply(BigNumber.cos(angle), MC), BigDecimal.ZERO, r), plus(r.multiply(BigNumber.sin(angle), MC), BigDecimal.ZERO, r));
    }

    /**
     * Real x^y. 0^0 and 0 to a negative power throw; a negative x needs y = p/q (within tol)
     * with q odd, and the sign is that of (-1)^p.
     */
    private static BigDecimal power(BigDecimal x, BigDecimal y, BigDecimal tol) {
        if (BigNumber.isIntValue(y) && y.abs().compareTo(BigDecimal.valueOf(999999)) <= 0) {
            // BigDecimal.pow with a MathContext accepts negative whole powers, so 2 to the power
            // -3 is 0.125; 0 to a power of 0 or below throws.
            if (x.signum() == 0 && y.signum() <= 0) throw new ArithmeticException("0 power");
            return x.pow(y.intValue(), MC);
        }
        if (x.signum() == 0) {
            if (y.signum() > 0) return BigDecimal.ZERO;
            throw new ArithmeticException("0 power");
        }
        // Other exponents use exp(y·ln|x|), final for a positive x.
        BigDecimal r = exp(y.multiply(ln(x.abs()), MC_IN));
        if (x.signum() > 0) return r.round(MC);
        // A negative x needs y as p/q with odd q: for (-8)^(1/3), y = 0.333… matches {1, 3},
        // exp(ln 8 / 3) snaps to 2 and the odd p gives -2; (-8)^(2/3) gives 4.
        long[] f = fraction(y, 1000, tol.max(y.abs().multiply(TOL)));
        if (f == null || f[1] % 2 == 0) throw new ArithmeticException("Negative base");
        BigDecimal exact = exp(BigDecimal.valueOf(f[0]).divide(BigDecimal.valueOf(f[1]), MC_IN).multiply(ln(x.abs()), MC_IN));
        BigDecimal whole = exact.setScale(0, RoundingMode.HALF_UP);
        if (whole.signum() != 0 && exact.subtract(whole).abs().compareTo(exact.multiply(TOL)) <= 0) exact = whole;
        return f[0] % 2 == 0 ? exact.round(MC) : exact.negate().round(MC);
    }

    /**
     * r∠θ with θ in the angle unit of Utils.angle().
     */
    private static Val polarValue(Val r, Val theta) throws Exception {
        BigDecimal radius = real(r);
        BigDecimal angle = real(theta);
        return new Val(radius.multiply(TinhCos.Cos2(angle).calculate(), MC), radius.multiply(TinhSin.Sin2(angle).calculate(), MC));
    }

    private static BigDecimal permutation(char op, BigDecimal n, BigDecimal r) {
        // Both operands must be whole, with n ≥ r ≥ 0.
        if (!BigNumber.isIntValue(n) || !BigNumber.isIntValue(r) || r.signum() < 0 || n.compareTo(r) < 0) {
            throw new ArithmeticException("nPr");
        }
        BigDecimal result = BigDecimal.ONE;
        // nPr is the product (n − r + 1)…n, so 5P2 = 4·5 = 20, and nCr divides it by r!, giving
        // 5C2 = 10.
        for (BigDecimal k = n.subtract(r).add(BigDecimal.ONE); k.compareTo(n) <= 0; k = k.add(BigDecimal.ONE)) {
            result = result.multiply(k);
        }
        return op == 'P' ? result : result.divide(factorial(r));
    }

    private static BigDecimal factorial(BigDecimal n) {
        // Only whole n from 0 to 3000; 0! and 1! leave the loop empty and give 1.
        if (!BigNumber.isIntValue(n) || n.signum() < 0 || n.compareTo(BigDecimal.valueOf(3000)) > 0) {
            throw new ArithmeticException("Factorial");
        }
        BigDecimal result = BigDecimal.ONE;
        for (int k = 2; k <= n.intValue(); k++) result = result.multiply(BigDecimal.valueOf(k));
        return result;
    }

    private static BigDecimal halfTurn(int angle) {
        // The size of a half turn in unit 0, 1 or 2: 180, π or 200.
        return angle == 0 ? BigDecimal.valueOf(180) : angle == 1 ? Utils4.PI : BigDecimal.valueOf(200);
    }

    private static BigDecimal[][] identity(int size) {
        BigDecimal[][] r = new BigDecimal[size][size];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) r[i][j] = i == j ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        return r;
    }

    /**
     * Determinant of the top-left size×size block, by elimination with row swaps.
     */
    private static BigDecimal determinant(BigDecimal[][] m, int size) {
        // The block must fit the matrix, and when it covers every row the matrix must be square.
        if (size > m.length || size > m[0].length || (size == m.length && m.length != m[0].length)) {
            throw new ArithmeticException("Dimension");
        }
        BigDecimal[][] a = new BigDecimal[size][];
        // The block is copied, so elimination never changes the caller's matrix.
        for (int i = 0; i < size; i++) a[i] = Arrays.copyOf(m[i], size);
        BigDecimal det = BigDecimal.ONE;
        for (int col = 0; col < size; col++) {
            int pivot = col;
            for (int row = col + 1; row < size; row++) {
                // Partial pivoting on the largest entry; an exact zero pivot means the block is
                // singular and the determinant is 0.
                if (a[row][col].abs().compareTo(a[pivot][col].abs()) > 0) pivot = row;
            }
            if (a[pivot][col].signum() == 0) return BigDecimal.ZERO;
            if (pivot != col) {
                BigDecimal[] t = a[pivot];
                a[pivot] = a[col];
                a[col] = t;
                // Each row swap flips the sign; the determinant is the product of the pivots.
                // [[0,1],[2,3]] swaps once to pivot 2, then pivot 1, giving -2.
                det = det.negate();
            }
            det = det.multiply(a[col][col], MC);
            for (int row = col + 1; row < size; row++) {
                BigDecimal factor = a[row][col].divide(a[col][col], MC);
                for (int k = col; k < size; k++) a[row][k] = plus(a[row][k], factor.multiply(a[col][k], MC).negate());
            }
        }
        return det;
    }

    /**
     * Inverse by Gauss-Jordan elimination; a singular matrix throws.
     */
    private static BigDecimal[][] inverse(BigDecimal[][] m) {
        int n = m.length;
        if (n != m[0].length) throw new ArithmeticException("Dimension");
        // Augmented matrix [m | I]: elimination turns the left half into the identity and leaves
        // the inverse in the right half.
        BigDecimal[][] a = new BigDecimal[n][2 * n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < 2 * n; j++) a[i][j] = j < n ? m[i][j] : (j - n == i ? BigDecimal.ONE : BigDecimal.ZERO);
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int row = col + 1; row < n; row++) {
                if (a[row][col].abs().compareTo(a[pivot][col].abs()) > 0) pivot = row;
            }
            // Only an exact zero pivot counts as singular.
            if (a[pivot][col].signum() == 0) throw new ArithmeticException("Singular matrix");
            BigDecimal[] t = a[pivot];
            a[pivot] = a[col];
            a[col] = t;
            BigDecimal p = a[col][col];
            // The pivot row is scaled to 1 and the column cleared in every other row:
            // [[2,0],[0,4]] gives [[0.5,0],[0,0.25]].
            for (int k = 0; k < 2 * n; k++) a[col][k] = a[col][k].divide(p, MC);
            for (int row = 0; row < n; row++) {
                if (row == col || a[row][col].signum() == 0) continue;
                BigDecimal factor = a[row][col];
                for (int k = 0; k < 2 * n; k++) a[row][k] = plus(a[row][k], factor.multiply(a[col][k], MC).negate());
            }
        }
        BigDecimal[][] r = new BigDecimal[n][n];
        for (int i = 0; i < n; i++) r[i] = Arrays.copyOfRange(a[i], n, 2 * n);
        return r;
    }

    //****************************************************************
    //                          Elementary functions
    //****************************************************************

    /**
     * e^x: halved until below 1/2, Taylor series, then squared back.
     */
    private static BigDecimal exp(BigDecimal x) {
        // Above 230000 the result is an overflow error; below -230000 it is returned as 0.
        if (x.compareTo(BigDecimal.valueOf(230000)) > 0) throw new ArithmeticException("Overflow");
        if (x.compareTo(BigDecimal.valueOf(-230000)) < 0) return BigDecimal.ZERO;
        int halvings = 0;
        BigDecimal y = x;
        // x is halved until |y| ≤ 0.5 so the series converges fast: x = 3 becomes 1.5, 0.75 and
        // 0.375, and three squarings turn e^0.375 back into e^3.
        while (y.abs().compareTo(new BigDecimal("0.5")) > 0) {
            y = y.divide(BigDecimal.valueOf(2), MC_IN);
            halvings++;
        }
        BigDecimal term = BigDecimal.ONE;
        BigDecimal sum = BigDecimal.ONE;
        BigDecimal eps = BigDecimal.ONE.movePointLeft(MC_IN.getPrecision());
        // Taylor terms are added until one falls to 1E-50 or 200 terms are used.
        for (int k = 1; term.abs().compareTo(eps) > 0 && k < 200; k++) {
            term = term.multiply(y, MC_IN).divide(BigDecimal.valueOf(k), MC_IN);
            sum = sum.add(term, MC_IN);
        }
        for (int i = 0; i < halvings; i++) sum = sum.multiply(sum, MC_IN);
        return sum.round(MC);
    }

    /**
     * Natural logarithm of x > 0: x = m·10^k, ln m by Newton's method on exp.
     */
    private static BigDecimal ln(BigDecimal x) {
        // Zero and negative arguments are a math error; 1 gives exactly 0.
        if (x.signum() <= 0) throw new ArithmeticException("ln of a non-positive number");
        if (x.compareTo(BigDecimal.ONE) == 0) return BigDecimal.ZERO;
        // k is the power of ten of the leading digit and m lies in [1, 10): 250 gives k = 2 and m
        // = 2.50; 0.05 gives k = 1 − 2 − 1 = -2 and m = 5.
        int k = x.precision() - x.scale() - 1;
        BigDecimal m = x.movePointLeft(k);
        // The double logarithm of m seeds four steps of y += 2(m − e^y)/(m + e^y), and k·ln 10 is
        // added back afterwards.
        BigDecimal y = new BigDecimal(Math.log(m.doubleValue()));
        for (int i = 0; i < 4; i++) {
            BigDecimal e = exp(y);
            y = y.add(BigDecimal.valueOf(2).multiply(m.subtract(e)).divide(m.add(e), MC_IN));
        }
        BigDecimal result = k == 0 ? y : y.add(ln10().multiply(BigDecimal.valueOf(k), MC_IN));
        return result.round(MC);
    }

    /**
     * The lazy fill of the shared cache is synchronized, so concurrent first calls see one
     * computed value; the same four-step iteration as ln runs on 10.
     */
    private static synchronized BigDecimal ln10() {
        if (ln10 == null) {
            BigDecimal ten = BigDecimal.TEN;
            BigDecimal y = new BigDecimal(Math.log(10));
            for (int i = 0; i < 4; i++) {
                BigDecimal e = exp(y);
                y = y.add(BigDecimal.valueOf(2).multiply(ten.subtract(e)).divide(ten.add(e), MC_IN));
            }
            ln10 = y;
        }
        return ln10;
    }

    /**
     * Inverse tangent in radians, as asin(x/√(1+x²)).
     */
    private static BigDecimal atan(BigDecimal x) {
        // s = x/√(1 + x²) lies strictly between -1 and 1 for any x, so asin gets a valid argument;
        // x = 1 gives s = 0.7071….
        BigDecimal s = x.divide(BigNumber.sqrt(BigDecimal.ONE.add(x.multiply(x, MC_IN))), MC);
        return BigNumber.asin(s.toPlainString());
    }

    /**
     * Angle of the point (x, y) in radians, in (-π, π]; 0 for the origin.
     */
    private static BigDecimal atan2(BigDecimal y, BigDecimal x) {
        BigDecimal halfPi = Utils4.PI.divide(BigDecimal.valueOf(2), MC);
        // On the y axis the angle is ±π/2, and the origin gives 0.
        if (x.signum() == 0) return y.signum() == 0 ? BigDecimal.ZERO : y.signum() > 0 ? halfPi : halfPi.negate();
        BigDecimal a = atan(y.divide(x, MC));
        if (x.signum() > 0) return a;
        // For x < 0 the atan result is moved by π into the right half-plane: (-1, -1) gives π/4 −
        // π = -3π/4, and (-1, 0) gives π.
        return y.signum() >= 0 ? a.add(Utils4.PI, MC) : a.subtract(Utils4.PI, MC);
    }
}
