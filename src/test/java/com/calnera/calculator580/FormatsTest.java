package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;

import com.calnera.calculator580.equation.PaserEquation2;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.string.English;
import com.calnera.calculator580.view.Fraction;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result forms of view.Fraction, Programmer bases (UtilsBase), equation roots (PaserEquation2) and
 * "?" signs (UtilsDienDau). The solvers go through UtilsCalc, which reads the app's settings, so
 * the class runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

    /** Fraction's form rules are private static helpers; they are reached by name. */
    private static Object form(String name, Object... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) types[i] = args[i] instanceof Integer ? int.class : BigDecimal.class;
        Method m = Fraction.class.getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(null, args);
    }

    @Test
    public void fractionMixedDmsEng() throws Exception {
        assertEquals("\u225a3_4\u225c", form("fractionText", new BigDecimal("0.75")));
        assertEquals("\u225a1_3\u225c", form("fractionText", new BigDecimal("0.33333333333333333333")));
        assertEquals("\u2abb1_3_4\u2abc", form("mixedText", new BigDecimal("1.75")));
        assertEquals("-\u2abb2_1_2\u2abc", form("mixedText", new BigDecimal("-2.5")));
        assertEquals("2°20°30°", form("dmsText", new BigDecimal("2.341666666666666667")));
        assertEquals(3, form("engBase", new BigDecimal("1234.5")));
        assertEquals("1.2345\u226a3\u226b", form("engText", new BigDecimal("1234.5"), 3));
        assertEquals("120\u226a-6\u226b", form("engText", new BigDecimal("0.00012"), -6));
    }

    @Test
    public void baseConversions() {
        assertEquals("255", UtilsBase.getKetQua("FF", UtilsBase.BASE.HEX));
        assertEquals("377", UtilsBase.decToOct("255"));
        assertEquals("11111111", UtilsBase.decToBin("255"));
        assertEquals("FF", UtilsBase.decToHex("255"));
        assertEquals("3.5", UtilsBase.getKetQua("7÷2", UtilsBase.BASE.DEC));
    }

    @Test
    public void bitwise() {
        assertEquals("8", UtilsBase.getKetQua("12\u2a0010", UtilsBase.BASE.DEC));
        assertEquals("14", UtilsBase.getKetQua("12\u22c010", UtilsBase.BASE.DEC));
        assertEquals("6", UtilsBase.getKetQua("12\u22c110", UtilsBase.BASE.DEC));
        assertEquals("-13", UtilsBase.getKetQua("\u22c212)", UtilsBase.BASE.DEC));
        assertEquals("11111111111111111111111111110011", UtilsBase.decToBin("-13"));
        assertEquals("-13", UtilsBase.getKetQua("FFFFFFF3", UtilsBase.BASE.HEX));
        assertEquals("-7", UtilsBase.getKetQua("12\u2a0210", UtilsBase.BASE.DEC));
    }

    @Test
    public void equationRoots() throws Exception {
        ModelTypeNum[] roots = new PaserEquation2(new English()).parser("X\u2ab52\u2ab6-4=0", "X").getNghiems();
        assertEquals(2, roots.length);
        assertEquals(0, roots[0].calculate().compareTo(BigDecimal.valueOf(2)));
        assertEquals(0, roots[1].calculate().compareTo(BigDecimal.valueOf(-2)));
    }

    @Test
    public void signQuestion() throws Exception {
        assertEquals("34+5<45-3", UtilsDienDau.parserDienDau("34+5?45-3", 0));
        assertEquals("2×3=6", UtilsDienDau.parserDienDau("2×3?6", 0));
        assertEquals("10>9", UtilsDienDau.parserDienDau("10?9|", 0));
    }
}
