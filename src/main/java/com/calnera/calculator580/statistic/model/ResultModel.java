package com.calnera.calculator580.statistic.model;

import com.calnera.calculator580.bigdecimal.BigNumber;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One named result of a statistic calculation. The name is a string resource id. Serializable
 * because the result dialogs receive their list through the arguments bundle.
 */
public class ResultModel implements Serializable {
    private final int idName;
    private final BigDecimal number;

    public ResultModel(int idName, BigDecimal number) {
        this.idName = idName;
        this.number = number;
    }

    public int getIdName() {
        return idName;
    }

    public BigDecimal getNumber() {
        return number;
    }

    /**
     * The plain text of the value, without exponent or separators, as copied to the clipboard.
     */
    public String getValue() {
        return BigNumber.toPlainString(number);
    }
}
