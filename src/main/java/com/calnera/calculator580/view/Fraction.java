package com.calnera.calculator580.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.grapfic.DrawKetQua;
import com.calnera.calculator580.grapfic.MyMathResult;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.theme.ThemeControl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * The result line of the scientific screen and its forms. The result is drawn with DrawKetQua
 * (type 1, markup) in the MyMathResult R.id.layout_show_ketqua; R.id.view_chitietgiai (and the
 * result itself) opens the step-by-step detail through FragScientific.showDialogDetail.
 * Forms of a result: natural (ModelTypeNum.getDisplay: fraction, root, π form), decimal
 * (getDisplayReal), fraction ≚3_4≜ and mixed number ⪻1_3_4⪼ of a rational value, DMS 2°20°30°, and
 * ENG 1.2345≪3≫ (mantissa ≪power of ten≫, the power a multiple of 3). ×10^n of a decimal is
 * drawn as ≪n≫. S⇔D works on the types FragScientific guides it for: 1 (a decimal, to its
 * fraction) and the exact 3, 4, 5 (fraction, root, π form), which open as decimal or natural as the
 * setting default_result says (0 decimal, the default). Mixed numbers are for types 1 and 3.
 */
public class Fraction {
    private enum FORM {
        NATURAL, DECIMAL, FRACTION, MIXED, DMS, ENG
    }

    private static final MathContext MC = new MathContext(40, RoundingMode.HALF_UP);

    private final FragScientific frag;
    private final MyMathResult mResultView;
    private final View mDetailView;
    private final DrawKetQua mDrawKetQua = new DrawKetQua();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ModelTypeNum resultNum = null;
    private String values = "";
    /**
     * Set while an error is shown: the message the error detail explains.
     */
    private String errorText = null;
    private String factText = null;
    private FORM form = FORM.NATURAL;
    private int engExponent = 0;
    private boolean haveDetail = false;
    private String textShow = "";

    public Fraction(FragScientific frag, View root) {
        this.frag = frag;
        mResultView = root.findViewById(R.id.layout_show_ketqua);
        mDetailView = root.findViewById(R.id.view_chitietgiai);
        mDrawKetQua.setType(1);
        if (mResultView != null) {
            mResultView.setDrawKetQua(mDrawKetQua);
            mResultView.setOnClickListener(v -> clickDetail());
        }
        if (mDetailView != null) {
            mDetailView.setOnClickListener(v -> clickDetail());
            mDetailView.setVisibility(View.GONE);
        }
        redrawKetQua();
    }

