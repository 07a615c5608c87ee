/*
 * Computes sine and its inverse for calculator arguments, choosing the period from the angle mode
 * returned by Utils.angle(): mode 0 reduces by 360, mode 1 by twice Utils4.PI, and any other mode
 * by 400. Before any general evaluation, each method checks the reduced argument (or, for the
 * inverse, the input ratio) against a fixed table of special values and returns a preset result,
 * so common angles give clean outputs instead of rounding noise. Sin and SinTru return plain
 * BigDecimal values, while Sin2 and SinTru2 return ModelTypeNum objects that keep exact fractions,
 * roots or integers for the same cases. Arguments that match no table entry fall through to
 * BigNumber.sin or BigNumber.asin.
 */
package com.calnera.calculator580.luonggiac;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.model.ModelTypeNum;

import java.math.BigDecimal;

/**
 * Holder of static methods with no fields; the only shared input is the global angle mode read
 * through Utils.angle() on each call, so changing that mode between calls changes how the same
 * number is read.
 */
public class TinhSin {

    /**
     * Parses the text with BigNumber.getBigDec and delegates to Sin(BigDecimal), so mode lookup
     * and table matching are the same as for a numeric argument.
     */
    public static BigDecimal Sin(String str) throws MyExceptionState, NumberException, MyException {
        BigDecimal bd = BigNumber.getBigDec(str);
        return Sin(bd);
    }

    /**
     * Converts the float through BigNumber.getBigDec before delegating, so the value tested
     * against the tables is whatever that conversion yields, not the float's literal spelling.
     */
    public static BigDecimal Sin(float fnum) throws MyExceptionState, NumberException, MyException {
        BigDecimal bd = BigNumber.getBigDec(fnum);
        return Sin(bd);
    }

