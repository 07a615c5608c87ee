package com.calnera.calculator580.bigdecimal;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * BigDecimal arithmetic used all over the app. Products, quotients and the functions keep 40
 * significant digits; sums and differences are exact. Angles given to sin and cos and returned by
 * asin and acos are in radians; toRadian and getAngleResult convert from and to the unit of
 * Utils.angle() (0 degrees, 1 radians, 2 grads). A division by zero or an argument outside a
 * function's domain throws ArithmeticException.
 */
public class BigNumber {
    private static final MathContext MC = new MathContext(40, RoundingMode.HALF_EVEN);

    /**
     * Decimal places shown in results (setting "decimals_numbers"); -1 until first read.
     */
    private static int decimalNum = -1;

    public static int getDecimalNum() {
        if (decimalNum < 0) {
            try {
                decimalNum = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.DECIMALS_NUMBERS, 10);
            } catch (Exception e) {
                // No application context yet (or in plain unit tests): the default applies.
                return 10;
            }
        }
        return decimalNum;
    }

    public static void setDecimalNum(int decimal) {
        decimalNum = decimal;
    }

    public static BigDecimal getBigDec(String str) {
        return new BigDecimal(str.trim());
    }

    public static BigDecimal getBigDec(String str, BigDecimal defaultValue) {
        try {
            return new BigDecimal(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static BigDecimal getBigDec(int value) {
        return BigDecimal.valueOf(value);
    }

    /**
     * Goes through the float's shortest text, so 0.1f gives 0.1 and not 0.100000001490116...
     */
    public static BigDecimal getBigDec(float value) {
        return new BigDecimal(Float.toString(value));
    }

    public static BigDecimal toBigDecimal(int value) {
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal parseBigDecimal(String str) throws NumberException {
        try {
            return new BigDecimal(str.trim());
        } catch (Exception e) {
            throw new NumberException("Not a number: " + str);
        }
    }

    public static BigDecimal parseBigDecimal(double value) throws NumberException {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new NumberException("Not a number: " + value);
        }
        return BigDecimal.valueOf(value);
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    public static BigDecimal add(BigDecimal a, double b) {
        return a.add(BigDecimal.valueOf(b));
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return a.subtract(b);
    }

    public static BigDecimal subtract(BigDecimal a, double b) {
        return a.subtract(BigDecimal.valueOf(b));
    }

    public static BigDecimal nhan(BigDecimal a, BigDecimal b) {
        return a.multiply(b, MC);
    }

    public static BigDecimal nhan(BigDecimal a, double b) {
        return a.multiply(BigDecimal.valueOf(b), MC);
    }

    public static BigDecimal nhan(double a, BigDecimal b) {
        return BigDecimal.valueOf(a).multiply(b, MC);
    }

    public static BigDecimal nhan(double a, double b) throws NumberException {
        return parseBigDecimal(a).multiply(parseBigDecimal(b), MC);
    }

    /**
     * Product of every element; an empty or missing list has no product.
     */
    public static BigDecimal nhan(BigDecimal[] list) throws MyException {
        if (list == null || list.length == 0) throw new MyException("Nothing to multiply");
        BigDecimal result = BigDecimal.ONE;
        for (BigDecimal b : list) {
            result = result.multiply(b, MC);
        }
        return result;
    }

    public static BigDecimal chia(BigDecimal a, BigDecimal b) {
        return a.divide(b, MC);
    }

    public static BigDecimal chia(BigDecimal a, double b) {
        return a.divide(BigDecimal.valueOf(b), MC);
    }

    /**
     * Keeps the sign of a, like BigDecimal.remainder: remainder(-390, 360) is -30.
     */
    public static BigDecimal remainder(BigDecimal a, BigDecimal b) {
        return a.remainder(b, MC);
    }

    public static BigDecimal remainder(BigDecimal a, double b) {
        return a.remainder(BigDecimal.valueOf(b), MC);
    }

    /**
     * Equal when they differ by at most 30 significant digits' rounding, so a sum of rounded
     * quotients such as 2 + 3·(7/3) still equals 9.
     */
    public static boolean isAEqualB(BigDecimal a, BigDecimal b) {
        return a.subtract(b).abs().compareTo(a.abs().max(b.abs()).movePointLeft(30)) <= 0;
    }

    public static boolean isAEqualB(BigDecimal a, double b) {
        return a.compareTo(BigDecimal.valueOf(b)) == 0;
    }

    public static boolean isAEqualB(BigDecimal a, String b) {
        return a.compareTo(new BigDecimal(b)) == 0;
    }

    /**
     * Compares by value, so "0.50" equals "0.5"; text that is no number equals nothing.
     */
    public static boolean isAEqualB(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isIntValue(BigDecimal value) {
        return value.signum() == 0 || value.stripTrailingZeros().scale() <= 0;
    }

    public static boolean isIntValue(double value) {
        return !Double.isInfinite(value) && value == Math.rint(value);
    }

    public static boolean isSoNguyen(BigDecimal value) {
        return isIntValue(value);
    }

    public static boolean isLongValue(BigDecimal value) {
        return isIntValue(value) && value.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) <= 0;
    }

    /**
     * "1.500" gives "1.5" and 1E+2 gives "100".
     */
    public static String toPlainString(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * The double's text, so very small or large values come in E form: 1.2E-12.
     */
    public static String toString(BigDecimal value) {
        return String.valueOf(value.doubleValue());
    }

    public static BigDecimal sqrt(BigDecimal value) {
        int sign = value.signum();
        if (sign < 0) throw new ArithmeticException("Square root of a negative number");
        if (sign == 0) return BigDecimal.ZERO;
        MathContext mc = new MathContext(MC.getPrecision() + 5);
        // Start from the double root, scaled so that values beyond the double range still work.
        int shift = (value.precision() - value.scale()) / 2 * 2;
        BigDecimal x = new BigDecimal(Math.sqrt(value.movePointLeft(shift).doubleValue())).movePointRight(shift / 2);
        BigDecimal two = BigDecimal.valueOf(2);
        for (int i = 0; i < 8; i++) {
            x = x.add(value.divide(x, mc)).divide(two, mc);
        }
        return x.round(MC);
    }

    /**
     * Sine of an angle in radians, reduced to [-π, π] before the Taylor series.
     */
    public static BigDecimal sin(BigDecimal rad) {
        MathContext mc = new MathContext(MC.getPrecision() + 10);
        BigDecimal twoPi = Utils4.PI.multiply(BigDecimal.valueOf(2));
        BigDecimal x = rad.remainder(twoPi, mc);
        if (x.compareTo(Utils4.PI) > 0) x = x.subtract(twoPi);
        if (x.compareTo(Utils4.PI.negate()) < 0) x = x.add(twoPi);
        BigDecimal x2 = x.multiply(x, mc);
        BigDecimal term = x;
        BigDecimal sum = x;
        BigDecimal eps = BigDecimal.ONE.movePointLeft(mc.getPrecision());
        for (int n = 1; term.abs().compareTo(eps) > 0 && n < 200; n++) {
            term = term.multiply(x2, mc).divide(BigDecimal.valueOf((2L * n) * (2L * n + 1)), mc).negate();
            sum = sum.add(term, mc);
        }
        // Reduction leaves a residue near 1E-40 for multiples of π, so sin π comes out as 0.
        boolean residue = sum.abs().compareTo(BigDecimal.ONE.movePointLeft(MC.getPrecision() - 2)) < 0
                && rad.abs().compareTo(BigDecimal.ONE.movePointLeft(20)) > 0;
        return residue ? BigDecimal.ZERO : sum.round(MC);
    }

    /**
     * Cosine of an angle in radians, as the sine shifted by a quarter turn.
     */
    public static BigDecimal cos(BigDecimal rad) {
        return sin(Utils4.PI.divide(BigDecimal.valueOf(2), MC).subtract(rad));
    }

    /**
     * Inverse sine in radians. Near ±1 the identity asin x = π/2 - 2 asin √((1-x)/2) keeps
     * Newton's step well conditioned.
     */
    public static BigDecimal asin(String value) {
        BigDecimal x = new BigDecimal(value.trim());
        if (x.abs().compareTo(BigDecimal.ONE) > 0) throw new ArithmeticException("asin out of domain");
        if (x.signum() < 0) return asin(x.negate().toPlainString()).negate();
        BigDecimal halfPi = Utils4.PI.divide(BigDecimal.valueOf(2), MC);
        if (x.compareTo(new BigDecimal("0.5")) > 0) {
            BigDecimal y = sqrt(BigDecimal.ONE.subtract(x).divide(BigDecimal.valueOf(2), MC));
            return halfPi.subtract(asin(y.toPlainString()).multiply(BigDecimal.valueOf(2))).round(MC);
        }
        BigDecimal y = new BigDecimal(Math.asin(x.doubleValue()));
        for (int i = 0; i < 4; i++) {
            y = y.subtract(sin(y).subtract(x).divide(cos(y), MC));
        }
        return y.round(MC);
    }

    public static BigDecimal acos(String value) {
        return Utils4.PI.divide(BigDecimal.valueOf(2), MC).subtract(asin(value)).round(MC);
    }

    /**
     * Turns a radian result into the unit of Utils.angle().
     */
    public static BigDecimal getAngleResult(BigDecimal rad) {
        switch (Utils.angle()) {
            case 0:
                return rad.multiply(BigDecimal.valueOf(180)).divide(Utils4.PI, MC);
            case 1:
                return rad;
            default:
                return rad.multiply(BigDecimal.valueOf(200)).divide(Utils4.PI, MC);
        }
    }

    public static ModelTypeNum toRadian(ModelTypeNum value) {
        return toRadian(value, Utils.angle());
    }

    /**
     * An integer angle in degrees or grads stays exact as a multiple of π: 30 degrees gives π/6.
     */
    public static ModelTypeNum toRadian(ModelTypeNum value, int angle) {
        if (angle == 1) return value;
        long halfTurn = angle == 0 ? 180 : 200;
        BigDecimal v = value.calculate();
        if (isIntValue(v) && v.abs().compareTo(BigDecimal.valueOf(1000000000000L)) < 0) {
            return ModelTypeNum.instanceSpecial(v.longValue(), halfTurn, 1);
        }
        return ModelTypeNum.instanceNum(v.multiply(Utils4.PI, MC).divide(BigDecimal.valueOf(halfTurn), MC));
    }
}
