/*
 * Defines integer theme IDs as constants, plus haveBg, which tests an ID against a fixed subset of
 * them.
 */
package com.calnera.calculator580.theme;

public class THEME {
    public static final int THEME_PRO = -2;
    public static final int THEME1 = 0;
    public static final int THEME2 = 1;
    public static final int THEME4 = 3;
    public static final int THEME5 = 4;
    public static final int THEME7 = 6;
    public static final int THEME8 = 7;
    public static final int THEME9 = 8;
    public static final int THEME10 = 9;
    public static final int THEME12 = 11;

    /**
     * Returns true only for THEME2, THEME4, THEME5, THEME7, THEME8 and THEME12. THEME_PRO, THEME1,
     * THEME9, THEME10 and any other int give false; for example, haveBg(9), the THEME10 value,
     * returns false.
     */
    public static boolean haveBg(int currentTheme) {
        return currentTheme == THEME2
                || currentTheme == THEME8
                || currentTheme == THEME4
                || currentTheme == THEME5
                || currentTheme == THEME12
                || currentTheme == THEME7;
    }
}
