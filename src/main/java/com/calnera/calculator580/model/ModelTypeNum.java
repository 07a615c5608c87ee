package com.calnera.calculator580.model;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;

/**
 * One calculator value. getType() tells the form:
 * -1 message text (getData), 0 integer, 1 decimal, 2 inexact decimal (a decimal root, or the
 * result of a numeric integral or derivative), 3 fraction b/d, 4 root a + b·ⁿ√c/d, 5 multiple of π
 * (b/d)·πⁿ, 6 complex number, 7 vector, 8 matrix.
 * <p>
 * Text forms: getValue() is what is stored and read back by instanceByValue ("≚1_2≜", "re_im" for
 * a complex number, "(1,2,3)", "MatAns:2:2:0:1,2,3,4"); getDataCalc() is the same wrapped so that
 * it can replace Ans inside an expression ("(-5)", "[[1,2],[3,4]]"); getDisplay() is the markup
 * drawn as a result (fractions, roots, π, ×10 exponents as ≪n≫); getDisplayInline() is one line of
 * plain text ("1/2", "2√3/3", "π/6", "1.5E-7"); getDisplayReal() is the decimal form. Decimals are
 * shown with BigNumber.getDecimalNum() places and at most 15 significant digits.
 */
public class ModelTypeNum {
    private static final MathContext MC = new MathContext(40, RoundingMode.HALF_EVEN);
    private static final int VALUE = 0, DISPLAY = 1, INLINE = 2, REAL = 3;

    private final int type;
    private String data = "";
    /** The value of types 0-2, the whole part added to a root (type 4). */
    private BigDecimal a = BigDecimal.ZERO;
    /** Numerator of types 3 and 5, coefficient of the root in type 4. */
    private long b;
    /** Denominator of types 3-5. */
    private long d = 1;
    /** Root index of type 4, power of π of type 5. */
    private long n = 1;
    /** Radicand of type 4. */
    private BigDecimal c = BigDecimal.ZERO;
    private SoPhuc soPhuc;
    private boolean polar;
    private Vector vector;
    private Matrix matrix;

    /**
     * A message (type -1), such as an error text or the roots of an equation.
     */
    public ModelTypeNum(String data) {
        this.type = -1;
        this.data = data == null ? "" : data;
    }

    private ModelTypeNum(int type) {
        this.type = type;
    }

    public static ModelTypeNum instanceZ(int value) {
        return instanceZ(BigDecimal.valueOf(value));
    }

    public static ModelTypeNum instanceZ(BigDecimal value) {
        if (!BigNumber.isIntValue(value)) return instanceNum(value);
        ModelTypeNum m = new ModelTypeNum(0);
        m.a = value.setScale(0, RoundingMode.HALF_UP);
        return m;
    }

    public static ModelTypeNum instanceNum(BigDecimal value) {
        if (BigNumber.isIntValue(value)) return instanceZ(value);
        ModelTypeNum m = new ModelTypeNum(1);
        m.a = value.round(MC);
        return m;
    }

    public static ModelTypeNum instanceI(BigDecimal value) {
        if (BigNumber.isIntValue(value)) return instanceZ(value);
        ModelTypeNum m = new ModelTypeNum(2);
        m.a = value.round(MC);
        return m;
    }

    public static ModelTypeNum instanceFrac(long numerator, long denominator) {
        if (denominator == 0) throw new ArithmeticException("Division by zero");
        if (denominator < 0) {
            numerator = -numerator;
            denominator = -denominator;
        }
        long g = gcd(Math.abs(numerator), denominator);
        numerator /= g;
        denominator /= g;
        if (denominator == 1) return instanceZ(BigDecimal.valueOf(numerator));
        ModelTypeNum m = new ModelTypeNum(3);
        m.b = numerator;
        m.d = denominator;
        return m;
    }

    public static ModelTypeNum instanceRoot(BigDecimal a, long b, long c, long n, long d) {
        return instanceRoot(a, b, BigDecimal.valueOf(c), n, d);
    }

