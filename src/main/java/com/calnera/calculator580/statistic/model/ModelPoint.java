/*
 * Stores a named point as two doubles, built from either doubles or BigDecimal values, and exposes
 * it read-only.
 */
package com.calnera.calculator580.statistic.model;

import java.math.BigDecimal;

public class ModelPoint {
    private final String name;
    private final double xDb;
    private final double yDb;

    public ModelPoint(String name,  double x, double y) {
        this.name = name;
        this.xDb = x;
        this.yDb = y;
    }

    /**
     * doubleValue may round, and a magnitude beyond the double range becomes infinity. A null x or
     * y throws NullPointerException.
     */
    public ModelPoint(String name, BigDecimal x, BigDecimal y) {
        this.name = name;
        this.xDb = x.doubleValue();
        this.yDb = y.doubleValue();
    }

    public String getName() {
        return name;
    }

    public double xDb() {
        return xDb;
    }

    public double yDb() {
        return yDb;
    }
}
