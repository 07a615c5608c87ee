package com.calnera.calculator580.model;

/**
 * A popup entry: the string resource shown and the value it stands for.
 */
public class HypModel {
    private final int label;
    private final String value;

    public HypModel(int label, String value) {
        this.label = label;
        this.value = value;
    }

    public int getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