    /**
     * a + b·ⁿ√c / d. Whole n-th powers are taken out of c (√8 becomes 2√2) and b/d is reduced when
     * there is no a. An even root of a negative number throws ArithmeticException.
     */
    public static ModelTypeNum instanceRoot(BigDecimal a, long b, BigDecimal c, long n, long d) {
        if (d == 0) throw new ArithmeticException("Division by zero");
        if (d < 0) {
            b = -b;
            d = -d;
        }
        if (c.signum() < 0) {
            if (n % 2 == 0) throw new ArithmeticException("Even root of a negative number");
            b = -b;
            c = c.negate();
        }
        if (n < 2 || !BigNumber.isIntValue(c) || c.compareTo(BigDecimal.valueOf(1000000000000L)) > 0) {
            BigDecimal root = root(c, n);
            return instanceNum(a.add(BigDecimal.valueOf(b).multiply(root, MC).divide(BigDecimal.valueOf(d), MC)));
        }
        long radicand = c.longValue();
        for (long k = 2; radicand > 1 && Math.pow(k, n) <= radicand; k++) {
            long power = (long) Math.pow(k, n);
            while (radicand % power == 0) {
                radicand /= power;
                b *= k;
            }
        }
        if (b == 0 || radicand == 0) return instanceNum(a);
        if (radicand == 1) {
            if (BigNumber.isIntValue(a)) return instanceFrac(a.longValue() * d + b, d);
            return instanceNum(a.add(BigDecimal.valueOf(b).divide(BigDecimal.valueOf(d), MC)));
        }
        if (a.signum() == 0) {
            long g = gcd(Math.abs(b), d);
            b /= g;
            d /= g;
        }
        ModelTypeNum m = new ModelTypeNum(4);
        m.a = a;
        m.b = b;
        m.c = BigDecimal.valueOf(radicand);
        m.n = n;
        m.d = d;
        return m;
    }

    /**
     * (numerator / denominator)·π^power; Values.PI_2 uses (1, 1, 1) for π itself.
     */
    public static ModelTypeNum instanceSpecial(long numerator, long denominator, long power) {
        if (denominator == 0) throw new ArithmeticException("Division by zero");
        if (numerator == 0) return instanceZ(0);
        if (power == 0) return instanceFrac(numerator, denominator);
        if (denominator < 0) {
            numerator = -numerator;
            denominator = -denominator;
        }
        long g = gcd(Math.abs(numerator), denominator);
        ModelTypeNum m = new ModelTypeNum(5);
        m.b = numerator / g;
        m.d = denominator / g;
        m.n = power;
        return m;
    }

