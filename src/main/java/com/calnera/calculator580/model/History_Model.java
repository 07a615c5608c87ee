/*
 * Holds one scientific history row that is fixed except for the note, which the constructor splits
 * off the stored time and setNote can later replace.
 */
package com.calnera.calculator580.model;

/**
 * A scientific history row. The time column holds the time alone or "time⩘note", so the
 * constructor splits a note off the time.
 */
public class History_Model {
    private final int id;
    private final String phepToan;
    private final String ketQua;
    private final String rutGon;
    private final String time;
    /**
     * Stays empty unless the time text carried a note or setNote replaces it.
     */
    private String note = "";

    public History_Model(int id, String phepToan, String ketQua, String rutGon, String time) {
        this.id = id;
        this.phepToan = phepToan;
        this.ketQua = ketQua;
        this.rutGon = rutGon;
        // A null time gives index -1, so time stays null and note stays empty; for "1700⩘hi" time
        // becomes "1700" and note "hi", and any later ⩘ stays inside the note.
        int index = time == null ? -1 : time.indexOf('\u2a58');
        if (index >= 0) {
            this.time = time.substring(0, index);
            this.note = time.substring(index + 1);
        } else {
            this.time = time;
        }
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

    public String rutGon() {
        return rutGon;
    }

    public String time() {
        return time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
