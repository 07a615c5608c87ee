package com.calnera.calculator580.polynomials;

import com.calnera.calculator580.Utils4;

import java.util.List;

public class XPower {
    private final char variable;
    private final String value;
    private String exponent;
    private final String data;

    public XPower(char variable, String value, String exponent, String data) {
        this.exponent = exponent;
        this.variable = variable;
        this.value = value;
        this.data = data;
    }

    public static XPower instance(String input) {
        List<String> listInput = Utils4.splitValue2(input, '\u2a58');
        // Exactly four parts and a one-character first part are required; anything else yields
        // null, which makes ANum.instance reject the whole term.
        if (listInput.size() == 4) {
            String variableString = listInput.get(0);
            if (variableString.length() == 1) {
                char variable = variableString.charAt(0);
                String value = listInput.get(1);
                String exponent = listInput.get(2);
                String data = listInput.get(3);
                return new XPower(variable, value, exponent, data);
            }
        }
        return null;
    }

    public String getN() {
        return exponent;
    }

    public char getVariable() {
        return variable;
    }

    public String getValue() {
        return value;
    }

    public void setN(String exponent) {
        this.exponent = exponent;
    }

    public String getKey() {
        // Leaves data out, so factors differing only in data share a key.
        return variable + "\u2a58" + value + "\u2a58" + exponent;
    }

    public String getData() {
        return data;
    }

    @Override
    public XPower clone() {
        // Only exponent can change after construction, so this copy keeps a later setN on one
        // object from affecting the other.
        return new XPower(this.variable, this.value, this.exponent, this.data);
    }

    @Override
    public String toString() {
        return variable + "\u2a58" + value + "\u2a58" + exponent + "\u2a58" + data;
    }
}
