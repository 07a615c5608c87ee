/*
 * Describes one tax bracket: start and end amounts and a percentage, with flags marking the first
 * and last bracket. The flag setters return this so they can be chained after construction. Of the
 * three amounts, only startTax can change later.
 */
package com.calnera.calculator580.model;

import java.math.BigDecimal;

public class TaxModel {
    private BigDecimal startTax;
    private final BigDecimal endTax;
    private final BigDecimal taxPercent;
    private boolean isEnd = false ;
    private boolean isFirst = false;

    public TaxModel(BigDecimal startTax, BigDecimal endTax, BigDecimal taxPercent) {
        this.startTax = startTax;
        this.endTax = endTax;
        this.taxPercent = taxPercent;
    }

    public TaxModel setFirst(boolean first) {
        isFirst = first;
        return this;
    }

    public TaxModel setEnd(boolean end) {
        isEnd = end;
        return this;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public BigDecimal getStartTax() {
        return startTax;
    }

    public void setStartTax(BigDecimal startTax) {
        this.startTax = startTax;
    }

    public BigDecimal getEndTax() {
        return endTax;
    }

    public BigDecimal getTaxPercent() {
        return taxPercent;
    }

    /**
     * The string getters drop a trailing ".0": a BigDecimal printing "5.0" gives "5", while "5.00"
     * is returned unchanged.
     */
    public String getEndString() {
        return fixEndDotZero(String.valueOf(endTax));
    }

    public String getStartString() {
        return fixEndDotZero(String.valueOf(startTax));
    }

    public String getTaxString() {
        return fixEndDotZero(String.valueOf(taxPercent));
    }

    private String fixEndDotZero(String str) {
        return str.endsWith(".0") ? str.substring(0, str.length() - 2) : str;
    }

    @Override
    public String toString() {
        return startTax + "\u2a59" + endTax + "\u2a59" + taxPercent;
    }
}
