/*
 * Turns statistics input text into BigDecimal values. Each public method first parses the text as
 * a plain number with BigNumber, and only if that throws does it evaluate the text as an
 * expression through Utils2.getKetQua. getKetQua falls back to zero on failure, while getF throws
 * MyException.
 */
package com.calnera.calculator580.statistic;

import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;

import java.math.BigDecimal;

public class UtilsStatistic {

    public static BigDecimal getKetQua(String s){
        BigDecimal ketqua;
        try{
            ketqua = BigNumber.parseBigDecimal(s);
        }catch (Exception e){
            ketqua = getKetQua2(s);
        }
        return ketqua;
    }

    /**
     * Only the evaluated path rejects negatives; text that parses directly is returned as is, sign
     * included.
     */
    public static BigDecimal getF(String s) throws MyException {
        BigDecimal ketqua;
        try{
            ketqua = BigNumber.parseBigDecimal(s);
        }catch (Exception e){
            ketqua = getF2(s);
        }
        return ketqua;
    }

    private static BigDecimal getF2(String s) throws MyException {
        BigDecimal ketqua;
        try{
            ketqua = BigNumber.parseBigDecimal(Utils2.getKetQua(s));
            // The negative-value exception is caught just below, so every failure leaves this
            // method as MyException with an empty message.
            if(ketqua.signum() < 0) throw new MyException("F ");
        }catch (Exception e){
            throw new MyException("");
        }
        return ketqua;
    }

    private static BigDecimal getKetQua2(String s){
        BigDecimal ketqua;
        try{
            String sketqua = Utils2.getKetQua(s);
            // An unparsable evaluation result yields ZERO through the default argument.
            ketqua = BigNumber.getBigDec(sketqua, BigDecimal.ZERO);
        }catch (Exception e){
            ketqua = BigDecimal.ZERO;
        }
        return ketqua;
    }

}
