package com.calnera.calculator580;

import com.calnera.calculator580.model.ModelTypeNum;

/**
 * Sums for the memory keys: M+ adds a result to M, M- takes it away.
 */
public class ModelTypeNumUtils {

    public static ModelTypeNum add2Num(ModelTypeNum a, ModelTypeNum b, boolean exact) {
        return combine(a, b, "+", exact);
    }

    public static ModelTypeNum sub2Num(ModelTypeNum a, ModelTypeNum b, boolean exact) {
        return combine(a, b, "-", exact);
    }

    /**
     * a op b worked out by UtilsCalc from both values' calc texts, in the mode their types need
     * (complex numbers CMPLX, vectors VECTOR, matrices MATRIX). exact keeps fraction, root and π
     * forms; otherwise a real sum comes back as a decimal. Values that cannot be added throw
     * IllegalStateException.
     */
    private static ModelTypeNum combine(ModelTypeNum a, ModelTypeNum b, String op, boolean exact) {
        int type = Math.max(a.getType(), b.getType());
        int mode = type == 6 ? 1 : type == 7 ? 2 : type == 8 ? 3 : 0;
        try {
            ModelTypeNum result = UtilsCalc.calcResult(a.getDataCalc() + op + b.getDataCalc(), mode);
            return exact || result.getType() > 5 ? result : ModelTypeNum.instanceNum(result.calculate());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot combine " + a.getValue() + op + b.getValue(), e);
        }
    }
}
