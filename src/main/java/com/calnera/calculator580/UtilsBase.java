package com.calnera.calculator580;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Programmer mode. getKetQua evaluates the expression typed in one base and gives the value in
 * decimal; decToBin, decToHex and decToOct show that decimal in the other bases.
 * The expression holds digits of its base (A-F for HEX), '.', + - × ÷, parentheses and the logic
 * characters the keys insert: ⨀ AND, ⋀ OR, ⋁ XOR, ⨂ XNOR and ⋂ NOT( (shown as "NOT(", so it is
 * closed by ")"). Precedence: NOT and signs, then × ÷, then + -, then AND, then OR / XOR / XNOR.
 * Logic works on 32-bit two's complement integers, as in a calculator's BASE-N mode: NOT 12 is -13,
 * and a negative integer down to -2^31 is shown in BIN, OCT and HEX as its 32-bit pattern. A BIN,
 * OCT or HEX whole number from 2^31 to 2^32-1 is read back as that negative value, so a shown
 * pattern means the same number when typing goes on in its base.
 */
public class UtilsBase {

    public enum BASE {
        DEC, HEX, OCT, BIN
    }

    private static final char AND = '\u2a00';
    private static final char OR = '\u22c0';
    private static final char XOR = '\u22c1';
    private static final char NOT = '\u22c2';
    private static final char XNOR = '\u2a02';
    private static final BigInteger TWO_31 = BigInteger.ONE.shiftLeft(31);
    private static final BigInteger TWO_32 = BigInteger.ONE.shiftLeft(32);
    private static final MathContext MC = new MathContext(34, RoundingMode.HALF_UP);

    /**
     * Returns the value of values, read in base, as a plain decimal string ("255", "3.5", "-13").
     * An empty expression gives "0"; a wrong one (a digit outside the base, a missing operand,
     * division by zero) throws. Missing closing parentheses at the end are taken as closed.
     */
    public static String getKetQua(String values, BASE base) {
        String s = values == null ? "" : values.replace("|", "").replace(" ", "");
        if (s.isEmpty()) return "0";
        int[] pos = {0};
        BigDecimal v = orExpr(s, pos, radix(base));
        if (pos[0] < s.length()) throw new IllegalArgumentException("Unexpected " + s.charAt(pos[0]));
        return format(v);
    }

    public static String decToBin(String dec) {
        return decTo(dec, 2);
    }

    public static String decToHex(String dec) {
        return decTo(dec, 16);
    }

    public static String decToOct(String dec) {
        return decTo(dec, 8);
    }

    private static int radix(BASE base) {
        switch (base) {
            case HEX:
                return 16;
            case OCT:
                return 8;
            case BIN:
                return 2;
            default:
                return 10;
        }
    }

    private static char peek(String s, int[] pos) {
        return pos[0] < s.length() ? s.charAt(pos[0]) : 0;
    }

    private static BigDecimal orExpr(String s, int[] pos, int radix) {
        BigDecimal v = andExpr(s, pos, radix);
        char c = peek(s, pos);
        while (c == OR || c == XOR || c == XNOR) {
            pos[0]++;
            int a = toInt32(v);
            int b = toInt32(andExpr(s, pos, radix));
            int r = c == OR ? (a | b) : c == XOR ? (a ^ b) : ~(a ^ b);
            v = BigDecimal.valueOf(r);
            c = peek(s, pos);
        }
        return v;
    }

    private static BigDecimal andExpr(String s, int[] pos, int radix) {
        BigDecimal v = sum(s, pos, radix);
        while (peek(s, pos) == AND) {
            pos[0]++;
            v = BigDecimal.valueOf(toInt32(v) & toInt32(sum(s, pos, radix)));
        }
        return v;
    }

    private static BigDecimal sum(String s, int[] pos, int radix) {
        BigDecimal v = term(s, pos, radix);
        char c = peek(s, pos);
        while (c == '+' || c == '-' || c == '\u2212') {
            pos[0]++;
            BigDecimal b = term(s, pos, radix);
            v = c == '+' ? v.add(b) : v.subtract(b);
            c = peek(s, pos);
        }
        return v;
    }

    /**
     * A '(' or NOT right after an operand multiplies, so "2(3)" is 6.
     */
    private static BigDecimal term(String s, int[] pos, int radix) {
        BigDecimal v = unary(s, pos, radix);
        while (true) {
            char c = peek(s, pos);
            if (c == '×' || c == '*') {
                pos[0]++;
                v = v.multiply(unary(s, pos, radix));
            } else if (c == '÷' || c == '/' || c == ':') {
                pos[0]++;
                BigDecimal b = unary(s, pos, radix);
                if (b.signum() == 0) throw new ArithmeticException("Division by zero");
                v = v.divide(b, MC);
            } else if (c == '(' || c == NOT) {
                v = v.multiply(unary(s, pos, radix));
            } else {
                return v;
            }
        }
    }

    private static BigDecimal unary(String s, int[] pos, int radix) {
        char c = peek(s, pos);
        if (c == '-' || c == '\u2212') {
            pos[0]++;
            return unary(s, pos, radix).negate();
        }
        if (c == '+') {
            pos[0]++;
            return unary(s, pos, radix);
        }
        if (c == '(' || c == NOT) {
            pos[0]++;
            BigDecimal v = orExpr(s, pos, radix);
            if (peek(s, pos) == ')') pos[0]++;
            else if (pos[0] < s.length()) throw new IllegalArgumentException("Missing )");
            return c == NOT ? BigDecimal.valueOf(~toInt32(v)) : v;
        }
        return number(s, pos, radix);
    }

    private static BigDecimal number(String s, int[] pos, int radix) {
        int start = pos[0];
        BigInteger whole = BigInteger.ZERO;
        BigDecimal frac = BigDecimal.ZERO;
        BigDecimal unit = BigDecimal.ONE;
        BigDecimal r = BigDecimal.valueOf(radix);
        boolean point = false;
        while (pos[0] < s.length()) {
            char c = s.charAt(pos[0]);
            if (c == '.' && !point) {
                point = true;
            } else {
                int d = Character.digit(c, 16);
                if (d < 0) break;
                if (d >= radix) throw new IllegalArgumentException("Digit " + c + " outside base " + radix);
                if (point) {
                    unit = unit.divide(r, MC);
                    frac = frac.add(unit.multiply(BigDecimal.valueOf(d)));
                } else {
                    whole = whole.multiply(BigInteger.valueOf(radix)).add(BigInteger.valueOf(d));
                }
            }
            pos[0]++;
        }
        if (pos[0] == start || (point && pos[0] == start + 1)) {
            throw new IllegalArgumentException("Number expected at " + start);
        }
        // A full 32-bit pattern with the top bit set is the negative number it shows.
        if (radix != 10 && frac.signum() == 0 && whole.compareTo(TWO_31) >= 0 && whole.compareTo(TWO_32) < 0) {
            whole = whole.subtract(TWO_32);
        }
        return new BigDecimal(whole).add(frac);
    }

    /**
     * The low 32 bits of the whole part; the fraction is dropped.
     */
    private static int toInt32(BigDecimal v) {
        return v.toBigInteger().intValue();
    }

    private static String format(BigDecimal v) {
        if (v.signum() == 0) return "0";
        return v.round(new MathContext(15, RoundingMode.HALF_UP)).stripTrailingZeros().toPlainString();
    }

    /**
     * Whole numbers from -2^31 to -1 give their 32-bit two's complement pattern; other numbers are
     * shown with a sign and, for a fraction, up to 12 digits after the point. Text that is not a
     * number gives "0".
     */
    private static String decTo(String dec, int radix) {
        BigDecimal v;
        try {
            v = new BigDecimal(dec.trim());
        } catch (Exception e) {
            Utils.LOG_ERROR("UtilsBase: not a number " + dec);
            return "0";
        }
        BigInteger whole = v.toBigInteger();
        BigDecimal frac = v.subtract(new BigDecimal(whole)).abs();
        if (frac.signum() == 0 && whole.signum() < 0 && whole.compareTo(TWO_31.negate()) >= 0) {
            return whole.add(TWO_32).toString(radix).toUpperCase();
        }
        StringBuilder sb = new StringBuilder();
        if (v.signum() < 0) sb.append('-');
        sb.append(whole.abs().toString(radix).toUpperCase());
        if (frac.signum() != 0) {
            StringBuilder digits = new StringBuilder();
            BigDecimal r = BigDecimal.valueOf(radix);
            for (int i = 0; i < 12 && frac.signum() != 0; i++) {
                frac = frac.multiply(r);
                int d = frac.intValue();
                digits.append(Character.toUpperCase(Character.forDigit(d, radix)));
                frac = frac.subtract(BigDecimal.valueOf(d));
            }
            String fd = digits.toString().replaceAll("0+$", "");
            if (!fd.isEmpty()) sb.append('.').append(fd);
        }
        return sb.toString();
    }
}
