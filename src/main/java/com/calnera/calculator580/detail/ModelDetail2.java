/*
 * Holds one part of a detail result: a type character, its value text, a mode number and the
 * source text to show, plus a negation flag. The factories fix type and mode for each kind: ' '
 * with 0 for numbers, 8 for vectors and 9 for matrices. Every field except mode and the flag is
 * final.
 */
package com.calnera.calculator580.detail;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.model.Matrix;
import com.calnera.calculator580.model.Vector;

import java.math.BigDecimal;

public class ModelDetail2 {
    private boolean isAm = false;
    private final char type;
    private final String value;
    private int mode;
    private final String sourceVl;

    public static ModelDetail2 instanceNum(String value) {
        return new ModelDetail2(' ', value, 0);
    }

    public static ModelDetail2 instanceNum(BigDecimal bigDecimal) {
        return new ModelDetail2(' ', BigNumber.toPlainString(bigDecimal), 0);
    }

    public static ModelDetail2 instanceVector(Vector vector) {
        return new ModelDetail2('\u29e5', vector.getString(), 8);
    }

    public static ModelDetail2 instanceMatrix(Matrix matrix) {
        return new ModelDetail2('∺', matrix.toString(), 9);
    }

    /**
     * sourceVl is set to value itself, so the two start out the same.
     */
    public ModelDetail2(char type, String value, int mode) {
        this.type = type;
        this.value = value;
        this.mode = mode;
        this.sourceVl = value;
    }

    public ModelDetail2(char type, String value, int mode, String sourceVl) {
        this.type = type;
        this.value = value;
        this.mode = mode;
        this.sourceVl = sourceVl;
    }

    /**
     * mode is not set here and keeps its default of 0.
     */
    public ModelDetail2(char type, String value, String sourceVl) {
        this.type = type;
        this.value = value;
        this.sourceVl = sourceVl;
    }

    public boolean isAm() {
        return isAm;
    }

    public void setAm(boolean am) {
        isAm = am;
    }

    public char getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getMode() {
        return mode;
    }

    public String getSourceVl() {
        // The negated source is a minus sign placed before the text returned by Utils.getAddNgoac.
        if (isAm) {
            return "-" + Utils.getAddNgoac(sourceVl);
        }
        return sourceVl;
    }
}
