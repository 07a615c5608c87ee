/*
 * Pairs a TextView and an int id with the entry text shown in it and its ModelTypeNum result. The
 * view and id are fixed, while the text and result are replaced through the overloaded setters.
 */
package com.calnera.calculator580.model;

import android.widget.TextView;

public class ModelInputPt {
    private final TextView tvView;
    private String values;
    private ModelTypeNum vlResult;
    private final int id;

    public ModelInputPt(int id, TextView tvView, String value, ModelTypeNum vlResult) {
        this.tvView = tvView;
        this.values = value;
        this.vlResult = vlResult;
        this.id = id;
    }

    public int id() {
        return id;
    }

    public TextView tvValue() {
        return tvView;
    }

    public String values() {
        return values;
    }

    public void values(String val) {
        values = val;
    }

    public ModelTypeNum vlResult() {
        return vlResult;
    }

    public void vlResult(ModelTypeNum val) {
        vlResult = val;
    }

    /**
     * Resets both together to "0" and ModelTypeNum.instanceZ(0), keeping text and result in step.
     */
    public void resetVl() {
        values = "0";
        vlResult = ModelTypeNum.instanceZ(0);
    }
}
