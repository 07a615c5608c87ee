/*
 * Solves one typed equation and lists its steps. afterOnCreate reads the extras and the premium
 * state, init builds the header and an empty list, and taskSolve runs solve in a ChildExecutor
 * task, then posts the steps to the adapter. solve chooses a path from the text. For an equation
 * in an unknown, polynomial probes the expression at sample points to recover up to four
 * coefficients. The degree found selects the linear, quadratic or cubic steps, with integerRoot
 * and a Horner division giving the factoring step. at, clean and number are the shared helpers for
 * evaluating, rounding and displaying values.
 */
package com.calnera.calculator580.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsDienDau;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsTrueFalse;
import com.calnera.calculator580.dapter.AdapterDetailDH;
import com.calnera.calculator580.detail.UtilsCalcDetailTest;
import com.calnera.calculator580.equation.PaserEquation2;
import com.calnera.calculator580.fragments.equations.FragPtBac2;
import com.calnera.calculator580.fragments.equations.FragPtBac3;
import com.calnera.calculator580.grapfic.DrawMathHis;
import com.calnera.calculator580.grapfic.MyMathHis;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.string.BaseLanguage;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Worked solution of an equation typed in the scientific screen (extra DATA, with "=" or "?", and
 * MODE). A comparison "L?R" shows both sides and the sign between them; an equation without X or Y
 * is checked true or false. Otherwise the equation is moved to one side; when that side is a
 * polynomial of degree up to 3 it is written in standard form and solved step by step, and any
 * other equation is solved numerically. The step sentences come in the solution language. Without
 * premium only the first step is shown, with the upgrade offer, as on the detail screen.
 */
