package com.calnera.calculator580.enum_app;

import com.calnera.calculator580.R;

/**
 * The sign of an inequality a·x² + b·x + c ? 0. The value is the sign character passed to
 * UtilsCalc.giaiBatPhuongTrinhBac2 and carried in FragBatDangThuc's arguments.
 */
public enum DAU {
    LONHON(">", R.string.batpt1),
    LONHONBANG("\u2265", R.string.batpt2),
    NHOHON("<", R.string.batpt3),
    NHOHONBANG("\u2264", R.string.batpt4);

    private final String values;
    private final int title;

    DAU(String values, int title) {
        this.values = values;
        this.title = title;
    }

    public String getValues() {
        return values;
    }

    public int getTitle() {
        return title;
    }

    /**
     * The sign whose value is the given text; null or an unknown text gives LONHON.
     */
    public static DAU getDau(String sign) {
        for (DAU dau : values()) {
            if (dau.values.equals(sign)) {
                return dau;
            }
        }
        return LONHON;
    }
}