    public static BigDecimal Sin(BigDecimal bd) throws MyExceptionState, NumberException, MyException {
        // The mode is read once here and decides both the reduction period and which table of
        // special values applies.
        int mode = Utils.angle();
        
        if (mode == 0){
            // BigDecimal.remainder keeps the sign of the dividend, so x lies strictly between -360
            // and 360; that is why each table entry below has negative partners as well as
            // positive ones. Example: 390 gives 30 and returns 0.5, while -330 stays -330 and also
            // returns 0.5.
            BigDecimal x = bd.remainder(BigNumber.toBigDecimal(360));
            // The abs() call folds 180 and -180 into one test; 540 reduces to 180 and returns
            // exact zero here.
            if (BigNumber.isAEqualB(x, "0") 
                    || BigNumber.isAEqualB(x.abs(), "180")){
                return BigDecimal.ZERO;
            }
            // Each group lists the reduced values that share one result; isAEqualB needs x to
            // equal the listed integer, so 30.0000001 falls through to the general path.
            if (BigNumber.isAEqualB(x, "30") 
                    || BigNumber.isAEqualB(x, "150") 
                    || BigNumber.isAEqualB(x, "-210") 
                    || BigNumber.isAEqualB(x, "-330")){
                return BigNumber.getBigDec("0.5");
            }
            if (BigNumber.isAEqualB(x, "45") 
                    || BigNumber.isAEqualB(x, "135") 
                    || BigNumber.isAEqualB(x, "-225")
                    || BigNumber.isAEqualB(x, "-315")){
                return BigNumber.getBigDec("0.7071067811865475");
            }
            if (BigNumber.isAEqualB(x, "60")
                    || BigNumber.isAEqualB(x, "120")
                    || BigNumber.isAEqualB(x, "-240")
                    || BigNumber.isAEqualB(x, "-300") ){
                return BigNumber.getBigDec("0.8660254037844386");
            }
            // Only two entries per group are needed for the results 1 and -1, because each appears
            // at one positive and one negative remainder.
            if (BigNumber.isAEqualB(x, "90") 
                    || BigNumber.isAEqualB(x, "-270")){
                return BigDecimal.ONE;
            }
            if (BigNumber.isAEqualB(x, "210") 
                    || BigNumber.isAEqualB(x, "330") 
                    || BigNumber.isAEqualB(x, "-30")
                    || BigNumber.isAEqualB(x, "-150")){
                return BigNumber.getBigDec("-0.5");
            }
            if (BigNumber.isAEqualB(x, "225") 
                    || BigNumber.isAEqualB(x, "315") 
                    || BigNumber.isAEqualB(x, "-45")
                    || BigNumber.isAEqualB(x, "-135")){
                return BigNumber.getBigDec("-0.7071067811865475");
            }
            if (BigNumber.isAEqualB(x, "240")
                    || BigNumber.isAEqualB(x, "300")
                    || BigNumber.isAEqualB(x, "-60")
                    || BigNumber.isAEqualB(x, "-120") ){
                return BigNumber.getBigDec("-0.8660254037844386");
            }
            if (BigNumber.isAEqualB(x, "270") 
                    || BigNumber.isAEqualB(x, "-90")){
                return BigNumber.getBigDec("-1");
            }
            // Fallback for non-table arguments: the original bd, not the reduced x, is wrapped and
            // converted with toRadian for this mode before BigNumber.sin, so the reduction above
            // only serves the table lookup.
            ModelTypeNum m = ModelTypeNum.instanceNum(bd);
            m = BigNumber.toRadian(m, mode);
            return BigNumber.sin(m.calculate());
        }
        if (mode == 1){
            // Reduces by twice Utils4.PI; with this period the remainder cannot land exactly on
            // finite decimals for the table angles, so the checks below compare leading digits of
            // its plain-string form instead of values.
            BigDecimal x = BigNumber.remainder(bd, BigNumber.nhan(Utils4.PI, 2));
            String s = BigNumber.toPlainString(x);
            // A zero remainder or a prefix match on any of the listed strings returns exact zero;
            // the minus sign is part of each negative prefix, so a negative remainder can only
            // match the negative entries.
            if (x.signum() == 0 
                    || s.startsWith("3.141592653") 
                    || s.startsWith("6.283185307") 
                    || s.startsWith("-3.141592653") 
                    || s.startsWith("-6.283185307")){
                return BigDecimal.ZERO;
            }
            // A prefix test accepts any remainder whose plain string begins with these digits, so
            // later digits are ignored. No prefix in one group is the start of a prefix in another
            // group, so the order of the groups does not change which result is returned.
            if (s.startsWith("0.52359877") 
                    || s.startsWith("2.6179938")
                    || s.startsWith("-3.665191") 
                    || s.startsWith("-5.7595865")){
                return BigNumber.getBigDec("0.5");
            }
            if (s.startsWith("3.665191") 
                    || s.startsWith("5.7595865") 
                    || s.startsWith("-0.5235987")
                    || s.startsWith("-2.617993")){
                return BigNumber.getBigDec("-0.5");
            }
            if (s.startsWith("0.78539816") 
                    || s.startsWith("2.356194")
                    || s.startsWith("-3.9269908") 
                    || s.startsWith("-5.4977871")){
                return BigNumber.getBigDec("0.7071067811865475");
            }
            if (s.startsWith("3.9269908") 
                    || s.startsWith("5.4977871") 
                    || s.startsWith("-0.78539816")
                    || s.startsWith("-2.3561944")){
                return BigNumber.getBigDec("-0.7071067811865475");
            }
            if (s.startsWith("1.0471975") 
                    || s.startsWith("2.0943951")
                    || s.startsWith("-4.1887902") 
                    || s.startsWith("-5.2359877")){
                return BigNumber.getBigDec("0.8660254037844386");
            }
            if (s.startsWith("4.1887902") 
                    || s.startsWith("5.2359877") 
                    || s.startsWith("-1.0471975")
                    || s.startsWith("-2.0943951")){
                return BigNumber.getBigDec("-0.8660254037844386");
            }
            if (s.startsWith("1.5707963") 
                    || s.startsWith("-4.7123889")){
                return BigDecimal.ONE;
            }
            if (s.startsWith("4.7123889") 
                    || s.startsWith("-1.5707963")){
                return BigNumber.getBigDec("-1");
            }
            // Unlike the other two modes, this fallback passes bd straight to BigNumber.sin with
            // no toRadian step.
            return BigNumber.sin(bd);
        }
        // GRA
        BigDecimal x = BigNumber.remainder(bd, 400);
        // Same scheme with a period of 400: the multiples of 50 are compared as exact values,
        // while the thirds of 100 such as 33.333333… are matched by string prefix because no
        // finite decimal equals them.
        String s = BigNumber.toPlainString(x);
        // Besides a zero signum, equality with 200, 400, -200 or -400 also returns exact zero.
        if (x.signum() == 0 
                    || BigNumber.isAEqualB(x, "200") 
                    || BigNumber.isAEqualB(x, "400") 
                    || BigNumber.isAEqualB(x, "-200") 
                    || BigNumber.isAEqualB(x, "-400")){
            return BigDecimal.ZERO;
        }
        // Prefixes anchor at the first character, so a remainder like 133.333333… never matches
        // the 33.333333 entry, and only entries written with a minus sign can match a negative
        // value.
        if (s.startsWith("33.333333") 
                || s.startsWith("166.666666") 
                || s.startsWith("-233.333333") 
                || s.startsWith("-366.666666")){
            return BigNumber.getBigDec("0.5");
        }
        if (s.startsWith("233.333333") 
                || s.startsWith("366.666666") 
                || s.startsWith("-33.333333") 
                || s.startsWith("-166.666666")){
            return BigNumber.getBigDec("-0.5");
        }
        if (BigNumber.isAEqualB(x, "50") 
                || BigNumber.isAEqualB(x, "150") 
                || BigNumber.isAEqualB(x, "-250") 
                || BigNumber.isAEqualB(x, "-350")){
            return BigNumber.getBigDec("0.7071067811865475");
        }
        if (BigNumber.isAEqualB(x, "250") 
                || BigNumber.isAEqualB(x, "350") 
                || BigNumber.isAEqualB(x, "-50") 
                || BigNumber.isAEqualB(x, "-150")){
            return BigNumber.getBigDec("-0.7071067811865475");
        }
        if (s.startsWith("66.666666") 
                || s.startsWith("133.333333")
                || s.startsWith("-266.666666") 
                || s.startsWith("-333.333333")){
                return BigNumber.getBigDec("0.8660254037844386");
            }
        if (s.startsWith("266.666666") 
                    || s.startsWith("333.333333") 
                    || s.startsWith("-66.666666")
                    || s.startsWith("-133.333333")){
                return BigNumber.getBigDec("-0.8660254037844386");
            }
        // Exactly 100 or -300 gives 1, and 300 or -100 gives -1; anything left over goes to the
        // general path below.
        if (BigNumber.isAEqualB(x, "100") 
                || BigNumber.isAEqualB(x, "-300")){
            return BigNumber.getBigDec("1");
        }
        if (BigNumber.isAEqualB(x, "300") 
                || BigNumber.isAEqualB(x, "-100")){
            return BigNumber.getBigDec("-1");
        }
        // As in mode 0, the unreduced bd is converted by toRadian for the current mode before
        // BigNumber.sin.
        ModelTypeNum m = ModelTypeNum.instanceNum(bd);
        m = BigNumber.toRadian(m, mode);
        return BigNumber.sin(m.calculate());
    }

