package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;

import com.calnera.calculator580.model.ModelTypeNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the engine that the screens' tests do not reach: expressions in the keyboards' markup
 * evaluated as FragScientific does (UtilsCalc.calcResult(text, mode.ordinal())), and the "?" sign
 * (UtilsDienDau). The engine reads the app's settings, so the class runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsCalcTest {

    private static ModelTypeNum calc(String text, int mode) throws Exception {
        return UtilsCalc.calcResult(text, mode);
    }

    @Test
    public void rootsAndPowers() throws Exception {
        assertEquals("2\u221a2", calc("\u2ab18\u2ab2", 0).getDisplayInline());
        assertEquals("3", calc("\u2ab33_27\u2ab4", 0).getDisplayInline());
        assertEquals("1024", calc("2\u2ab510\u2ab6", 0).getDisplayInline());
    }

    @Test
    public void integralAndDerivative() throws Exception {
        assertEquals(9, calc("\u2ab9X\u2ab52\u2ab6_0_3\u2aba", 0).calculate().doubleValue(), 1E-9);
        assertEquals("12", calc("\u2a79X\u2ab53\u2ab6_2\u2a7a", 0).getDisplayInline());
    }

    @Test
    public void signQuestion() throws Exception {
        assertEquals("34+5<45-3", UtilsDienDau.parserDienDau("34+5?45-3", 0));
        assertEquals("2×3=6", UtilsDienDau.parserDienDau("2×3?6", 0));
        assertEquals("10>9", UtilsDienDau.parserDienDau("10?9|", 0));
    }
}
