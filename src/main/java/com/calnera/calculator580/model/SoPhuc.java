/*
 * Represents a complex number as a real part pThuc and an imaginary part pAo, each a ModelTypeNum,
 * plus an int angle mode. Values from ModelTypeNum.calculate drive sign tests and arithmetic,
 * while text output uses getDataCalc or getDisplay. getModum and getGoc feed toComplexSystemAngle,
 * which rebuilds the number in the mode from Utils.angle(). Only the real part can be replaced
 * after construction.
 */
package com.calnera.calculator580.model;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.luonggiac.TinhCos;
import com.calnera.calculator580.luonggiac.TinhSin;

import java.math.BigDecimal;

public class SoPhuc {
    private ModelTypeNum pThuc;
    private final ModelTypeNum pAo;
    private final int mode;

    public int getAngleMode() {
        return mode;
    }

    public SoPhuc(ModelTypeNum pThuc, ModelTypeNum pAo, int mode) {
        this.pThuc = pThuc;
        this.pAo = pAo;
        this.mode = mode;
    }

    public SoPhuc(String pThuc, String pAo, int mode) throws NumberException, MyExceptionState {
        this.pThuc = ModelTypeNum.instanceByValue(pThuc);
        this.pAo = ModelTypeNum.instanceByValue(pAo);
        this.mode = mode;
    }

    public SoPhuc(BigDecimal pThuc, BigDecimal pAo, int mode) {
        this.pThuc = ModelTypeNum.instanceNum(pThuc);
        this.pAo = ModelTypeNum.instanceNum(pAo);
        this.mode = mode;
    }

    /**
     * Delegates to UtilsCalc.calArg; getGocRad passes that same value through BigNumber.toRadian.
     */
    public ModelTypeNum getGoc() throws MyExceptionState, NumberException, MyException {
        return UtilsCalc.calArg(this);
    }

    public ModelTypeNum getGocRad() throws MyExceptionState, NumberException, MyException {
        return BigNumber.toRadian(UtilsCalc.calArg(this));
    }

    /**
     * Computes real = modulus * cos(angle) and imaginary = modulus * sin(angle) with TinhCos and
     * TinhSin. The result takes the mode from Utils.angle(), not this object's mode.
     */
    public SoPhuc toComplexSystemAngle() throws MyExceptionState, MyException, NumberException {
        ModelTypeNum mod = getModum();
        ModelTypeNum goc = getGoc();
        BigDecimal bigPThuc = BigNumber.nhan(mod.calculate(), TinhCos.Cos(goc.calculate()));
        BigDecimal bigPAo = BigNumber.nhan(mod.calculate(), TinhSin.Sin(goc.calculate()));
        return new SoPhuc(bigPThuc, bigPAo, Utils.angle());
    }

    /**
     * Keeps a clone of the real part and negates the imaginary part, with the same mode.
     */
    public SoPhuc getLienHop() throws NumberException, MyExceptionState {
        return new SoPhuc(pThuc.cloneNum(), pAo.negate(), mode);
    }

    public String getString() throws MyExceptionState, MyException, NumberException {
        BigDecimal value1 = phanThuc().calculate();
        BigDecimal value2 = phanAo().calculate();

        String result;

        if (value1.signum() == 0 && value2.signum() == 0) {
            result = "0";
        } else if (value1.signum() == 0) {
            result = pAo.getDataCalc() + "i";
        } else if (value2.signum() == 0) {
            result = pThuc.getDataCalc();
        } else {
            result = pThuc.getDataCalc() + "+" + pAo.getDataCalc() + "i";
        }
        result = result.contains("\u2224") ? result.replaceAll("\u2224", "-") : result;
        return UtilsCalc.fixDauLap(result);
    }

    /**
     * Joins the toString forms of both parts with "_".
     */
    public String toValue() {
        return pThuc + "_" + pAo;
    }

    /**
     * An imaginary part of exactly 1 or -1 is written as "+i" or "-i" without its coefficient, so
     * 3 with 1 gives the real display plus "+i". A real-only number is formatted from its
     * calculated BigDecimal, not its display text.
     */
    public String toStringFormat() throws MyExceptionState, NumberException, MyException {
        BigDecimal value1 = phanThuc().calculate();
        BigDecimal value2 = phanAo().calculate();

        if (value1.signum() == 0 && value2.signum() == 0) {
            return "0";
        } else if (value1.signum() == 0) {
            return Utils.updateShow(pAo.getDisplay()) + "i";
        } else if (value2.signum() == 0) {
            return Utils.updateShow(value1);
        } else if (value2.compareTo(BigDecimal.ONE) == 0) {
            return UtilsCalc.fixDauLap(Utils.updateShow(pThuc.getDisplay()) + "+i");
        } else if (value2.compareTo(BigDecimal.ONE.negate()) == 0) {
            return UtilsCalc.fixDauLap(Utils.updateShow(pThuc.getDisplay()) + "-i");
        }
        return UtilsCalc.fixDauLap(Utils.updateShow(pThuc.getDisplay()) + "+" + Utils.updateShow(pAo.getDisplay()) + "i");
    }

    /**
     * Sums the squares of both parts; for 3+4i that is 9+16=25. When BigNumber.isLongValue accepts
     * the sum, it is kept as a root form through ModelTypeNum.instanceRoot; otherwise
     * BigNumber.sqrt gives a plain value.
     */
    public ModelTypeNum getModum() throws MyExceptionState, MyException {
        BigDecimal value1 = phanThuc().calculate();
        BigDecimal value2 = phanAo().calculate();
        BigDecimal a = BigNumber.nhan(value1, value1);
        BigDecimal b = BigNumber.nhan(value2, value2);
        a = BigNumber.add(a, b);
        if (BigNumber.isLongValue(a)) {
            return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, a, 2L, 1L);
        } else {
            BigDecimal res = BigNumber.sqrt(a);
            return ModelTypeNum.instanceI(res);
        }
    }

    public ModelTypeNum phanThuc() {
        return pThuc;
    }

    public ModelTypeNum phanAo() {
        return pAo;
    }

    public BigDecimal valueThuc() throws MyExceptionState, MyException {
        return pThuc.calculate();
    }

    public BigDecimal valueAo() throws MyExceptionState, MyException {
        return pAo.calculate();
    }

    public String thucShow() throws NumberException, MyExceptionState {
        return pThuc.getDisplay();
    }

    public String aoShow() throws NumberException, MyExceptionState {
        return pAo.getDisplay();
    }

    public void setPhanThuc(ModelTypeNum pThuc) {
        this.pThuc = pThuc;
    }
}
