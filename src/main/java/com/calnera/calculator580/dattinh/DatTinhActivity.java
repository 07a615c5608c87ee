package com.calnera.calculator580.dattinh;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.detail.UtilsDetail;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.BaseActivity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Column working ("đặt tính") of one step of the detail list: typeDetail 1000 addition, 2000
 * subtraction, 3000 multiplication, 4000 division of the two non-negative decimals in valueCalc
 * ("a", "b"). Shows the written layout, aligned on the decimal point, and the work of each column
 * or digit from right to left (long division from left to right).
 */
public class DatTinhActivity extends BaseActivity {
    /**
     * Digits written after the point before a division that does not end is cut off.
     */
    private static final int MAX_DECIMALS = 10;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final List<String> layout = new ArrayList<>();
    private final List<String> steps = new ArrayList<>();

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dattinh_activity);
        int typeDetail = 0;
        String a = "0", b = "0", result = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeDetail = bundle.getInt("typeDetail");
            result = bundle.getString("result", "");
            Bundle valueCalc = bundle.getBundle("valueCalc");
            if (valueCalc != null) {
                a = valueCalc.getString(UtilsDetail.KEY_A, "0");
                b = valueCalc.getString(UtilsDetail.KEY_B, "0");
            }
        }
        String op = typeDetail == UtilsDetail.CONG ? "+" : typeDetail == UtilsDetail.TRU ? "-"
                : typeDetail == UtilsDetail.NHAN ? "×" : "÷";
        try {
            BigDecimal va = new BigDecimal(a), vb = new BigDecimal(b);
            if (typeDetail == UtilsDetail.CONG) {
                add(va, vb);
            } else if (typeDetail == UtilsDetail.TRU) {
                subtract(va, vb);
            } else if (typeDetail == UtilsDetail.NHAN) {
                multiply(va, vb);
            } else {
                divide(va, vb);
            }
        } catch (Exception e) {
            steps.add(getString(R.string.error));
        }
        // The title is plain text, so the result's markup is written inline: ≚3_4≜ reads 3/4.
        init(a + " " + op + " " + b + " = " + ModelTypeNum.instanceByValue(result).getDisplayInline());
    }

    private void init(String title) {
        findViewById(R.id.layout_detail).setBackgroundColor(resourceBase.bgHistory(this));
        ImageView btnBack = findViewById(R.id.ac_back);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(v -> super.onBackPressed());

        int color = resourceBase.ofCalculationInHis(this);
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setTextColor(color);
        tvTitle.setText(title);
        TextView tvLayout = findViewById(R.id.view_chitietgiai);
        tvLayout.setTypeface(Typeface.MONOSPACE);
        tvLayout.setTextColor(resourceBase.ofResultInHis(this));
        tvLayout.setText(String.join("\n", layout));
        TextView tvSteps = findViewById(R.id.description);
        tvSteps.setTextColor(color);
        tvSteps.setText(String.join("\n", steps));
    }

    /**
     * Example 12.5 + 9.75: 0 + 5 = 5, 5 + 7 = 12, 2 + 9 + 1 = 12, 1 + 0 + 1 = 2 → 22.25.
     */
    private void add(BigDecimal a, BigDecimal b) {
        int scale = Math.max(a.scale(), b.scale());
        String sa = digits(a, scale), sb = digits(b, scale);
        int n = Math.max(sa.length(), sb.length());
        StringBuilder sum = new StringBuilder();
        int carry = 0;
        for (int i = 0; i < n; i++) {
            int x = digitAt(sa, i), y = digitAt(sb, i);
            int s = x + y + carry;
            steps.add(x + " + " + y + (carry > 0 ? " + " + carry : "") + " = " + s);
            sum.insert(0, s % 10);
            carry = s / 10;
        }
        if (carry > 0) sum.insert(0, carry);
        writeLayout(a, "+", b, new BigDecimal(new BigInteger(sum.toString()), scale));
    }

    /**
     * The smaller is taken from the larger, and the difference is negative when a < b. A column
     * that borrows shows its top digit plus 10: 52 − 18 gives 12 − 8 = 4, 5 − (1 + 1) = 3.
     */
    private void subtract(BigDecimal a, BigDecimal b) {
        boolean negative = a.compareTo(b) < 0;
        BigDecimal top = negative ? b : a, bottom = negative ? a : b;
        int scale = Math.max(a.scale(), b.scale());
        String st = digits(top, scale), sb = digits(bottom, scale);
        StringBuilder diff = new StringBuilder();
        int borrow = 0;
        for (int i = 0; i < st.length(); i++) {
            int x = digitAt(st, i), y = digitAt(sb, i) + borrow;
            int x2 = x < y ? x + 10 : x;
            steps.add(x2 + " - " + (borrow > 0 ? "(" + (y - borrow) + " + " + borrow + ")" : String.valueOf(y)) + " = " + (x2 - y));
            diff.insert(0, x2 - y);
            borrow = x < y ? 1 : 0;
        }
        BigDecimal result = new BigDecimal(new BigInteger(diff.toString()), scale);
        writeLayout(top, "-", bottom, negative ? result.negate() : result);
    }

    /**
     * One partial product per digit of b, each shifted one place further left, then their sum;
     * the point goes back with the decimals of both factors: 1.5 × 2.3 = 15 × 23 / 100.
     */
    private void multiply(BigDecimal a, BigDecimal b) {
        BigInteger ia = a.unscaledValue(), ib = b.unscaledValue();
        String sb = ib.toString();
        layout.add(a.toPlainString());
        layout.add("× " + b.toPlainString());
        layout.add("─");
        for (int i = sb.length() - 1, shift = 0; i >= 0; i--, shift++) {
            int d = sb.charAt(i) - '0';
            BigInteger partial = ia.multiply(BigInteger.valueOf(d));
            steps.add(ia + " × " + d + " = " + partial);
            layout.add(partial + " ".repeat(shift));
        }
        BigDecimal product = new BigDecimal(ia.multiply(ib), a.scale() + b.scale());
        layout.add("─");
        layout.add(product.toPlainString());
        alignRight(layout);
    }

    /**
     * Long division on the digits of a after both are scaled to whole numbers; each step brings
     * down the next digit: 17 = 5 × 3 + 2. Stops when nothing remains or after MAX_DECIMALS
     * digits after the point.
     */
    private void divide(BigDecimal a, BigDecimal b) {
        if (b.signum() == 0) {
            steps.add(getString(R.string.error));
            return;
        }
        int scale = Math.max(a.scale(), b.scale());
        BigInteger ia = a.movePointRight(scale).toBigInteger(), ib = b.movePointRight(scale).toBigInteger();
        if (scale > 0) {
            steps.add(a.toPlainString() + " ÷ " + b.toPlainString() + " = " + ia + " ÷ " + ib);
        }
        String sa = ia.toString();
        StringBuilder quotient = new StringBuilder();
        BigInteger remainder = BigInteger.ZERO;
        int decimals = 0;
        for (int i = 0; i < sa.length() || (remainder.signum() != 0 && decimals < MAX_DECIMALS); i++) {
            if (i == sa.length()) quotient.append('.');
            if (i >= sa.length()) decimals++;
            int digit = i < sa.length() ? sa.charAt(i) - '0' : 0;
            BigInteger current = remainder.multiply(BigInteger.TEN).add(BigInteger.valueOf(digit));
            BigInteger[] qr = current.divideAndRemainder(ib);
            if (current.signum() != 0 || quotient.length() > 0) {
                steps.add(current + " = " + ib + " × " + qr[0] + " + " + qr[1]);
            }
            quotient.append(qr[0]);
            remainder = qr[1];
        }
        String q = new BigDecimal(quotient.toString()).toPlainString();
        layout.add(a.toPlainString() + " | " + b.toPlainString());
        layout.add(" ".repeat(a.toPlainString().length()) + " | " + q + (remainder.signum() != 0 ? "…" : ""));
    }

    /**
     * a, op, b, a rule and the result, right-aligned on the decimal point.
     */
    private void writeLayout(BigDecimal a, String op, BigDecimal b, BigDecimal result) {
        int scale = Math.max(a.scale(), b.scale());
        layout.add(pad(a.toPlainString(), missing(a, scale)));
        layout.add(op + " " + pad(b.toPlainString(), missing(b, scale)));
        layout.add("─");
        layout.add(pad(result.toPlainString(), missing(result, scale)));
        alignRight(layout);
    }

    /**
     * Trailing spaces standing for missing decimals, so points line up once right-aligned.
     */
    private static String pad(String s, int missing) {
        return s + " ".repeat(Math.max(missing, 0));
    }

    /**
     * Spaces for the decimals (and the point) value lacks against scale: "12" against 2 decimals
     * needs 3, "9.7" needs 1.
     */
    private static int missing(BigDecimal value, int scale) {
        int own = Math.max(value.scale(), 0);
        return scale - own + (own == 0 && scale > 0 ? 1 : 0);
    }

    private static void alignRight(List<String> lines) {
        int width = 0;
        for (String line : lines) width = Math.max(width, line.length());
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            lines.set(i, line.equals("─") ? "─".repeat(width) : " ".repeat(width - line.length()) + line);
        }
    }

    /**
     * The digits of the value scaled to a whole number with the given decimals.
     */
    private static String digits(BigDecimal value, int scale) {
        return value.setScale(scale).unscaledValue().toString();
    }

    /**
     * The digit i places from the right, 0 beyond the number.
     */
    private static int digitAt(String digits, int i) {
        int index = digits.length() - 1 - i;
        return index < 0 ? 0 : digits.charAt(index) - '0';
    }
}
