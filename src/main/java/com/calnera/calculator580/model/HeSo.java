package com.calnera.calculator580.model;

/**
 * The two parts of a construct: base and exponent of a power, or function and point of a
 * derivative.
 */
public class HeSo {
    private final String heso1;
    private final String heso2;

    public HeSo(String heso1, String heso2) {
        this.heso1 = heso1;
        this.heso2 = heso2;
    }

    public String getHeso1() {
        return heso1;
    }

    public String getHeso2() {
        return heso2;
    }
}
