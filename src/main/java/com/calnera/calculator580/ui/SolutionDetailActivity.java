/*
 * Builds a read-only page explaining one calculation step. afterOnCreate reads the step's
 * expression and result from the extras, draws "expression = result" as the header, and fills the
 * list with the lines that getLines derives. getLines picks at most one explanatory line by
 * matching typeDetail together with the shape of the expression, and places it between a fixed
 * opening sentence and the closing "expression = result". repeat supplies the product used for
 * powers. Nothing is recomputed: each line is built by rearranging the given text and result.
 */
package com.calnera.calculator580.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.dapter.AdapterDetailDH;
import com.calnera.calculator580.detail.UtilsCalcDetailTest;
import com.calnera.calculator580.detail.UtilsDetail;
import com.calnera.calculator580.grapfic.DrawMathHis;
import com.calnera.calculator580.grapfic.MyMathHis;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The page of one worked step opened from the detail list (extras typeDetail, valueCalc, result,
 * mode): the part worked out and how its value comes about, for a power (the repeated product), a
 * root (checked by raising the result), a factorial (the product 1×2×…×n), a percent (the
 * hundredth) or a function (with the angle unit for trigonometry).
 */
public class SolutionDetailActivity extends BaseActivity {
    /**
     * Greedy base up to the last exponent markup, then an optionally negative integer: 2⪵3⪶ gives
     * base 2 and n 3, and (1+1)⪵-2⪶ gives base (1+1) and n -2.
     */
    private static final Pattern POWER = Pattern.compile("^(.+)⪵(-?\\d+)⪶$");
    private static final Pattern SQRT = Pattern.compile("^⪱(.+)⪲$");
    /**
     * The lazy first group stops at the first underscore, so ⪳3_27⪴ gives index 3 and radicand 27.
     */
    private static final Pattern ROOT = Pattern.compile("^⪳(.+?)_(.+)⪴$");
    /**
     * Only a plain whole number may come before !, so 5! matches and (2+3)! gets no middle line.
     */
    private static final Pattern FACTORIAL = Pattern.compile("^(\\d+)!$");
    private static final Pattern PERCENT = Pattern.compile("^(.+)%$");
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_solution_detail);
        // Defaults for an intent without extras: with an empty calc no pattern matches, so the
        // list holds only the opening sentence and " = ".
        int typeDetail = 0;
        String result = "";
        String calc = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeDetail = bundle.getInt("typeDetail");
            result = bundle.getString("result", "");
            Bundle valueCalc = bundle.getBundle("valueCalc");
            if (valueCalc != null) calc = valueCalc.getString(UtilsDetail.KEY_CALC, "");
        }

        findViewById(R.id.layout_detail).setBackgroundColor(resourceBase.bgHistory(this));
        ImageView btnBack = findViewById(R.id.ac_back);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(v -> super.onBackPressed());

        DrawMathHis his = new DrawMathHis();
        his.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_16));
        his.setColorOfText(resourceBase.ofCalculationInHis(this));
        his.setText(UtilsDifferent.reapleaseVietTat2(calc + " = " + result));
        ((MyMathHis) findViewById(R.id.math_equation)).setDrawMath(his);

        ListView lvDetail = findViewById(R.id.lv_detail);
        lvDetail.setDivider(new ColorDrawable(resourceBase.divederHis(this)));
        // Half the density in pixels, at least 1: density 3.0 gives 1, 4.0 gives 2, and 1.0 gives
        // 0, which is raised to 1.
        lvDetail.setDividerHeight(Math.max((int) (Utils4.getDensity() / 2f), 1));
        lvDetail.setAdapter(new AdapterDetailDH(this, getLines(typeDetail, calc, result)));
    }

    /**
     * Example: 2⪵3⪶ with result 8 gives "2⪵3⪶ = 2×2×2" and "2⪵3⪶ = 8".
     */
    private List<String> getLines(int typeDetail, String calc, String result) {
        List<String> lines = new ArrayList<>();
        // Every list starts with this sentence and ends with calc = result. At most one line from
        // the branches below goes between them.
        lines.add(UtilsCalcDetailTest.getLanguage().thuc_hien_tinh_toan_khong_bien());
        Matcher m;
        if (typeDetail == UtilsDetail.MU && (m = POWER.matcher(calc)).matches()) {
            String base = m.group(1);
            int n = Integer.parseInt(m.group(2));
            // Exponents 2 to 12 are expanded into a product. 0, 1 and larger exponents add no
            // line.
            if (n >= 2 && n <= 12) {
                lines.add(calc + " = " + repeat(base, n, "×"));
            } else if (n <= -1 && n >= -12) {
                lines.add(calc + " = ≚1_" + (n == -1 ? base : base + "⪵" + (-n) + "⪶") + "≜");
            }
        } else if (typeDetail == UtilsDetail.CAN && (m = SQRT.matcher(calc)).matches()) {
            // Checks the square root by squaring the result: ⪱9⪲ with result 3 gives (3)⪵2⪶ = 9.
            lines.add("(" + result + ")⪵2⪶ = " + m.group(1));
        } else if (typeDetail == UtilsDetail.CAN && (m = ROOT.matcher(calc)).matches()) {
            // The same check with the index as exponent: ⪳3_27⪴ with result 3 gives (3)⪵3⪶ = 27.
            lines.add("(" + result + ")⪵" + m.group(1) + "⪶ = " + m.group(2));
        } else if (typeDetail == UtilsDetail.GIAI_THUA && (m = FACTORIAL.matcher(calc)).matches()) {
            int n = Integer.parseInt(m.group(1));
            // Only 2 to 20 get the product, so 0! and 1! add no line. 5! gives 5! = 1×2×3×4×5.
            if (n >= 2 && n <= 20) {
                StringBuilder sb = new StringBuilder("1");
                for (int i = 2; i <= n; i++) sb.append("×").append(i);
                lines.add(calc + " = " + sb);
            }
        } else if (typeDetail == UtilsDetail.PHAN_TRAM && (m = PERCENT.matcher(calc)).matches()) {
            // The percent becomes a division by 100 in fraction markup: 50% gives 50% = ≚50_100≜.
            lines.add(calc + " = ≚" + m.group(1) + "_100≜");
        } else if (typeDetail == UtilsDetail.HAM && calc.matches("^[⇟⇠⇡⇢⇣⇤].*")) {
            // Circular functions depend on the angle unit; hyperbolic and others do not.
            int angle = Utils.angle();
            lines.add(angle == 0 ? "Deg" : angle == 1 ? "Rad" : "Gra");
        }
        lines.add(calc + " = " + result);
        return lines;
    }

    private static String repeat(String base, int n, String op) {
        // Plain numbers, text already in brackets, π and ℯ are used as they are. Anything else is
        // bracketed so that each factor stays whole: -2 with n 3 gives (-2)×(-2)×(-2).
        String factor = base.matches("\\d+(\\.\\d+)?|\\(.*\\)|[πℯ]") ? base : "(" + base + ")";
        StringBuilder sb = new StringBuilder(factor);
        for (int i = 1; i < n; i++) sb.append(op).append(factor);
        return sb.toString();
    }
}