    /**
     * Parses the text and delegates; unlike Sin, the SinTru methods declare no checked exceptions.
     */
    public static BigDecimal SinTru(String str) {
        BigDecimal bd = BigNumber.getBigDec(str);
        return SinTru(bd);
    }

    /**
     * Inverse lookup: the input is a sine value and the result is an angle in the current mode.
     * The plain string s is checked with isAEqualB for the short values and with startsWith for
     * the long decimals, so a ratio that begins with the same digits Sin returns for a table angle
     * maps back to that table angle.
     */
    public static BigDecimal SinTru(BigDecimal bd) {
        String s = BigNumber.toPlainString(bd);
        int mode = Utils.angle();
        // The table answers in mode 0 are whole numbers from -90 to 90, and each ratio maps to the
        // angle of its sign; for example, -0.5 gives -30.
        if (mode == 0){
            if (BigNumber.isAEqualB(bd, BigDecimal.ZERO)){
                return BigNumber.getBigDec("0");
            }
            if (BigNumber.isAEqualB(s, "0.5")){
                return BigNumber.getBigDec("30");
            }
            if (BigNumber.isAEqualB(s, "-0.5")){
                return BigNumber.getBigDec("-30");
            }
            // startsWith rather than equality lets expansions of this constant with further
            // trailing digits still hit the table.
            if (s.startsWith("0.7071067811865475")){
                return BigNumber.getBigDec("45");
            }
            if (s.startsWith("-0.7071067811865475")){
                return BigNumber.getBigDec("-45");
            }
            if (s.startsWith("0.8660254037844386")){
                return BigNumber.getBigDec("60");
            }
            if (s.startsWith("-0.8660254037844386")){
                return BigNumber.getBigDec("-60");
            }
            if (BigNumber.isAEqualB(bd, BigDecimal.ONE)){
                return BigNumber.getBigDec("90");
            }
            if (BigNumber.isAEqualB(s, "-1")){
                return BigNumber.getBigDec("-90");
            }
            // Ratios not in the table are passed as text to BigNumber.asin, and the result goes
            // through BigNumber.getAngleResult.
            return BigNumber.getAngleResult(BigNumber.asin(s));
        }
        // In mode 1, each table branch returns the same getAngleResult(asin(s)) expression as the
        // last line of the block, so a table ratio gets the general computation; only zero returns
        // a literal 0.
        if (mode == 1){
            if (BigNumber.isAEqualB(bd, BigDecimal.ZERO)){
                return BigNumber.getBigDec("0");
            }
            if (BigNumber.isAEqualB(s, "0.5")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (BigNumber.isAEqualB(s, "-0.5")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (s.startsWith("0.7071067811865475")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (s.startsWith("-0.7071067811865475")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (s.startsWith("0.8660254037844386")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (s.startsWith("-0.8660254037844386")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (BigNumber.isAEqualB(bd, BigDecimal.ONE)){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            if (BigNumber.isAEqualB(s, "-1")){
                return BigNumber.getAngleResult(BigNumber.asin(s));
            }
            return BigNumber.getAngleResult(BigNumber.asin(s));
        }
        // The remaining modes return answers on the 400 scale: 0.5 gives 33.333…, the two long
        // decimal constants give 50 and 66.666…, and 1 gives 100, with negative ratios mirrored.
        if (BigNumber.isAEqualB(bd, BigDecimal.ZERO)){
            return BigNumber.getBigDec("0");
        }
        if (BigNumber.isAEqualB(s, "0.5")){
            return BigNumber.getBigDec("33.333333333333333");
        }
        if (BigNumber.isAEqualB(s, "-0.5")){
            return BigNumber.getBigDec("-33.33333333333333");
        }
        if (s.startsWith("0.7071067811865475")){
            return BigNumber.getBigDec("50");
        }
        if (s.startsWith("-0.7071067811865475")){
            return BigNumber.getBigDec("-50");
        }
        if (s.startsWith("0.8660254037844386")){
            return BigNumber.getBigDec("66.6666666666666666");
        }
        if (s.startsWith("-0.8660254037844386")){
            return BigNumber.getBigDec("-66.666666666666666");
        }
        if (BigNumber.isAEqualB(bd, BigDecimal.ONE)){
            return BigNumber.getBigDec("100");
        }
        if (BigNumber.isAEqualB(s, "-1")){
            return BigNumber.getBigDec("-100");
        }
        return BigNumber.getAngleResult(BigNumber.asin(s));
    }
    
    /**
     * Parses the text and delegates, so the mode is again read from Utils.angle().
     */
    public static ModelTypeNum Sin2(String str) throws MyExceptionState, NumberException, MyException {
        BigDecimal bd = BigNumber.getBigDec(str);
        return Sin2(bd);
    }
    
    /**
     * Reads the current mode and passes it on; a caller that needs a fixed mode can call the
     * three-argument overload directly.
     */
    public static ModelTypeNum Sin2(BigDecimal bd) throws MyExceptionState, NumberException, MyException {
        return Sin2(bd, Utils.angle());
    }
    
    /**
     * Same reduction and tables as Sin, but the results come back as ModelTypeNum so that table
     * angles stay exact: integers through instanceZ, the half values through instanceFrac with
     * numerator 1 or -1 over 2, and the two long decimals of Sin through instanceRoot. Only the
     * fallback wraps a computed decimal with instanceNum. Example: mode 0 and bd = -150 reduce to
     * -150 and return instanceFrac(-1, 2).
     */
    public static ModelTypeNum Sin2(BigDecimal bd, int mode) throws MyExceptionState, NumberException, MyException {
        if (mode == 0){
            // remainder keeps the sign of bd, so the negative entries below cover negative
            // arguments, and the abs test catches -180.
            BigDecimal x = bd.remainder(BigNumber.toBigDecimal(360));
            if (BigNumber.isAEqualB(x, "0") 
                    || BigNumber.isAEqualB(x.abs(), "180")){
                return ModelTypeNum.instanceZ(BigDecimal.ZERO);
            }
            if (BigNumber.isAEqualB(x, "30") 
                    || BigNumber.isAEqualB(x, "150") 
                    || BigNumber.isAEqualB(x, "-210") 
                    || BigNumber.isAEqualB(x, "-330")){
                return ModelTypeNum.instanceFrac(1, 2);
            }
            if (BigNumber.isAEqualB(x, "45") 
                    || BigNumber.isAEqualB(x, "135") 
                    || BigNumber.isAEqualB(x, "-225")
                    || BigNumber.isAEqualB(x, "-315")){
                // This group and its negative counterpart differ only in the second argument, 1
                // versus -1, matching the sign of the decimal Sin returns for the same angles.
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, 2, 2, 2);
            }
            if (BigNumber.isAEqualB(x, "60")
                    || BigNumber.isAEqualB(x, "120")
                    || BigNumber.isAEqualB(x, "-240")
                    || BigNumber.isAEqualB(x, "-300") ){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, 3, 2, 2);
            }
            if (BigNumber.isAEqualB(x, "90") 
                    || BigNumber.isAEqualB(x, "-270")){
                return ModelTypeNum.instanceZ(BigDecimal.ONE);
            }
            if (BigNumber.isAEqualB(x, "210") 
                    || BigNumber.isAEqualB(x, "330") 
                    || BigNumber.isAEqualB(x, "-30")
                    || BigNumber.isAEqualB(x, "-150")){
                return ModelTypeNum.instanceFrac(-1, 2);
            }
            if (BigNumber.isAEqualB(x, "225") 
                    || BigNumber.isAEqualB(x, "315") 
                    || BigNumber.isAEqualB(x, "-45")
                    || BigNumber.isAEqualB(x, "-135")){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1, 2, 2, 2);
            }
            if (BigNumber.isAEqualB(x, "240")
                    || BigNumber.isAEqualB(x, "300")
                    || BigNumber.isAEqualB(x, "-60")
                    || BigNumber.isAEqualB(x, "-120") ){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1, 3, 2, 2);
            }
            if (BigNumber.isAEqualB(x, "270") 
                    || BigNumber.isAEqualB(x, "-90")){
                return ModelTypeNum.instanceZ(BigDecimal.ONE.negate());
            }
            // The fallback mirrors Sin: the unreduced bd is converted for the mode, and its sine
            // is wrapped as a plain number.
            ModelTypeNum m = ModelTypeNum.instanceNum(bd);
            m = BigNumber.toRadian(m, mode);
            return ModelTypeNum.instanceNum(BigNumber.sin(m.calculate()));
        }
        if (mode == 1){
            // Mode 1 applies the same string prefixes to the remainder as Sin does, so both
            // methods treat the same inputs as table angles.
            BigDecimal x = BigNumber.remainder(bd, BigNumber.nhan(Utils4.PI, 2));
            String s = BigNumber.toPlainString(x);
            if (x.signum() == 0 
                    || s.startsWith("3.141592653") 
                    || s.startsWith("6.283185307") 
                    || s.startsWith("-3.141592653") 
                    || s.startsWith("-6.283185307")){
                return ModelTypeNum.instanceZ(BigDecimal.ZERO);
            }
            if (s.startsWith("0.52359877") 
                    || s.startsWith("2.6179938")
                    || s.startsWith("-3.665191") 
                    || s.startsWith("-5.7595865")){
                return ModelTypeNum.instanceFrac(1, 2);
            }
            if (s.startsWith("3.665191") 
                    || s.startsWith("5.7595865") 
                    || s.startsWith("-0.5235987")
                    || s.startsWith("-2.617993")){
                return ModelTypeNum.instanceFrac(-1, 2);
            }
            if (s.startsWith("0.78539816") 
                    || s.startsWith("2.356194")
                    || s.startsWith("-3.9269908") 
                    || s.startsWith("-5.4977871")){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, 2, 2, 2);
            }
            if (s.startsWith("3.9269908") 
                    || s.startsWith("5.4977871") 
                    || s.startsWith("-0.78539816")
                    || s.startsWith("-2.3561944")){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1, 2, 2, 2);
            }
            if (s.startsWith("1.0471975") 
                    || s.startsWith("2.0943951")
                    || s.startsWith("-4.1887902") 
                    || s.startsWith("-5.2359877")){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, 3, 2, 2);
            }
            if (s.startsWith("4.1887902") 
                    || s.startsWith("5.2359877") 
                    || s.startsWith("-1.0471975")
                    || s.startsWith("-2.0943951")){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1, 3, 2, 2);
            }
            if (s.startsWith("1.5707963") 
                    || s.startsWith("-4.7123889")){
                return ModelTypeNum.instanceZ(BigDecimal.ONE);
            }
            if (s.startsWith("4.7123889") 
                    || s.startsWith("-1.5707963")){
                return ModelTypeNum.instanceZ(BigDecimal.ONE.negate());
            }
            // No toRadian step here, matching the mode 1 fallback in Sin.
            return ModelTypeNum.instanceNum(BigNumber.sin(bd));
        }
        // GRA
        BigDecimal x = BigNumber.remainder(bd, 400);
        // Period-400 branch using the same equality and prefix tests as Sin, giving exact
        // ModelTypeNum results in place of decimals.
        String s = BigNumber.toPlainString(x);
        if (x.signum() == 0 
                    || BigNumber.isAEqualB(x, "200") 
                    || BigNumber.isAEqualB(x, "400") 
                    || BigNumber.isAEqualB(x, "-200") 
                    || BigNumber.isAEqualB(x, "-400")){
            return ModelTypeNum.instanceZ(BigDecimal.ZERO);
        }
        if (s.startsWith("33.333333") 
                || s.startsWith("166.666666") 
                || s.startsWith("-233.333333") 
                || s.startsWith("-366.666666")){
            return ModelTypeNum.instanceFrac(1, 2);
        }
        if (s.startsWith("233.333333") 
                || s.startsWith("366.666666") 
                || s.startsWith("-33.333333") 
                || s.startsWith("-166.666666")){
            return ModelTypeNum.instanceFrac(-1, 2);
        }
        if (BigNumber.isAEqualB(x, "50") 
                || BigNumber.isAEqualB(x, "150") 
                || BigNumber.isAEqualB(x, "-250") 
                || BigNumber.isAEqualB(x, "-350")){
            return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, 2, 2, 2);
        }
        if (BigNumber.isAEqualB(x, "250") 
                || BigNumber.isAEqualB(x, "350") 
                || BigNumber.isAEqualB(x, "-50") 
                || BigNumber.isAEqualB(x, "-150")){
            return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1, 2, 2, 2);
        }
        if (s.startsWith("66.666666") 
                || s.startsWith("133.333333")
                || s.startsWith("-266.666666") 
                || s.startsWith("-333.333333")){
                return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1, 3, 2, 2);
            }
        if (s.startsWith("266.666666") 
                    || s.startsWith("333.333333") 
                    || s.startsWith("-66.666666")
                    || s.startsWith("-133.333333")){
            return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1, 3, 2, 2);
        }
        if (BigNumber.isAEqualB(x, "100") 
                || BigNumber.isAEqualB(x, "-300")){
            return ModelTypeNum.instanceZ(BigDecimal.ONE);
        }
        if (BigNumber.isAEqualB(x, "300") 
                || BigNumber.isAEqualB(x, "-100")){
            return ModelTypeNum.instanceZ(BigDecimal.ONE.negate());
        }
        // The unreduced bd again feeds toRadian and BigNumber.sin, and the result is wrapped with
        // instanceNum.
        ModelTypeNum m = ModelTypeNum.instanceNum(bd);
        m = BigNumber.toRadian(m, mode);
        return ModelTypeNum.instanceNum(BigNumber.sin(m.calculate()));
    }
    
    /**
     * Exact counterpart of SinTru: it reads the mode itself, recognises the same ratios and
     * returns ModelTypeNum values. It has no String overload and declares no checked exceptions.
     */
    public static ModelTypeNum SinTru2(BigDecimal bd) {
        String s = BigNumber.toPlainString(bd);
        int mode = Utils.angle();
        // The mode 0 table answers are whole numbers, so instanceZ holds them exactly; for
        // example, 0.5 returns 30 and -1 returns -90.
        if (mode == 0){
            if (BigNumber.isAEqualB(bd, BigDecimal.ZERO)){
                return ModelTypeNum.instanceZ(BigDecimal.ZERO);
            }
            if (BigNumber.isAEqualB(s, "0.5")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(30));
            }
            if (BigNumber.isAEqualB(s, "-0.5")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(-30));
            }
            if (s.startsWith("0.7071067811865475")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(45));
            }
            if (s.startsWith("-0.7071067811865475")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(-45));
            }
            if (s.startsWith("0.8660254037844386")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(60));
            }
            if (s.startsWith("-0.8660254037844386")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(-60));
            }
            if (BigNumber.isAEqualB(bd, BigDecimal.ONE)){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(90));
            }
            if (BigNumber.isAEqualB(s, "-1")){
                return ModelTypeNum.instanceZ(BigNumber.getBigDec(-90));
            }
            return ModelTypeNum.instanceNum(BigNumber.getAngleResult(BigNumber.asin(s)));
        }
        // Unlike SinTru, which computes asin for every ratio in mode 1, this branch returns preset
        // instanceSpecial values: the first argument is 1 or -1 following the ratio's sign, the
        // second varies by ratio (6, 4, 3, 2), and the third is always 1.
        if (mode == 1){
            if (BigNumber.isAEqualB(bd, BigDecimal.ZERO)){
                return ModelTypeNum.instanceZ(BigDecimal.ZERO);
            }
            if (BigNumber.isAEqualB(s, "0.5")){
                return ModelTypeNum.instanceSpecial(1, 6, 1);
            }
            if (BigNumber.isAEqualB(s, "-0.5")){
                return ModelTypeNum.instanceSpecial(-1, 6, 1);
            }
            if (s.startsWith("0.7071067811865475")){
                return ModelTypeNum.instanceSpecial(1, 4, 1);
            }
            if (s.startsWith("-0.7071067811865475")){
                return ModelTypeNum.instanceSpecial(-1, 4, 1);
            }
            if (s.startsWith("0.8660254037844386")){
                return ModelTypeNum.instanceSpecial(1, 3, 1);
            }
            if (s.startsWith("-0.8660254037844386")){
                return ModelTypeNum.instanceSpecial(-1, 3, 1);
            }
            if (BigNumber.isAEqualB(bd, BigDecimal.ONE)){
                return ModelTypeNum.instanceSpecial(1, 2, 1);
            }
            if (BigNumber.isAEqualB(s, "-1")){
                return ModelTypeNum.instanceSpecial(-1, 2, 1);
            }
            return ModelTypeNum.instanceNum(BigNumber.getAngleResult(BigNumber.asin(s)));
        }
        // In the remaining modes, the thirds come back as fractions, not truncated decimals: 0.5
        // gives instanceFrac(100, 3), which is 33.333…, and the 0.8660254037844386 prefix gives
        // 200/3, about 66.667. The 0.7071067811865475 prefix and 1 give the whole numbers 50 and
        // 100 through instanceZ.
        if (BigNumber.isAEqualB(bd, BigDecimal.ZERO)){
            return ModelTypeNum.instanceZ(BigDecimal.ZERO);
        }
        if (BigNumber.isAEqualB(s, "0.5")){
            return ModelTypeNum.instanceFrac(100, 3);
        }
        if (BigNumber.isAEqualB(s, "-0.5")){
            return ModelTypeNum.instanceFrac(-100, 3);
        }
        if (s.startsWith("0.7071067811865475")){
            return ModelTypeNum.instanceZ(BigNumber.getBigDec(50));
        }
        if (s.startsWith("-0.7071067811865475")){
            return ModelTypeNum.instanceZ(BigNumber.getBigDec(-50));
        }
        if (s.startsWith("0.8660254037844386")){
            return ModelTypeNum.instanceFrac(200, 3);
        }
        if (s.startsWith("-0.8660254037844386")){
            return ModelTypeNum.instanceFrac(-200, 3);
        }
        if (BigNumber.isAEqualB(bd, BigDecimal.ONE)){
            return ModelTypeNum.instanceZ(BigNumber.getBigDec(100));
        }
        if (BigNumber.isAEqualB(s, "-1")){
            return ModelTypeNum.instanceZ(BigNumber.getBigDec(-100));
        }
        // Any other ratio falls back to the computed asin, converted by getAngleResult and wrapped
        // with instanceNum.
        return ModelTypeNum.instanceNum(BigNumber.getAngleResult(BigNumber.asin(s)));
    }
}
