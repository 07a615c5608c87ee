package com.calnera.calculator580;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.calnera.calculator580.exception.MyException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Clipboard helpers and the evaluator of the plain expressions typed in the standard,
 * statistics, converter and tax screens.
 */
public class Utils2 {
    private static final MathContext MC = new MathContext(40, RoundingMode.HALF_UP);
    /**
     * Results keep 30 significant digits, so 1÷3×3 gives 1.
     */
    private static final MathContext RESULT = new MathContext(30, RoundingMode.HALF_UP);
    private static final MathContext DOUBLE = new MathContext(15, RoundingMode.HALF_UP);
    private static final BigDecimal PI = Utils4.PI;
    private static final BigDecimal E = new BigDecimal("2.71828182845904523536028747135266249775724709369995957496697");

    //****************************************************************
    //                          Clipboard
    //****************************************************************

    /**
     * Copies the text as it is and tells the user.
     */
    public static void copy(Context context, String value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("calculator", value));
        showCopied(context);
    }

    /**
     * Copies a number in its plain form, so "1.50E+3" is copied as "1500" and pastes back into a
     * cell; any other text is copied as it is.
     */
    public static void copy2(Context context, String value) {
        String text = value;
        try {
            text = new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception ignored) {
            // not a number: copied unchanged
        }
        copy(context, text);
    }

    private static void showCopied(Context context) {
        try {
            Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Utils.LOG_ERROR("Error toast copied: " + e.getMessage());
        }
    }

    /**
     * The clipboard text. Throws when the clipboard holds no text, which callers catch.
     */
    public static CharSequence getClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            throw new IllegalStateException("Clipboard is empty");
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        if (text == null) throw new IllegalStateException("Clipboard is empty");
        return text;
    }

    /**
     * The clipboard text trimmed, or "" when there is none.
     */
    public static String getClipboard2(Context context) {
        try {
            return getClipboard(context).toString().trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A pasted cell value must be a number.
     */
    public static boolean checkPaste(String value) {
        if (value == null || value.trim().isEmpty()) return false;
        try {
            new BigDecimal(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Now in milliseconds, the time stored with a history row.
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    //****************************************************************
    //                          Evaluate
    //****************************************************************

    /**
     * Evaluates a plain expression: numbers (also with E exponents), + - × ÷ : ⋇ (whole
     * quotient), ^, √, %, !, nPr and nCr as P and C, π, e, brackets (an unclosed one is closed at
     * the end) and multiplication by juxtaposition such as 2π. Spaces and the cursor are ignored.
     * The result is the plain decimal text, in E form when very large or small.
     */
    public static String getKetQua(String expression) throws MyException {
        if (expression == null) throw new MyException("Syntax ERROR");
        String text = expression.replace("|", "").replace(" ", "");
        if (text.isEmpty()) throw new MyException("Syntax ERROR");
        BigDecimal result;
        try {
            Parser parser = new Parser(text);
            result = parser.parse();
        } catch (ArithmeticException e) {
            throw new MyException("Math error");
        }
        result = result.round(RESULT).stripTrailingZeros();
        if (result.signum() == 0) return "0";
        int exponent = result.precision() - result.scale() - 1;
        return exponent >= -20 && exponent < 30 ? result.toPlainString() : result.toString();
    }

    private static class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        BigDecimal parse() throws MyException {
            BigDecimal value = expression();
            if (pos < text.length()) throw new MyException("Syntax ERROR");
            return value;
        }

        private char peek() {
            return pos < text.length() ? text.charAt(pos) : '\0';
        }

        private BigDecimal expression() throws MyException {
            BigDecimal value = term();
            while (true) {
                char c = peek();
                if (c == '+') {
                    pos++;
                    value = value.add(term(), MC);
                } else if (c == '-') {
                    pos++;
                    value = value.subtract(term(), MC);
                } else {
                    return value;
                }
            }
        }

        private BigDecimal term() throws MyException {
            BigDecimal value = combination();
            while (true) {
                char c = peek();
                if (c == '\u00d7' || c == '*') {
                    pos++;
                    value = value.multiply(combination(), MC);
                } else if (c == '\u00f7' || c == ':' || c == '/') {
                    pos++;
                    value = value.divide(nonZero(combination()), MC);
                } else if (c == '\u22c7') {
                    pos++;
                    value = value.divideToIntegralValue(nonZero(combination()), MC);
                } else if (startsOperand(c)) {
                    value = value.multiply(combination(), MC);
                } else {
                    return value;
                }
            }
        }

        private BigDecimal combination() throws MyException {
            BigDecimal value = unary();
            while (peek() == 'P' || peek() == 'C') {
                boolean permutation = peek() == 'P';
                pos++;
                value = combine(value, unary(), permutation);
            }
            return value;
        }

        private BigDecimal unary() throws MyException {
            char c = peek();
            if (c == '-') {
                pos++;
                return unary().negate();
            }
            if (c == '+') {
                pos++;
                return unary();
            }
            return power();
        }

        private BigDecimal power() throws MyException {
            BigDecimal base = postfix();
            if (peek() == '^') {
                pos++;
                return pow(base, unary());
            }
            return base;
        }

        private BigDecimal postfix() throws MyException {
            BigDecimal value = primary();
            while (true) {
                char c = peek();
                if (c == '%') {
                    pos++;
                    value = value.movePointLeft(2);
                } else if (c == '!') {
                    pos++;
                    value = factorial(value);
                } else {
                    return value;
                }
            }
        }

        private boolean startsOperand(char c) {
            return UtilsNew.isNumber(c) || c == '.' || c == '(' || c == '\u03c0' || c == '\u221a'
                    || c == 'e' || c == '\u212f';
        }

        private BigDecimal primary() throws MyException {
            char c = peek();
            if (UtilsNew.isNumber(c) || c == '.') return number();
            if (c == '(') {
                pos++;
                BigDecimal value = expression();
                if (peek() == ')') {
                    pos++;
                } else if (pos < text.length()) {
                    throw new MyException("Syntax ERROR");
                }
                return value;
            }
            if (c == '\u03c0') {
                pos++;
                return PI;
            }
            if (c == 'e' || c == '\u212f') {
                pos++;
                return E;
            }
            if (c == '\u221a') {
                pos++;
                return sqrt(postfix());
            }
            throw new MyException("Syntax ERROR");
        }

        private BigDecimal number() throws MyException {
            int start = pos;
            while (UtilsNew.isNumber(peek()) || peek() == '.') pos++;
            if (peek() == 'E') {
                int mark = pos;
                pos++;
                if (peek() == '+' || peek() == '-') pos++;
                if (!UtilsNew.isNumber(peek())) {
                    pos = mark;
                } else {
                    while (UtilsNew.isNumber(peek())) pos++;
                }
            }
            try {
                return new BigDecimal(text.substring(start, pos));
            } catch (NumberFormatException e) {
                throw new MyException("Syntax ERROR");
            }
        }
    }

    private static BigDecimal nonZero(BigDecimal value) throws MyException {
        if (value.signum() == 0) throw new MyException("Math error");
        return value;
    }

    private static BigInteger wholeNumber(BigDecimal value) throws MyException {
        try {
            return value.stripTrailingZeros().toBigIntegerExact();
        } catch (ArithmeticException e) {
            throw new MyException("Math error");
        }
    }

    private static BigDecimal factorial(BigDecimal value) throws MyException {
        BigInteger n = wholeNumber(value);
        if (n.signum() < 0 || n.compareTo(BigInteger.valueOf(3000)) > 0) throw new MyException("Math error");
        BigInteger result = BigInteger.ONE;
        for (int i = 2; i <= n.intValue(); i++) {
            result = result.multiply(BigInteger.valueOf(i));
        }
        return new BigDecimal(result);
    }

    /**
     * nPr = n!/(n-r)!, nCr = nPr/r!, for whole 0 ≤ r ≤ n.
     */
    private static BigDecimal combine(BigDecimal nValue, BigDecimal rValue, boolean permutation) throws MyException {
        BigInteger n = wholeNumber(nValue);
        BigInteger r = wholeNumber(rValue);
        if (r.signum() < 0 || n.compareTo(r) < 0 || n.compareTo(BigInteger.valueOf(100000)) > 0) {
            throw new MyException("Math error");
        }
        BigInteger result = BigInteger.ONE;
        int ni = n.intValue();
        int ri = r.intValue();
        for (int i = 0; i < ri; i++) {
            result = result.multiply(BigInteger.valueOf(ni - i));
        }
        if (!permutation) {
            for (int i = 2; i <= ri; i++) {
                result = result.divide(BigInteger.valueOf(i));
            }
        }
        return new BigDecimal(result);
    }

    /**
     * Whole exponents are exact; other exponents go through double, which needs a positive base,
     * and keep the 15 digits a double holds.
     */
    private static BigDecimal pow(BigDecimal base, BigDecimal exponent) throws MyException {
        BigDecimal stripped = exponent.stripTrailingZeros();
        if (stripped.scale() <= 0 && stripped.abs().compareTo(BigDecimal.valueOf(9999)) <= 0) {
            int n = stripped.intValueExact();
            if (n < 0 && base.signum() == 0) throw new MyException("Math error");
            return base.pow(n, MC);
        }
        double result = Math.pow(base.doubleValue(), exponent.doubleValue());
        if (Double.isNaN(result) || Double.isInfinite(result)) throw new MyException("Math error");
        return BigDecimal.valueOf(result).round(DOUBLE);
    }

    /**
     * Newton's method from the double root, to 40 digits.
     */
    private static BigDecimal sqrt(BigDecimal value) throws MyException {
        if (value.signum() < 0) throw new MyException("Math error");
        if (value.signum() == 0) return BigDecimal.ZERO;
        int half = (value.precision() - value.scale() - 1) / 2;
        double guess = Math.sqrt(value.movePointLeft(2 * half).doubleValue());
        BigDecimal x = Double.isInfinite(guess) || guess == 0
                ? value.divide(BigDecimal.valueOf(2), MC) : new BigDecimal(guess, MC).movePointRight(half);
        BigDecimal two = BigDecimal.valueOf(2);
        for (int i = 0; i < 100; i++) {
            BigDecimal next = x.add(value.divide(x, MC), MC).divide(two, MC);
            if (next.compareTo(x) == 0) break;
            x = next;
        }
        return x;
    }
}
