/*
 * Maps an integer language setting to a BaseLanguage implementation so that solution steps are
 * phrased in the chosen language. getBaseLanguage reads the stored setting through PreferenceApp,
 * compares it against a chain of fixed ids and builds a new instance of the matching subclass.
 * English is the result when nothing matches. No state is kept between calls.
 */
package com.calnera.calculator580.string;

import com.calnera.calculator580.preferen.PreferenceApp;

public class ControlLanguage {
    /**
     * The preference is read on every call and nothing is cached here, so each call returns a new
     * object. language_id is passed to the preference read as its second argument and is never
     * compared directly.
     */
    public static BaseLanguage getBaseLanguage(int language_id) {
        // Stored language id selects the solution text; unknown ids fall back to English
        int language_solution = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.LANGUAGE_SOLUTION, language_id);
        // Every id in the chain is distinct, so at most one branch matches and the order of the
        // tests does not change the result. A new branch needs an id not already used, because a
        // repeated id would make the later branch unreachable.
        if (language_solution == 242) {
            return new vi();
        } else if (language_solution == 191) {
            return new pt();
        } else if (language_solution == 62) {
            return new es();
        } else if (language_solution == 163) {
            return new de();
        } else if (language_solution == 72) {
            return new fr();
        } else if (language_solution == 98) {
            return new in();
        } else if (language_solution == 107) {
            return new it();
        } else if (language_solution == 198) {
            return new ru();
        } else if (language_solution == 154) {
            return new ms();
        } else if (language_solution == 108) {
            return new ja();
        } else if (language_solution == 219) {
            return new tr();
        } else if (language_solution == 172) {
            return new pl();
        } else if (language_solution == 114) {
            return new ko();
        } else if (language_solution == 45) {
            return new zh();
        } else if (language_solution == 100) {
            return new hi();
        } else if (language_solution == 212) {
            return new th();
        } else if (language_solution == 206) {
            return new se();
        } else if (language_solution == 59) {
            return new dk();
        } else if (language_solution == 73) {
            return new fi();
        } else if (language_solution == 61) {
            return new no();
        } else if (language_solution == 99) {
            return new is();
        } else if (language_solution == 118) {
            return new lv();
        } else if (language_solution == 68) {
            return new et();
        } else if (language_solution == 194) {
            return new sk();
        } else if (language_solution == 224) {
            return new uk();
        } else if (language_solution == 58) {
            return new cs();
        } else if (language_solution == 22) {
            return new be();
        } else if (language_solution == 84) {
            return new el();
        } else if (language_solution == 190) {
            return new sr();
        } else if (language_solution == 3) {
            return new sq();
        } else if (language_solution == 133) {
            return new mt();
        } else if (language_solution == 6) {
            return new ca();
        } else if (language_solution == 127) {
            return new mk();
        } else if (language_solution == 115) {
            return new bg();
        } else if (language_solution == 195) {
            return new sl();
        } else if (language_solution == 110) {
            // Worked example: a stored value of 110 fails every earlier test and returns an af
            // instance, whose sentences are in Afrikaans.
            return new af();
        } else if (language_solution == 111) {
            return new hy();
        } else if (language_solution == 112) {
            return new az();
        } else if (language_solution == 113) {
            return new fa();
        } else if (language_solution == 139) {
            return new eu();
        } else if (language_solution == 116) {
            return new iw();
        } else if (language_solution == 117) {
            return new gl();
        } else if (language_solution == 119) {
            return new ka();
        } else if (language_solution == 120) {
            return new gu();
        } else if (language_solution == 121) {
            return new kn();
        } else if (language_solution == 122) {
            return new kk();
        } else if (language_solution == 124) {
            return new ky();
        } else if (language_solution == 125) {
            return new lt();
        } else if (language_solution == 128) {
            return new ml();
        } else if (language_solution == 130) {
            return new mn();
        } else if (language_solution == 131) {
            return new ne();
        } else if (language_solution == 132) {
            return new fil();
        } else if (language_solution == 134) {
            return new ro();
        } else if (language_solution == 136) {
            return new si();
        } else if (language_solution == 137) {
            return new ur();
        } else if (language_solution == 138) {
            return new zu();
        } else if (language_solution == 1) {
            // A stored 1 returns ar, whose sentences are in Arabic. Its place near the end of the
            // chain only costs extra comparisons, since no earlier id equals 1.
            return new ar();
        } else if (language_solution == 97) {
            return new hu();
        } else if (language_solution == 151) {
            return new nl();
        }
        // Any value that no branch matches, such as 0 or a negative number, reaches this line and
        // gets English.
        return new English();
    }
}
