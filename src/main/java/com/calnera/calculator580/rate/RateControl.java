/*
 * Decides whether a rating prompt is due by comparing usage counters in PreferenceApp with
 * multiples of heso_count; each check returns a positive code naming the trigger, or -1.
 */
package com.calnera.calculator580.rate;

import com.calnera.calculator580.preferen.PreferenceApp;

public class RateControl {
    private final String view_detail = "view_detail";

    public int checkRateBack() {
        int heSo = PreferenceApp.getInstance().getInteger("heso_count", 1);
        if (PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.COUNT_OPEN_APP, 0) > heSo * 5) {
            return 2;
        }
        return -1;
    }

    public int checkRateAc() {
        int heSo = PreferenceApp.getInstance().getInteger("heso_count", 1);
        int CALC_LONG = PreferenceApp.getInstance().getInteger("calc_long", 0);
        int use_fomulas = PreferenceApp.getInstance().getInteger("use_fomulas", 0);
        int solve_equation = PreferenceApp.getInstance().getInteger("solve_equation", 0);
        if (CALC_LONG > heSo * 15) {
            // With heSo 2, calc_long above 30 gives 2; at the starting heSo 1 it needs above 15
            // and gives 1.
            if (heSo > 1) {
                return 2;
            }
            return 1;
        }
        // Checked in order, so calc_long wins over use_fomulas, which wins over solve_equation.
        if (use_fomulas > heSo * 4) {
            return 3;
        }
        if (solve_equation > heSo * 4) {
            return 4;
        }
        return -1;
    }

    public int checkRateDetail() {
        int number = PreferenceApp.getInstance().getInteger(view_detail, 0);
        int heSo = PreferenceApp.getInstance().getInteger("heso_count", 1);
        if (number > heSo * 4) {
            return 5;
        }
        return -1;
    }

    /**
     * Each call raises the view_detail counter that checkRateDetail reads.
     */
    public void addDetail() {
        int numberOfViewDetail = PreferenceApp.getInstance().getInteger(view_detail, 0);
        PreferenceApp.getInstance().putValue(view_detail, numberOfViewDetail + 1);
    }
}