public class SolveEquationActivity extends BaseActivity {
    /**
     * Precision of the divisions in polynomial. clean then rounds those results to 15 decimals.
     */
    private static final MathContext MC = new MathContext(30);
    /**
     * The typed equation after Utils.xoaNhay. solve branches on whether it contains ?, X, Y or =.
     */
    private String data = "";
    /**
     * Passed to every UtilsCalc, UtilsDienDau and UtilsTrueFalse call, so evaluation uses the
     * caller's setting.
     */
    private int mode = 0;
    private boolean isPremium = false;
    private AdapterDetailDH adapter;
    private RelativeLayout mLayoutWaiting;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_solve_equation);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = Utils.xoaNhay(bundle.getString("DATA", ""));
            mode = bundle.getInt("MODE");
        }
        // Read before init, because init shows the lock layout and taskSolve trims the steps from
        // this flag.
        isPremium = checkTry();
        init();
        // Must follow init, which sets the mLayoutWaiting and adapter fields that taskSolve uses.
        taskSolve();
    }

    private void init() {
        findViewById(R.id.layout_detail).setBackgroundColor(resourceBase.bgHistory(this));
        ImageView btnBack = findViewById(R.id.ac_back);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(v -> super.onBackPressed());

        DrawMathHis his = new DrawMathHis();
        his.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_16));
        his.setColorOfText(resourceBase.ofCalculationInHis(this));
        his.setText(UtilsDifferent.reapleaseVietTat2(data));
        ((MyMathHis) findViewById(R.id.math_equation)).setDrawMath(his);

        mLayoutWaiting = findViewById(R.id.progress_load_data);
        ListView lvDetail = findViewById(R.id.lv_detail);
        lvDetail.setDivider(new ColorDrawable(resourceBase.divederHis(this)));
        lvDetail.setDividerHeight(Math.max((int) (Utils4.getDensity() / 2f), 1));
        adapter = new AdapterDetailDH(this, new ArrayList<>());
        lvDetail.setAdapter(adapter);

        if (!isPremium) {
            findViewById(R.id.layout_lock_features).setVisibility(View.VISIBLE);
            TextView tvRecommend = findViewById(R.id.tv_recommend_upgrade);
            tvRecommend.setText(Utils.getText("ban_can_nang_cap_len_len_tai_khoan_premium",
                    "You need to upgrade to a PREMIUM account to use this feature."));
            findViewById(R.id.btn_view_detail).setOnClickListener(v -> openUpgrade());
        }
    }

    private void taskSolve() {
        mLayoutWaiting.setVisibility(View.VISIBLE);
        // solve runs inside the executor task. The progress view and the adapter are touched only
        // inside runOnUiThread.
        ChildExecutor.getInstance().execute(() -> {
            List<String> steps;
            try {
                steps = solve(data);
            } catch (Exception e) {
                Utils.LOG_ERROR("Solve equation: " + e.getMessage());
                steps = new ArrayList<>();
                steps.add(getString(R.string.error));
            }
            // Without premium, a list of two or more steps is cut to its first step; a single
            // step, such as the error line, is shown whole. The new ArrayList copies the sublist,
            // so the posted list is independent of steps.
            List<String> shown = isPremium || steps.size() < 2 ? steps : new ArrayList<>(steps.subList(0, 1));
            runOnUiThread(() -> {
                mLayoutWaiting.setVisibility(View.GONE);
                adapter.updateList(shown);
            });
            return null;
        });
    }

    private List<String> solve(String value) throws Exception {
        BaseLanguage language = UtilsCalcDetailTest.getLanguage();
        List<String> steps = new ArrayList<>();
        // Text before the first ? is the left side and text after it is the right side. The final
        // step is the sign that UtilsDienDau finds.
        if (value.contains("?")) {
            int index = value.indexOf('?');
            sides(steps, value.substring(0, index), value.substring(index + 1));
            steps.add(UtilsDienDau.parserDienDau(value, mode));
            return steps;
        }
        // With neither unknown the text needs an =, and both sides are evaluated before
        // UtilsTrueFalse gives the verdict.
        if (!value.contains("X") && !value.contains("Y")) {
            int index = value.indexOf('=');
            sides(steps, value.substring(0, index), value.substring(index + 1));
            steps.add(UtilsTrueFalse.parserTrueFalse(value, mode));
            return steps;
        }
        // X is chosen when both unknowns appear.
        String bien = value.contains("X") ? "X" : "Y";
        String f = Utils.xoaBang(value);
        steps.add(language.chuyen_ve_phuong_trinh() + FragPtBac2.LINE + f + " = 0");

        // null means f is not a polynomial of degree up to 3 in bien, or could not be evaluated.
        // The numeric solver then works on the original value, not on f.
        BigDecimal[] c = polynomial(f, bien);
        if (c == null) {
            steps.add(language.chung_ta_tiep_tuc_giai_pt());
            ModelTypeNum[] roots = new PaserEquation2(language).parser(value, bien).getNghiems();
            List<String> texts = new ArrayList<>();
            for (ModelTypeNum root : roots) texts.add(root.getDisplay());
            // An empty root list from the solver gives the no-solution text.
            steps.add(texts.isEmpty() ? FragPtBac2.NO_SOLUTION : FragPtBac2.label(texts, bien));
            return steps;
        }
        // The degree is the index of the highest nonzero coefficient: {-4, 0, 1, 0} gives 2
        // (X⪵2⪶-4), and all zeros give 0.
        int degree = 3;
        while (degree > 0 && c[degree].signum() == 0) degree--;
        steps.add(language.thuc_hien_tinh_toan_khong_bien() + FragPtBac2.LINE + polynomialText(c, bien) + " = 0");
        if (degree == 0) {
            // At degree 0 the equation reads c0 = 0, which holds for every value when c0 is 0 and
            // for none otherwise.
            steps.add(c[0].signum() == 0 ? FragPtBac2.INFINITE_SOLUTIONS : FragPtBac2.NO_SOLUTION);
        } else if (degree == 1) {
            // Linear case c1·x + c0 = 0 with root -c0 / c1, built by FragPtBac2.quotient. For 2X+4
            // that is -4 over 2.
            steps.add(language.timnghiemphuongtrinhbac1(number(c[1])) + FragPtBac2.LINE
                    + bien + " = " + FragPtBac2.quotient(c[0].negate(), c[1]));
        } else if (degree == 2) {
            // Here c[2], c[1] and c[0] are a, b and c: X⪵2⪶-5X+6 gives Δ = 25 - 24 = 1.
            BigDecimal delta = c[1].multiply(c[1]).subtract(c[2].multiply(c[0]).multiply(BigDecimal.valueOf(4)));
            steps.add("Δ = b⪵2⪶-4ac = " + number(delta));
            steps.add(FragPtBac2.label(FragPtBac2.rootsBac2(c[2], c[1], c[0]), bien));
        } else {
            // null when integerRoot finds no integer root. In that case only the closing root line
            // follows.
            BigDecimal root = integerRoot(c);
            if (root != null) {
                // Horner: a·x³ + b·x² + c·x + d = (x − r)(a·x² + (b + a·r)·x + (c + (b + a·r)·r))
                BigDecimal qb = c[2].add(c[3].multiply(root));
                BigDecimal qc = c[1].add(qb.multiply(root));
                // Root -2 gives (X+2) and root 3 gives (X-3).
                String divisor = "(" + bien + (root.signum() < 0 ? "+" + number(root.negate()) : "-" + number(root)) + ")";
                steps.add(language.nham_nghiem_bac_3(number(root), polynomialText(c, bien), divisor));
                // The quotient is passed with its coefficients moved down one place (qc constant,
                // qb for X, c[3] for X⪵2⪶) and a zero cubic slot, so polynomialText prints a
                // quadratic.
                steps.add(language.nham_nghiem_bac_3_buoc2() + FragPtBac2.LINE + divisor + "("
                        + polynomialText(new BigDecimal[]{qc, qb, c[3], BigDecimal.ZERO}, bien) + ") = 0");
                steps.add(language.chung_ta_tiep_tuc_giai_pt());
            }
            // The roots come from rootsBac3 on the full cubic, whether or not a factor was found.
            steps.add(FragPtBac2.label(FragPtBac3.rootsBac3(c[3], c[2], c[1], c[0]), bien));
        }
        return steps;
    }

    /**
     * The value of each side of a comparison or of an equation without unknowns.
     */
    private void sides(List<String> steps, String left, String right) throws Exception {
        // Each side is evaluated separately with the current mode. A failure propagates to the
        // catch in taskSolve.
        steps.add(left + " = " + UtilsCalc.calcResult(left, mode).getDisplay());
        steps.add(right + " = " + UtilsCalc.calcResult(right, mode).getDisplay());
    }

    /**
     * {c0, c1, c2, c3} when f is a polynomial of degree up to 3 in bien, else null. The
     * coefficients come from f at 0, 1, 2 and 3 (Newton's forward differences); f must then agree
     * at -1, 4 and 0.5.
     */
    private BigDecimal[] polynomial(String f, String bien) {
        try {
            // Four samples fix a cubic exactly, and c0 is f(0) itself.
            BigDecimal f0 = at(f, bien, "0"), f1 = at(f, bien, "1"), f2 = at(f, bien, "2"), f3 = at(f, bien, "3");
            BigDecimal d1 = f1.subtract(f0);
            // d1, d2 and d3 are the first, second and third forward differences of f over 0, 1, 2,
            // 3.
            BigDecimal d2 = f2.subtract(f1.multiply(BigDecimal.valueOf(2))).add(f0);
            BigDecimal d3 = f3.subtract(f2.multiply(BigDecimal.valueOf(3))).add(f1.multiply(BigDecimal.valueOf(3))).subtract(f0);
            // These come from expanding f(x) = f0 + d1·x + d2·x(x-1)/2 + d3·x(x-1)(x-2)/6 in
            // powers of x. For X⪵2⪶-1: f = -1, 0, 3, 8, so d1 = 1, d2 = 2, d3 = 0 and c = {-1, 0,
            // 1, 0}.
            BigDecimal c3 = clean(d3.divide(BigDecimal.valueOf(6), MC));
            BigDecimal c2 = clean(d2.divide(BigDecimal.valueOf(2), MC).subtract(d3.divide(BigDecimal.valueOf(2), MC)));
            BigDecimal c1 = clean(d1.subtract(d2.divide(BigDecimal.valueOf(2), MC)).add(d3.divide(BigDecimal.valueOf(3), MC)));
            BigDecimal[] c = {clean(f0), c1, c2, c3};
            // Three further points, one of them a fraction, reject expressions that match a cubic
            // only at 0 to 3. Any evaluation error also ends in null through the catch.
            for (String x : new String[]{"-1", "4", "0.5"}) {
                BigDecimal bx = new BigDecimal(x);
                // Evaluates the fitted cubic at x by Horner's rule.
                BigDecimal p = c[3].multiply(bx).add(c[2]).multiply(bx).add(c[1]).multiply(bx).add(c[0]);
                BigDecimal fx = at(f, bien, x);
                // Relative tolerance of 1e-9 when |f(x)| is above 1, and an absolute 1e-9 below
                // that.
                BigDecimal tolerance = fx.abs().max(BigDecimal.ONE).multiply(new BigDecimal("1E-9"));
                if (p.subtract(fx).abs().compareTo(tolerance) > 0) return null;
            }
            return c;
        } catch (Exception e) {
            return null;
        }
    }

    private BigDecimal at(String f, String bien, String x) throws Exception {
        String s = f;
        // Substitutes x for bien until no occurrence remains, then evaluates with the current
        // mode.
        while (s.contains(bien)) {
            s = UtilsCalc.calcVariable(s, x, bien);
        }
        return UtilsCalc.calcResult(s, mode).calculate();
    }

    /**
     * Rounds away the noise of the working precision, so 2.9999…9 becomes 3.
     */
    private static BigDecimal clean(BigDecimal value) {
        // Rounds to 15 decimals. Any zero comes back as BigDecimal.ZERO, so signum checks and
        // printing treat every zero alike.
        BigDecimal r = value.setScale(15, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        return r.signum() == 0 ? BigDecimal.ZERO : r;
    }

    /**
     * An integer root of the cubic when its coefficients are integers: a divisor of c0 (or 0).
     */
    private static BigDecimal integerRoot(BigDecimal[] c) {
        for (BigDecimal v : c) {
            // Gives up as soon as any coefficient has a fractional part, such as 0.5.
            if (v.stripTrailingZeros().scale() > 0) return null;
        }
        // With c0 = 0, x divides the cubic, so 0 is a root.
        if (c[0].signum() == 0) return BigDecimal.ZERO;
        long d = c[0].abs().longValue();
        // Constants above one million give null without a search. Below that, every r up to |c0|
        // is tried.
        if (d > 1000000L) return null;
        // Each divisor r of |c0| is tried as +r and then as -r, smallest first: for c0 = -6 the
        // order is 1, -1, 2, -2, 3, -3, 6, -6.
        for (long r = 1; r <= d; r++) {
            if (d % r != 0) continue;
            for (long s = 1; s >= -1; s -= 2) {
                BigDecimal x = BigDecimal.valueOf(s * r);
                // An exact zero test is enough here because every coefficient is whole.
                if (c[3].multiply(x).add(c[2]).multiply(x).add(c[1]).multiply(x).add(c[0]).signum() == 0) return x;
            }
        }
        return null;
    }

    /**
     * c3·X⪵3⪶+c2·X⪵2⪶+c1·X+c0 in markup, without zero terms and unit coefficients.
     */
    private static String polynomialText(BigDecimal[] c, String bien) {
        StringBuilder sb = new StringBuilder();
        String[] powers = {"", bien, bien + "⪵2⪶", bien + "⪵3⪶"};
        // Highest power first. A term gets + only when something is already written, and -
        // whenever it is negative.
        for (int i = 3; i >= 0; i--) {
            if (c[i].signum() == 0) continue;
            String k = number(c[i].abs());
            // A coefficient of ±1 is left out except on the constant: {-6, 11, -6, 1} gives
            // X⪵3⪶-6X⪵2⪶+11X-6, with the numbers as number shows them.
            if (i > 0 && c[i].abs().compareTo(BigDecimal.ONE) == 0) k = "";
            sb.append(c[i].signum() < 0 ? "-" : sb.length() > 0 ? "+" : "").append(k).append(powers[i]);
        }
        // All-zero coefficients print as 0.
        return sb.length() == 0 ? "0" : sb.toString();
    }

    private static String number(BigDecimal value) {
        // Uses the same getDisplay that solve uses for the numeric roots.
        return ModelTypeNum.instanceNum(value).getDisplay();
    }
}
