package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.preferen.PreferenceApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Expressions in the keyboards' markup evaluated as FragScientific does:
 * UtilsCalc.calcResult(text, mode.ordinal()). The angle unit lives in the app's settings, so the
 * class runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsCalcTest {

    private static ModelTypeNum calc(String text, int mode) throws Exception {
        return UtilsCalc.calcResult(text, mode);
    }

    private static void assertNear(double expected, ModelTypeNum m) {
        assertEquals(expected, m.calculate().doubleValue(), 1E-9);
    }

    @After
    public void degrees() {
        Utils.setAngle(0);
        BigNumber.setDecimalNum(-1);
    }

    @Test
    public void formatFollowsDecimalsSeparatorsAndSignificantDigits() {
        PreferenceApp.newInstance(RuntimeEnvironment.getApplication());
        PreferenceApp settings = PreferenceApp.getInstance();
        BigNumber.setDecimalNum(2);
        assertEquals("1 234.57", Utils.myFormat("1234.5678"));
        settings.putValue(PreferenceApp.preferenKey.DECIMALS_SECPARATOR, ",");
        assertEquals("1 234,57", Utils.myFormat("1234.5678"));
        BigNumber.setDecimalNum(10);
        settings.putValue(PreferenceApp.preferenKey.SIGNIFICAND, 3);
        assertEquals("1,23E5", Utils.myFormat("123456.789"));
    }

    @Test
    public void arithmeticAndFractions() throws Exception {
        ModelTypeNum m = calc("2+3\u00d74|", 0);
        assertEquals(0, m.getType());
        assertEquals("14", m.getDisplayInline());
        m = calc("\u225a1_3\u225c+\u225a1_6\u225c", 0);
        assertEquals(3, m.getType());
        assertEquals("\u225a1_2\u225c", m.getDisplay());
        assertEquals("1/3", calc("1\u00f73", 0).getDisplayInline());
    }

    @Test
    public void sineInDegreesAndRadians() throws Exception {
        Utils.setAngle(0);
        assertEquals("1/2", calc("\u21df30)", 0).getDisplayInline());
        Utils.setAngle(1);
        assertEquals("1/2", calc("\u21df\u03c0\u00f76)", 0).getDisplayInline());
        assertNear(Math.sin(30), calc("\u21df30)", 0));
    }

    @Test
    public void rootsAndPowers() throws Exception {
        assertEquals("2\u221a2", calc("\u2ab18\u2ab2", 0).getDisplayInline());
        assertEquals("3", calc("\u2ab33_27\u2ab4", 0).getDisplayInline());
        assertEquals("1024", calc("2\u2ab510\u2ab6", 0).getDisplayInline());
    }

    @Test
    public void complexProduct() throws Exception {
        ModelTypeNum m = calc("(1+2i)(3-i)", 1);
        assertEquals(6, m.getType());
        assertEquals("5+5i", m.getDisplayInline());
    }

    @Test
    public void integralAndDerivative() throws Exception {
        assertNear(9, calc("\u2ab9X\u2ab52\u2ab6_0_3\u2aba", 0));
        assertEquals("12", calc("\u2a79X\u2ab53\u2ab6_2\u2a7a", 0).getDisplayInline());
    }

    @Test
    public void divisionByZeroIsMathError() {
        MyException e = assertThrows(MyException.class, () -> calc("1\u00f70", 0));
        assertEquals("Math error", e.getMessage());
    }
}
