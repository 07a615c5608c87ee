/*
 * Holds three string resource ids, with -1 marking an absent second or third title.
 */
package com.calnera.calculator580.model;

import com.calnera.calculator580.R;

public class Nut {
    private final int title1;
    private final int title2;
    private final int title3;

    public Nut(int title1, int title2, int title3) {
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    public int getTitle1() {
        return title1;
    }

    public int title2() {
        return title2;
    }

    /**
     * When the value is -1, getTitle2 and getTitle3 fall back to title1 and the HaveEmpty variants
     * to R.string.empty. title2() and title3() return the raw value, -1 included.
     */
    public int getTitle2() {
        return title2 == -1 ? title1 : title2;
    }

    public int getTitle2HaveEmpty() {
        return title2 == -1 ? R.string.empty : title2;
    }

    public int getTitle3() {
        return title3 == -1 ? title1 : title3;
    }

    public int title3() {
        return title3;
    }

    public int getTitle3HaveEmpty() {
        return title3 == -1 ? R.string.empty : title3;
    }
}
