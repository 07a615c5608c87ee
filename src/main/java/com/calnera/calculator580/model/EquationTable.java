package com.calnera.calculator580.model;

import com.calnera.calculator580.Utils;

import java.math.BigDecimal;

/**
 * A function of the value table: its number (F0, F1, ...) and its expression in X.
 */
public class EquationTable {
    private int id;
    private String values;

    public EquationTable(int id, String values) {
        this.id = id;
        this.values = values;
    }

    public int id() {
        return id;
    }

    public void id(int id) {
        this.id = id;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    /**
     * The label of a table cell, for example "F0(2.5)" for the first function at X = 2.5.
     */
    public String getName(BigDecimal x) {
        return "F" + id + "(" + Utils.myFormat(x) + ")";
    }
}
