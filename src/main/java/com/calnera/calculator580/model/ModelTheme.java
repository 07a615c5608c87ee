package com.calnera.calculator580.model;

/**
 * A theme entry: the theme mode (-2 for a locked one) and the name of its preview image.
 */
public class ModelTheme {
    private final int mode;
    private final String nameTheme;

    public ModelTheme(int mode, String nameTheme) {
        this.mode = mode;
        this.nameTheme = nameTheme;
    }

    public int getMode() {
        return mode;
    }

    public String getNameTheme() {
        return nameTheme;
    }
}
