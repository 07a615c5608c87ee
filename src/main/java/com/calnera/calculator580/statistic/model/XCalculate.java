package com.calnera.calculator580.statistic.model;

import java.math.BigDecimal;

/**
 * A parsed data value with its weight (frequency).
 */
public class XCalculate {
    private final BigDecimal value;
    private final BigDecimal f;

    public XCalculate(BigDecimal value, BigDecimal f) {
        this.value = value;
        this.f = f;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getF() {
        return f;
    }
}