    /**
     * Reads back the text of getValue(). Text that is no value gives a message model holding the
     * text itself.
     */
    public static ModelTypeNum instanceByValue(String value) {
        String s = value == null ? "" : value.replace("|", "").trim();
        try {
            return instanceNum(new BigDecimal(s));
        } catch (Exception ignored) {
        }
        try {
            if (s.startsWith("Mat") && s.contains(":")) {
                ModelTypeNum m = new ModelTypeNum(8);
                m.matrix = new Matrix(s);
                return m;
            }
            boolean isPolar = s.endsWith("\u2220");
            String rect = isPolar ? s.substring(0, s.length() - 1) : s;
            int split = topLevel(rect, '_');
            if (split > 0) {
                ModelTypeNum m = new ModelTypeNum(6);
                m.soPhuc = new SoPhuc(rect.substring(0, split), rect.substring(split + 1), Utils.angle());
                m.polar = isPolar;
                return m;
            }
            if (s.startsWith("(") && s.endsWith(")") && topLevel(s.substring(1, s.length() - 1), ',') > 0) {
                Vector vector = Vector.newInstance(s);
                if (vector != null) {
                    for (String component : vector.getDatas()) new BigDecimal(component);
                    ModelTypeNum m = new ModelTypeNum(7);
                    m.vector = vector;
                    return m;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            int mode = s.startsWith("[") ? 3 : s.contains("i") ? 1 : s.contains(",") ? 2 : 0;
            return UtilsCalc.calcResult(s, mode);
        } catch (Exception e) {
            return new ModelTypeNum(value == null ? "" : value);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * The message of type -1, the stored form for values.
     */
    public String getData() {
        return type == -1 ? data : getValue();
    }

    /**
     * The decimal value. A complex number counts only when its imaginary part is zero; messages,
     * vectors and matrices have none and throw NumberFormatException.
     */
    public BigDecimal calculate() {
        switch (type) {
            case 0:
            case 1:
            case 2:
                return a;
            case 3:
                return BigDecimal.valueOf(b).divide(BigDecimal.valueOf(d), MC);
            case 4:
                BigDecimal root = n == 2 ? BigNumber.sqrt(c) : root(c, n);
                return a.add(BigDecimal.valueOf(b).multiply(root, MC).divide(BigDecimal.valueOf(d), MC), MC);
            case 5:
                return BigDecimal.valueOf(b).multiply(Utils4.PI.pow((int) n, MC), MC).divide(BigDecimal.valueOf(d), MC);
            case 6:
                if (soPhuc.phanAo().calculate().signum() == 0) return soPhuc.phanThuc().calculate();
                throw new NumberFormatException("Complex value");
            default:
                throw new NumberFormatException("No number: " + getData());
        }
    }

    /**
     * The part that carries the sign: the value itself, the numerator, the root's coefficient or
     * the real part.
     */
    public BigDecimal getA() {
        switch (type) {
            case 0:
            case 1:
            case 2:
                return a;
            case 3:
            case 5:
                return BigDecimal.valueOf(b);
            case 4:
                return a.signum() != 0 ? calculate() : BigDecimal.valueOf(b);
            case 6:
                return soPhuc.phanThuc().getA();
            default:
                return BigDecimal.ZERO;
        }
    }

    public String getValue() {
        switch (type) {
            case -1:
                return data;
            case 6:
                return soPhuc.toValue() + (polar ? "\u2220" : "");
            case 7:
                return vector.getString2();
            case 8:
                return "MatAns:" + matrix.getRows() + ":" + matrix.getColum() + ":0:" + Matrix.stringList(matrix.getListData());
            default:
                return text(VALUE);
        }
    }

    @Override
    public String toString() {
        return getValue();
    }

    /**
     * The value as it can stand in an expression in place of Ans: forms that are not one
     * operand are put in brackets, vectors as "(a,b)" and matrices as "[[a,b],[c,d]]".
     */
    public String getDataCalc() throws NumberException, MyExceptionState {
        switch (type) {
            case -1:
                throw new MyExceptionState("No value: " + data);
            case 0:
            case 1:
            case 2:
            case 3:
                String v = text(VALUE).replace("E", "\u29c2");
                return v.startsWith("-") ? "(" + v + ")" : v;
            case 6:
                return "(" + complexText(VALUE) + ")";
            case 7:
                return vector.getString2();
            case 8:
                StringBuilder sb = new StringBuilder("[");
                for (List<String> row : matrix.getListRow()) {
                    sb.append(sb.length() > 1 ? ",[" : "[").append(String.join(",", row)).append("]");
                }
                return sb.append("]").toString();
            default:
                return "(" + text(VALUE) + ")";
        }
    }

    public String getDisplay() {
        return display(DISPLAY);
    }

    /**
     * The decimal form when real is true, the exact form otherwise.
     */
    public String getDisplay(boolean real) {
        return real ? getDisplayReal() : display(DISPLAY);
    }

    public String getDisplayInline() {
        return display(INLINE);
    }

    public String getDisplayReal() {
        switch (type) {
            case -1:
                return data;
            case 6:
                return complexText(REAL);
            case 7:
            case 8:
                return display(INLINE);
            default:
                return decimal(calculate(), false);
        }
    }

    /**
     * Text to copy: at most 15 significant digits, in E form only when very large or small.
     */
    public String getValueReduce() throws NumberException {
        switch (type) {
            case -1:
                throw new NumberException("No value: " + data);
            case 6:
                return UtilsCalc.fixDauLap(reduce(soPhuc.phanThuc().calculate()) + "+" + reduce(soPhuc.phanAo().calculate()) + "i");
            case 7:
            case 8:
                return display(INLINE);
            default:
                return reduce(calculate());
        }
    }

    /**
     * 2 when the result is drawn with a fraction bar, 1 otherwise.
     */
    public int lineDisplay() {
        return display(DISPLAY).contains("\u225a") ? 2 : 1;
    }

    /**
     * True when both hold the same value (within the last digits of the working precision).
     */
    public boolean sameValue(ModelTypeNum other) {
        if (type == -1 || other.type == -1) return getData().equals(other.getData());
        if (type >= 7 || other.type >= 7) return getValue().equals(other.getValue());
        return close(realPart(this), realPart(other)) && close(imagPart(this), imagPart(other));
    }

    public String cloneNum() throws NumberException, MyExceptionState {
        return getValue();
    }

    /**
     * getValue() of the negated value.
     */
    public String negate() throws NumberException, MyExceptionState {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                ModelTypeNum m = new ModelTypeNum(type);
                m.a = a.negate();
                m.b = -b;
                m.c = c;
                m.n = n;
                m.d = d;
                return m.getValue();
            case 6:
                return soPhuc.phanThuc().negate() + "_" + soPhuc.phanAo().negate() + (polar ? "\u2220" : "");
            default:
                throw new MyExceptionState("Cannot negate " + getData());
        }
    }

    private String display(int style) {
        switch (type) {
            case -1:
                return data;
            case 6:
                if (polar) {
                    try {
                        return soPhuc.getModum().display(style) + "\u2220" + soPhuc.getGoc().display(style);
                    } catch (Exception e) {
                        Utils.LOG_ERROR("Polar form: " + e.getMessage());
                    }
                }
                return complexText(style);
            case 7:
                StringBuilder sb = new StringBuilder("(");
                for (String component : vector.getDatas()) {
                    sb.append(sb.length() > 1 ? "," : "").append(decimal(new BigDecimal(component), style == DISPLAY));
                }
                return sb.append(")").toString();
            case 8:
                StringBuilder mat = new StringBuilder("[");
                for (List<String> row : matrix.getListRow()) {
                    mat.append(mat.length() > 1 ? ",[" : "[");
                    for (int i = 0; i < row.size(); i++) {
                        mat.append(i > 0 ? "," : "").append(decimal(new BigDecimal(row.get(i)), style == DISPLAY));
                    }
                    mat.append("]");
                }
                return mat.append("]").toString();
            default:
                return text(style);
        }
    }

    /**
     * "a+bi" built from the parts' texts; an imaginary part of ±1 loses its 1 and a part with its
     * own sign inside is put in brackets.
     */
    private String complexText(int style) {
        ModelTypeNum re = soPhuc.phanThuc();
        ModelTypeNum im = soPhuc.phanAo();
        boolean reZero = re.calculate().signum() == 0;
        BigDecimal imValue = im.calculate();
        if (imValue.signum() == 0) return style == REAL ? re.getDisplayReal() : re.text(style);
        String imText = style == VALUE ? im.getValue() : style == REAL ? im.getDisplayReal() : im.display(style);
        if (imValue.abs().compareTo(BigDecimal.ONE) == 0) {
            imText = imValue.signum() < 0 ? "-" : "";
        } else if (topLevel(imText.substring(1), '+') >= 0 || topLevel(imText.substring(1), '-') >= 0) {
            imText = "(" + imText + ")";
        }
        String reText = style == VALUE ? re.getValue() : style == REAL ? re.getDisplayReal() : re.display(style);
        return UtilsCalc.fixDauLap((reZero ? "" : reText + "+") + imText + "i");
    }

    /**
     * Text of the real forms (types 0-5) in one of the three styles.
     */
    private String text(int style) {
        switch (type) {
            case 0:
                return style == VALUE ? a.toPlainString() : decimal(a, style == DISPLAY);
            case 1:
            case 2:
                if (style == VALUE) {
                    BigDecimal r = a.round(new MathContext(30)).stripTrailingZeros();
                    return r.scale() > 0 && r.scale() < 30 ? r.toPlainString() : r.toString();
                }
                return decimal(a, style == DISPLAY);
            case 3:
                return (b < 0 ? "-" : "") + over(String.valueOf(Math.abs(b)), style);
            case 4:
                String k = Math.abs(b) == 1 ? "" : String.valueOf(Math.abs(b));
                String root;
                if (style == INLINE) {
                    root = (n == 2 ? "" : n == 3 ? "" : superscript(n)) + (n == 3 ? "\u221b" : "\u221a") + c.toPlainString();
                } else {
                    root = n == 2 ? "\u2ab1" + c.toPlainString() + "\u2ab2" : "\u2ab3" + n + "_" + c.toPlainString() + "\u2ab4";
                }
                String part = over(k + root, style);
                if (a.signum() == 0) return (b < 0 ? "-" : "") + part;
                return new ModelTypeNum(0).withA(a).text(style) + (b < 0 ? "-" : "+") + part;
            case 5:
                String pi = "\u03c0" + (n == 1 ? "" : style == INLINE ? superscript(n) : "\u2ab5" + n + "\u2ab6");
                return (b < 0 ? "-" : "") + over((Math.abs(b) == 1 ? "" : String.valueOf(Math.abs(b))) + pi, style);
            default:
                return getData();
        }
    }

    private ModelTypeNum withA(BigDecimal value) {
        a = value;
        return this;
    }

    /**
     * top divided by d: "≚top_d≜" in markup, "top/d" inline, top alone when d is 1.
     */
    private String over(String top, int style) {
        if (d == 1) return top;
        return style == INLINE ? top + "/" + d : "\u225a" + top + "_" + d + "\u225c";
    }

    /**
     * Decimal shown with the decimal-places setting. Values of 1E15 and more, or below 1E-9, are
     * shown as mantissa and power of ten: "1.5≪-12≫" in markup, "1.5E-12" in plain text.
     */
    private static String decimal(BigDecimal value, boolean markup) {
        if (value.signum() == 0) return "0";
        int places = BigNumber.getDecimalNum();
        BigDecimal r = value.round(new MathContext(15, RoundingMode.HALF_UP));
        BigDecimal abs = r.abs();
        if (abs.compareTo(new BigDecimal("1E15")) < 0 && abs.compareTo(new BigDecimal("1E-9")) >= 0) {
            BigDecimal shown = r.setScale(places, RoundingMode.HALF_UP);
            if (shown.signum() != 0) return BigNumber.toPlainString(shown);
        }
        int exponent = r.precision() - r.scale() - 1;
        BigDecimal mantissa = r.movePointLeft(exponent).setScale(Math.min(places, 9), RoundingMode.HALF_UP);
        if (mantissa.abs().compareTo(BigDecimal.TEN) >= 0) {
            mantissa = mantissa.movePointLeft(1);
            exponent++;
        }
        String m = BigNumber.toPlainString(mantissa);
        return markup ? m + "\u226a" + exponent + "\u226b" : m + "E" + exponent;
    }

    /**
     * n-th root; an odd root of a negative number is negative.
     */
    private static BigDecimal root(BigDecimal value, long index) {
        try {
            return UtilsCalc.calculCan(value, (int) index);
        } catch (Exception e) {
            throw new ArithmeticException(e.getMessage());
        }
    }

    private static String reduce(BigDecimal value) {
        BigDecimal r = value.round(new MathContext(15, RoundingMode.HALF_UP)).stripTrailingZeros();
        if (r.signum() == 0) return "0";
        int exponent = r.precision() - r.scale() - 1;
        return exponent >= -10 && exponent < 20 ? r.toPlainString() : r.toString();
    }

    private static String superscript(long value) {
        StringBuilder sb = new StringBuilder();
        for (char ch : String.valueOf(value).toCharArray()) {
            sb.append("\u2070\u00b9\u00b2\u00b3\u2074\u2075\u2076\u2077\u2078\u2079".charAt(ch - '0'));
        }
        return sb.toString();
    }

    private static BigDecimal realPart(ModelTypeNum m) {
        return m.type == 6 ? m.soPhuc.phanThuc().calculate() : m.calculate();
    }

    private static BigDecimal imagPart(ModelTypeNum m) {
        return m.type == 6 ? m.soPhuc.phanAo().calculate() : BigDecimal.ZERO;
    }

    private static boolean close(BigDecimal x, BigDecimal y) {
        BigDecimal scale = x.abs().max(y.abs()).max(BigDecimal.ONE);
        return x.subtract(y).abs().compareTo(scale.multiply(new BigDecimal("1E-25"))) <= 0;
    }

    /**
     * Index of the first ch outside every bracket and construct, or -1.
     */
    private static int topLevel(String s, char ch) {
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char x = s.charAt(i);
            if (depth == 0 && x == ch) return i;
            if (x == '(' || x == '[' || UtilsNew.isCharLeft(x) || UtilsNew.isCharNgoac(x)) {
                depth++;
            } else if (x == ')' || x == ']' || UtilsNew.isCharRight(x)) {
                depth--;
            }
        }
        return -1;
    }

    private static long gcd(long x, long y) {
        while (y != 0) {
            long t = x % y;
            x = y;
            y = t;
        }
        return x == 0 ? 1 : x;
    }
}
