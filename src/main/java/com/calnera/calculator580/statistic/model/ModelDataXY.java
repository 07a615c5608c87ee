package com.calnera.calculator580.statistic.model;

import com.google.gson.Gson;

/**
 * One row of a two-column table (X and Y, or lower and upper bound) with its frequency, all kept as
 * typed text. The id is the creation time and identifies the row. toString is the JSON that the
 * screens save and read back with Gson.
 */
public class ModelDataXY {
    private final long id;
    private String valueX;
    private String valueY;
    private String frequency = "";

    public ModelDataXY(long id, String valueX, String valueY) {
        this.id = id;
        this.valueX = valueX;
        this.valueY = valueY;
    }

    public long getId() {
        return id;
    }

    public String getValueX() {
        return valueX == null ? "" : valueX;
    }

    public void setValueX(String valueX) {
        this.valueX = valueX;
    }

    public String getValueY() {
        return valueY == null ? "" : valueY;
    }

    public void setValueY(String valueY) {
        this.valueY = valueY;
    }

    public String getFrequency() {
        return frequency == null ? "" : frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * The field edited at the adapters' index: 0 is X, 1 is Y and anything else the frequency.
     */
    public String getValue(int index) {
        if (index == 0) return getValueX();
        if (index == 1) return getValueY();
        return getFrequency();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
