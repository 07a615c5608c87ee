package com.calnera.calculator580.statistic.model;

/**
 * One entry of the statistics menu: its id (1000 to 4000), the string shown as its symbol (also
 * used as the title of the opened screen) and the string describing it.
 */
public class StaticModel {
    private final int id;
    private final int equation;
    private final int description;

    public StaticModel(int id, int equation, int description) {
        this.id = id;
        this.equation = equation;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public int getEquation() {
        return equation;
    }

    public int getDescription() {
        return description;
    }
}
