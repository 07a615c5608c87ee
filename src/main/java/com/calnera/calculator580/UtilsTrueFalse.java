/*
 * Decides whether an equation holds by splitting at the first '=', evaluating both sides with
 * UtilsCalc.calcResult under one rounding mode and comparing them with sameValue.
 */
package com.calnera.calculator580;

import com.calnera.calculator580.exception.MyExceptionState;

public class UtilsTrueFalse {

    public static String parserTrueFalse(String exp, int modeRound) throws MyExceptionState {
        // With no '=' the index is -1 and substring throws before the try, so no MyExceptionState
        // is raised.
        int iequal = exp.indexOf("=");
        String sl = exp.substring(0, iequal);
        String sr = exp.substring(iequal + 1);
        try {
            if(UtilsCalc.calcResult(sl, modeRound).sameValue(UtilsCalc.calcResult(sr, modeRound))) {
                return "True";
            }
            else {
                return "False";
            }
        } catch (Exception e) {
            throw new MyExceptionState("Error calc true false");
        }
    }

}
