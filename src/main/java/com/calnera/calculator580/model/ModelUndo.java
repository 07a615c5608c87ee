package com.calnera.calculator580.model;

/**
 * An undo step: the expression and the cursor position.
 */
public class ModelUndo {
    private final String calculation;
    private final int position;

    public ModelUndo(String calculation, int position) {
        this.calculation = calculation;
        this.position = position;
    }

    public String calculation() {
        return calculation;
    }

    public int position() {
        return position;
    }
}
