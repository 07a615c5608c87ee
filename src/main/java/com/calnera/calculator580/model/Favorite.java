/*
 * A plain holder of a saved expression with accessors named after its fields; toString turns the
 * whole object into JSON using Gson.
 */
package com.calnera.calculator580.model;

import com.google.gson.Gson;

/**
 * A saved expression. The list is stored as the text of List.toString(), so toString gives the
 * JSON that Gson reads back.
 */
public class Favorite {
    private int id;
    private String values;
    private String note;
    private String time;
    private int locationContro;

    public Favorite(int id, String values, String note, String time, int locationContro) {
        this.id = id;
        this.values = values;
        this.note = note;
        this.time = time;
        this.locationContro = locationContro;
    }

    public int id() {
        return id;
    }

    public void id(int id) {
        this.id = id;
    }

    public String values() {
        return values;
    }

    public void values(String values) {
        this.values = values;
    }

    public void time(String time) {
        this.time = time;
    }

    public int locationContro() {
        return locationContro;
    }

    public void locationContro(int locationContro) {
        this.locationContro = locationContro;
    }

    @Override
    public String toString() {
        // Gson writes the private fields by reflection, so note and time, which have no getters,
        // still reach the stored text; a new Gson is built on every call.
        return new Gson().toJson(this);
    }
}
