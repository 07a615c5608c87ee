/*
 * Holds one immutable standard-calculator history row: every field is final and is read through
 * accessors named after the fields, so changing an entry means building a new object.
 */
package com.calnera.calculator580.model;

/**
 * A standard-calculator history row: expression, result and time in milliseconds as text.
 */
public class HistoryStand {
    private final int id;
    private final String phepToan;
    private final String ketQua;
    private final String time;

    public HistoryStand(int id, String phepToan, String ketQua, String time) {
        this.id = id;
        this.phepToan = phepToan;
        this.ketQua = ketQua;
        this.time = time;
    }

    public int id() {
        return id;
    }

    public String phepToan() {
        return phepToan;
    }

    public String ketQua() {
        return ketQua;
    }

    public String time() {
        return time;
    }
}
