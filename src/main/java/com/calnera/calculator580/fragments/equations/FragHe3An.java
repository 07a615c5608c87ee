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
 * System of three equations ai·x + bi·y + ci·z = di, solved by Cramer's rule. With a zero
 * determinant the ranks of the coefficient and augmented matrices decide between no solution and
 * infinitely many.
 */
public class FragHe3An extends BaseEquation {

    public static FragHe3An newInstance() {
        return withKeyboardType(new FragHe3An());
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackPree(true);
        setTitle(R.string.he3an);
    }

    @Override
    public void onPause() {
        setBackPree(false);
        super.onPause();
    }

    @Override
    protected void processCreateView(View view) {
        super.processCreateView(view);
        // Row by row: a1, b1, c1, d1, then the second and third equations.
        initInputs(view, new int[]{R.id.he3_a1, R.id.he3_b1, R.id.he3_c1, R.id.he3_d1,
                R.id.he3_a2, R.id.he3_b2, R.id.he3_c2, R.id.he3_d2,
                R.id.he3_a3, R.id.he3_b3, R.id.he3_c3, R.id.he3_d3}, new int[]{});
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_he3_an, container, false);
    }

    @Override
    void tinh() {
        try {
            List<ModelInputPt> list = getList();
            BigDecimal[][] m = new BigDecimal[3][4];
            for (int i = 0; i < 12; i++) m[i / 4][i % 4] = list.get(i).vlResult().calculate();
            afterCalculate(giai(m));
        } catch (Exception e) {
            showError();
        }
    }

    /**
     * m holds the rows {a, b, c, d}. Example: x + y + z = 6, x − y = −1, 2z = 6 gives X = 1, Y = 2,
     * Z = 3.
     */
    static String giai(BigDecimal[][] m) {
        BigDecimal d = det(m, -1);
        if (d.signum() != 0) {
            String[] names = {"X", "Y", "Z"};
            StringBuilder sb = new StringBuilder();
            for (int col = 0; col < 3; col++) {
                if (col > 0) sb.append(FragPtBac2.LINE);
                sb.append(names[col]).append(" = ").append(FragPtBac2.quotient(det(m, col), d));
            }
            return sb.toString();
        }
        double[][] coefficients = new double[3][3];
        double[][] augmented = new double[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                augmented[i][j] = m[i][j].doubleValue();
                if (j < 3) coefficients[i][j] = augmented[i][j];
            }
        }
        return rank(coefficients) < rank(augmented) ? FragPtBac2.NO_SOLUTION : FragPtBac2.INFINITE_SOLUTIONS;
    }

    /**
     * Determinant of the 3×3 coefficients, with column replaced by the constants when replace is
     * 0, 1 or 2 (Cramer's Dx, Dy, Dz); -1 keeps the coefficients.
     */
    private static BigDecimal det(BigDecimal[][] m, int replace) {
        BigDecimal[][] a = new BigDecimal[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                a[i][j] = j == replace ? m[i][3] : m[i][j];
            }
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int j = 0; j < 3; j++) {
            BigDecimal minor = BigNumber.subtract(BigNumber.nhan(a[1][(j + 1) % 3], a[2][(j + 2) % 3]),
                    BigNumber.nhan(a[1][(j + 2) % 3], a[2][(j + 1) % 3]));
            sum = BigNumber.add(sum, BigNumber.nhan(a[0][j], minor));
        }
        return sum;
    }

    /**
     * Rank by Gaussian elimination with partial pivoting; entries below 1e-10 of the largest one
     * count as zero.
     */
    private static int rank(double[][] a) {
        int rows = a.length, cols = a[0].length, rank = 0;
        double max = 0;
        for (double[] row : a) for (double v : row) max = Math.max(max, Math.abs(v));
        double eps = Math.max(max, 1) * 1e-10;
        for (int col = 0; col < cols && rank < rows; col++) {
            int pivot = rank;
            for (int i = rank + 1; i < rows; i++) {
                if (Math.abs(a[i][col]) > Math.abs(a[pivot][col])) pivot = i;
            }
            if (Math.abs(a[pivot][col]) <= eps) continue;
            double[] tmp = a[pivot];
            a[pivot] = a[rank];
            a[rank] = tmp;
            for (int i = rank + 1; i < rows; i++) {
                double f = a[i][col] / a[rank][col];
                for (int j = col; j < cols; j++) a[i][j] -= f * a[rank][j];
            }
            rank++;
        }
        return rank;
    }
}