    /**
     * The result of = or of the live preview.
     */
    public synchronized void setKetQuaThuc(ModelTypeNum result) {
        newResult(result, true);
        int defaultResult = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.DEFAULT_OUTPUT, 0);
        if (defaultResult == 0 && isExact(result)) form = FORM.DECIMAL;
        draw();
    }

    /**
     * The result FACT factors; showFact follows with the factors.
     */
    public synchronized void setKetQuaThuc2(ModelTypeNum result) {
        newResult(result, true);
        draw();
    }

    /**
     * A value shown without an expression behind it (a CALC prompt's current value, STO, M+).
     * The detail stays only when the value is the result already shown.
     */
    public synchronized void showValues(ModelTypeNum value) {
        newResult(value, value == resultNum && haveDetail);
        draw();
    }

    public synchronized void showFact(String fact) {
        factText = fact;
        draw();
    }

    public synchronized void showError() {
        newResult(null, false);
        errorText = "Math error";
        draw();
    }

    /**
     * The message of a failed calculation; the detail then explains it for the expression set by
     * setValues.
     */
    public synchronized void showError(ModelTypeNum error) {
        newResult(null, true);
        String message = "";
        try {
            message = error.getData();
        } catch (Exception e) {
            Utils.LOG_ERROR("Fraction: error text " + e.getMessage());
        }
        errorText = message == null || message.isEmpty() ? "Math error" : message;
        draw();
    }

    /**
     * Clears the result line when editing starts again.
     */
    public synchronized void setFraction() {
        newResult(null, false);
        draw();
    }

    /**
     * Applies the theme colour and the text size again (after a zoom or theme change).
     */
    public synchronized void redrawKetQua() {
        try {
            mDrawKetQua.setColorText(ThemeControl.getBaseTheme().ofTextResult(frag.requireContext()));
        } catch (Exception e) {
            Utils.LOG_ERROR("Fraction: no context for colour");
        }
        mDrawKetQua.setTextSize(Utils4.getTextSizeMain());
        show(textShow, haveDetail);
    }

    public synchronized ModelTypeNum getResultNum() {
        return resultNum;
    }

    public synchronized String getValues() {
        return values;
    }

    public synchronized void setValues(String values) {
        this.values = values == null ? "" : values;
    }

    /**
     * S⇔D: decimal and the exact form. A decimal result gets its fraction when it is a rational
     * value that fits ("0.75" gives 3/4); otherwise nothing changes.
     */
    public synchronized void clickStoD() {
        if (!canChange()) return;
        boolean exact = isExact(resultNum);
        long[] pq = rational();
        if (form == FORM.DECIMAL || form == FORM.DMS || form == FORM.ENG || (form == FORM.NATURAL && !exact)) {
            if (exact) form = FORM.NATURAL;
            else if (pq != null && pq[1] != 1) form = FORM.FRACTION;
            else form = FORM.NATURAL;
        } else {
            form = FORM.DECIMAL;
        }
        draw();
    }

    /**
     * Mixed number and improper fraction, for a rational result that is not whole.
     */
    public synchronized void clickHonsoToPs() {
        if (!canChange()) return;
        long[] pq = rational();
        if (pq == null || pq[1] == 1) return;
        form = form == FORM.MIXED ? FORM.FRACTION : FORM.MIXED;
        draw();
    }

    /**
     * The ° key on a result: degrees-minutes-seconds, and back to decimal.
     */
    public synchronized void clickDegrees() {
        if (!canChange() || value() == null) return;
        form = form == FORM.DMS ? FORM.DECIMAL : FORM.DMS;
        draw();
    }

    /**
     * ENG: first the engineering form (mantissa from 1 to 999), then each press moves the point
     * three places right (the power goes down by 3).
     */
    public synchronized void clickEng() {
        BigDecimal v = canChange() ? value() : null;
        if (v == null) return;
        engExponent = form == FORM.ENG ? engExponent - 3 : engBase(v);
        form = FORM.ENG;
        draw();
    }

    /**
     * ENG←: the point moves three places left (the power goes up by 3): 123 gives 0.123≪3≫.
     */
    public synchronized void clickMoveLeft() {
        BigDecimal v = canChange() ? value() : null;
        if (v == null) return;
        engExponent = form == FORM.ENG ? engExponent + 3 : engBase(v) + 3;
        form = FORM.ENG;
        draw();
    }

    private void newResult(ModelTypeNum result, boolean detail) {
        resultNum = result;
        errorText = null;
        factText = null;
        form = FORM.NATURAL;
        engExponent = 0;
        haveDetail = detail;
    }

    private boolean canChange() {
        return resultNum != null && errorText == null && resultNum.getType() != -1;
    }

    /**
     * Fraction, root and π forms (ModelTypeNum types 3, 4, 5).
     */
    private static boolean isExact(ModelTypeNum m) {
        if (m == null) return false;
        int type = m.getType();
        return type == 3 || type == 4 || type == 5;
    }

    /**
     * {numerator, denominator} of a decimal (type 1) or fraction (type 3) result, else null.
     */
    private long[] rational() {
        int type = resultNum.getType();
        if (type != 1 && type != 3) return null;
        BigDecimal v = value();
        return v == null ? null : toFrac(v);
    }

    /**
     * The real value, or null when the result has none (a message, a vector or matrix text).
     */
    private BigDecimal value() {
        try {
            return resultNum.calculate();
        } catch (Exception e) {
            return null;
        }
    }

    private void draw() {
        show(getTextForm(), haveDetail);
    }

    private String getTextForm() {
        if (errorText != null) return errorText;
        if (factText != null) return factText;
        if (resultNum == null) return "";
        try {
            if (resultNum.getType() == -1) return textMessage(resultNum.getData());
            BigDecimal v = value();
            switch (form) {
                case DECIMAL:
                    return toMuMarkup(resultNum.getDisplayReal());
                case FRACTION:
                    return fractionText(v);
                case MIXED:
                    return mixedText(v);
                case DMS:
                    return dmsText(v);
                case ENG:
                    return engText(v, engExponent);
                default:
                    return toMuMarkup(resultNum.getDisplay());
            }
        } catch (Exception e) {
            Utils.LOG_ERROR("Fraction: form " + e.getMessage());
            return "Math error";
        }
    }

    /**
     * Equation roots "X1⊽v1⩘X2⊽v2" are shown as "X1=v1, X2=v2"; other messages as they are.
     */
    private static String textMessage(String data) {
        if (data == null) return "";
        if (!data.contains("\u22bd")) return data;
        StringBuilder sb = new StringBuilder();
        for (String part : data.split("\u2a58")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('\u22bd');
            if (i < 0) continue;
            String shown = part.substring(i + 1);
            try {
                shown = ModelTypeNum.instanceByValue(shown).getDisplay();
            } catch (Exception e) {
                Utils.LOG_ERROR("Fraction: root " + shown);
            }
            if (sb.length() > 0) sb.append(", ");
            sb.append(part, 0, i).append('=').append(toMuMarkup(shown));
        }
        return sb.toString();
    }

    private void show(String text, boolean detail) {
        textShow = text;
        handler.post(() -> {
            mDrawKetQua.setText(text);
            if (mResultView != null) {
                // The line is measured from its text (a fraction is taller).
                mResultView.requestLayout();
                mResultView.invalidate();
            }
            if (mDetailView != null) mDetailView.setVisibility(detail && !text.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Opens the detail: the forms of the result (expression, decimal, natural, mixed, DMS), or for
     * an error the expression and its message (mode -1).
     */
    private void clickDetail() {
        String expression;
        String decimal = "";
        String natural = "";
        String mixed = "";
        String dms = "";
        String error;
        synchronized (this) {
            if (!haveDetail || values.isEmpty()) return;
            expression = values;
            error = errorText;
            if (error == null && resultNum != null) {
                try {
                    if (resultNum.getType() == -1) {
                        decimal = textMessage(resultNum.getData());
                    } else {
                        decimal = resultNum.getDisplayReal();
                        BigDecimal v = value();
                        long[] pq = rational();
                        if (isExact(resultNum)) natural = resultNum.getDisplay();
                        else if (pq != null && pq[1] != 1) natural = fractionText(v);
                        if (pq != null && pq[1] != 1 && Math.abs(pq[0]) > pq[1]) mixed = mixedText(v);
                        if (v != null) dms = dmsText(v);
                    }
                } catch (Exception e) {
                    Utils.LOG_ERROR("Fraction: detail " + e.getMessage());
                }
            }
        }
        if (error != null) {
            frag.showDialogDetail(expression, error, -1);
        } else {
            frag.showDialogDetail(expression, decimal, natural, mixed, dms);
        }
    }

    /**
     * "1.5E-12" becomes "1.5≪-12≫", the result markup for ×10^n.
     */
    private static String toMuMarkup(String s) {
        if (s == null) return "";
        return s.replaceAll("(\\d)E\\+?(-?\\d+)", "$1\u226a$2\u226b");
    }

    /**
     * {numerator, denominator} of v, denominator positive; null when v is not a fraction that
     * fits. v is taken as p/q when a continued fraction with q up to 100000 matches it to 1e-14,
     * or when it is a terminating decimal whose reduced p and q have 10 digits together at most.
     */
    private static long[] toFrac(BigDecimal v) {
        if (v == null) return null;
        int sign = v.signum() < 0 ? -1 : 1;
        BigDecimal x = v.abs();
        BigDecimal tol = x.max(BigDecimal.ONE).multiply(new BigDecimal("1E-14"));
        BigInteger h1 = BigInteger.ONE, h2 = BigInteger.ZERO, k1 = BigInteger.ZERO, k2 = BigInteger.ONE;
        BigDecimal r = x;
        for (int i = 0; i < 40; i++) {
            BigInteger a = r.toBigInteger();
            BigInteger h = a.multiply(h1).add(h2);
            BigInteger k = a.multiply(k1).add(k2);
            if (k.compareTo(BigInteger.valueOf(100000)) > 0 || h.bitLength() > 62) break;
            if (x.subtract(new BigDecimal(h).divide(new BigDecimal(k), MC)).abs().compareTo(tol) <= 0) {
                return new long[]{sign * h.longValue(), k.longValue()};
            }
            BigDecimal rest = r.subtract(new BigDecimal(a));
            if (rest.signum() == 0) break;
            r = BigDecimal.ONE.divide(rest, MC);
            h2 = h1;
            h1 = h;
            k2 = k1;
            k1 = k;
        }
        BigDecimal s = x.stripTrailingZeros();
        if (s.scale() <= 0) {
            BigInteger whole = s.toBigIntegerExact();
            return whole.bitLength() > 62 ? null : new long[]{sign * whole.longValue(), 1};
        }
        BigInteger p = s.unscaledValue();
        BigInteger q = BigInteger.TEN.pow(s.scale());
        BigInteger g = p.gcd(q);
        p = p.divide(g);
        q = q.divide(g);
        if (p.toString().length() + q.toString().length() > 10) return null;
        return new long[]{sign * p.longValue(), q.longValue()};
    }

    /**
     * 0.75 gives ≚3_4≜ and -0.75 gives -≚3_4≜; a whole number stays whole, a value without a
     * fitting fraction stays decimal.
     */
    private static String fractionText(BigDecimal v) {
        long[] pq = toFrac(v);
        if (pq == null) return decimalText(v);
        if (pq[1] == 1) return String.valueOf(pq[0]);
        return (pq[0] < 0 ? "-" : "") + "\u225a" + Math.abs(pq[0]) + "_" + pq[1] + "\u225c";
    }

    /**
     * 1.75 gives ⪻1_3_4⪼ (whole, numerator, denominator); below 1 it is the plain fraction.
     */
    private static String mixedText(BigDecimal v) {
        long[] pq = toFrac(v);
        if (pq == null) return decimalText(v);
        long p = Math.abs(pq[0]);
        long q = pq[1];
        if (q == 1 || p < q) return fractionText(v);
        return (pq[0] < 0 ? "-" : "") + "\u2abb" + p / q + "_" + p % q + "_" + q + "\u2abc";
    }

    /**
     * 2.341666… gives 2°20°30°: every part closed by °, as DMS is typed; seconds keep up to 2
     * decimals and 60 carries over.
     */
    private static String dmsText(BigDecimal v) {
        BigDecimal a = v.abs();
        BigDecimal degree = a.setScale(0, RoundingMode.DOWN);
        BigDecimal minutes = a.subtract(degree).multiply(BigDecimal.valueOf(60));
        BigDecimal minute = minutes.setScale(0, RoundingMode.DOWN);
        BigDecimal second = minutes.subtract(minute).multiply(BigDecimal.valueOf(60)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal sixty = BigDecimal.valueOf(60);
        if (second.compareTo(sixty) >= 0) {
            second = second.subtract(sixty);
            minute = minute.add(BigDecimal.ONE);
        }
        if (minute.compareTo(sixty) >= 0) {
            minute = minute.subtract(sixty);
            degree = degree.add(BigDecimal.ONE);
        }
        String s = second.signum() == 0 ? "0" : second.stripTrailingZeros().toPlainString();
        return (v.signum() < 0 ? "-" : "") + degree.toPlainString() + "°" + minute.toPlainString() + "°" + s + "°";
    }

    /**
     * The power of ten, a multiple of 3, that leaves a mantissa from 1 to 999: 1234.5 gives 3,
     * 0.00012 gives -6.
     */
    private static int engBase(BigDecimal v) {
        if (v.signum() == 0) return 0;
        int power = v.precision() - v.scale() - 1;
        return Math.floorDiv(power, 3) * 3;
    }

    /**
     * v as mantissa≪exponent≫ with 10 significant digits: (1234.5, 3) gives 1.2345≪3≫.
     */
    private static String engText(BigDecimal v, int exponent) {
        BigDecimal mantissa = v.movePointLeft(exponent).round(new MathContext(10, RoundingMode.HALF_UP));
        String m = mantissa.signum() == 0 ? "0" : mantissa.stripTrailingZeros().toPlainString();
        return m + "\u226a" + exponent + "\u226b";
    }

    private static String decimalText(BigDecimal v) {
        BigDecimal r = v.round(new MathContext(10, RoundingMode.HALF_UP));
        return r.signum() == 0 ? "0" : toMuMarkup(r.stripTrailingZeros().toString());
    }
}
