/*
 * Maps the integer from Utils.getMode() to a new ResourceBase theme object on each call. Modes 2,
 * 5, 10 and any other unlisted value fall back to Theme1.
 */
package com.calnera.calculator580.theme;

import com.calnera.calculator580.Utils;

public class ThemeControl {
    public static ResourceBase getBaseTheme(){
        int temp = Utils.getMode();
        if(temp == 0) return new Theme1();
        else if(temp == 1) return new Theme2();
        else if(temp == 3) return new Theme3();
        else if(temp == 4) return new Theme5();
        else if(temp == 6) return new Theme7();
        else if(temp == 7) return new Theme8();
        else if(temp == 8) return new Theme9();
        else if(temp == 9) return new Theme10();
        else if(temp == 11) return new Theme12();
        else return new Theme1();
    }
}
