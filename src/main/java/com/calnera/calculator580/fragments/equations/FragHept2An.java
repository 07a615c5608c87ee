package com.calnera.calculator580.fragments.equations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.calculator580.R;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.model.ModelInputPt;

import java.math.BigDecimal;
import java.util.List;

/**
 * System a1·x + b1·y = c1, a2·x + b2·y = c2, solved by Cramer's rule. A zero determinant gives
 * "infinitely many" when the equations agree and "no solution" when they contradict.
 */
public class FragHept2An extends BaseEquation {

    public static FragHept2An newInstance() {
        return withKeyboardType(new FragHept2An());
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackPree(true);
        setTitle(R.string.he2an);
    }

    @Override
    public void onPause() {
        setBackPree(false);
        super.onPause();
    }

    @Override
    protected void processCreateView(View view) {
        super.processCreateView(view);
        // Row by row, so Enter walks a1, b1, c1, then a2, b2, c2.
        initInputs(view, new int[]{R.id.he2_a1, R.id.he2_b1, R.id.he2_c1, R.id.he2_a2, R.id.he2_b2, R.id.he2_c2}, new int[]{});
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_hept_2an, container, false);
    }

    @Override
    void tinh() {
        try {
            List<ModelInputPt> list = getList();
            BigDecimal[] v = new BigDecimal[6];
            for (int i = 0; i < 6; i++) v[i] = list.get(i).vlResult().calculate();
            afterCalculate(giai(v[0], v[1], v[2], v[3], v[4], v[5]));
        } catch (Exception e) {
            showError();
        }
    }

    /**
     * Example: x + y = 3, x − y = 1 gives X = 2, Y = 1; x + y = 1, 2x + 2y = 2 has infinitely many
     * solutions; x + y = 1, x + y = 2 has none.
     */
    static String giai(BigDecimal a1, BigDecimal b1, BigDecimal c1, BigDecimal a2, BigDecimal b2, BigDecimal c2) {
        BigDecimal d = det(a1, b1, a2, b2);
        BigDecimal dx = det(c1, b1, c2, b2);
        BigDecimal dy = det(a1, c1, a2, c2);
        if (d.signum() != 0) {
            return "X = " + FragPtBac2.quotient(dx, d) + FragPtBac2.LINE + "Y = " + FragPtBac2.quotient(dy, d);
        }
        // With D = 0 the system is consistent only if Dx = Dy = 0 and no row reads 0 = c ≠ 0.
        boolean row1Empty = a1.signum() == 0 && b1.signum() == 0;
        boolean row2Empty = a2.signum() == 0 && b2.signum() == 0;
        if (dx.signum() != 0 || dy.signum() != 0
                || (row1Empty && c1.signum() != 0) || (row2Empty && c2.signum() != 0)) {
            return FragPtBac2.NO_SOLUTION;
        }
        return FragPtBac2.INFINITE_SOLUTIONS;
    }

    private static BigDecimal det(BigDecimal a, BigDecimal b, BigDecimal c, BigDecimal d) {
        return BigNumber.subtract(BigNumber.nhan(a, d), BigNumber.nhan(b, c));
    }
}
