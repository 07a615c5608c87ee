package com.calnera.calculator580.statistic.model;

import com.google.gson.Gson;

/**
 * One row of the one-variable table: the typed value and its frequency, both kept as typed text.
 * The id is the creation time and identifies the row. toString is the JSON that the screen saves
 * and reads back with Gson.
 */
public class ModelDataX {
    private final long id;
    private String value;
    private String frequency = "";

    public ModelDataX(long id, String value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    /**
     * Gson leaves a field missing from saved JSON as null, so null reads back as empty.
     */
    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFrequency() {
        return frequency == null ? "" : frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
