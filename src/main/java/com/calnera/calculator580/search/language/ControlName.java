package com.calnera.calculator580.search.language;

/**
 * Picks the formula names of search for a language code (R.string.lang). English (60) is the only
 * language whose names the app holds, so every code gets the English names, as the solution texts
 * fall back to English for codes they do not know.
 */
public class ControlName {
    private static ControlName mInstance;
    private final BaseName baseName;

    private ControlName(BaseName baseName) {
        this.baseName = baseName;
    }

    public static ControlName getInstance(int language) {
        if (mInstance == null) {
            mInstance = new ControlName(new BaseName());
        }
        return mInstance;
    }

    public BaseName getBaseName() {
        return baseName;
    }
}
