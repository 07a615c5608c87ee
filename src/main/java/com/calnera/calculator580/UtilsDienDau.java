package com.calnera.calculator580;

import com.calnera.calculator580.exception.MyExceptionState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the sign for a comparison typed with "?" between two sides, the sibling of
 * UtilsTrueFalse for "=". "34+5?45-3" gives "34+5<45-3". Each "?" compares the sides next to it,
 * so "1?2?2" gives "1<2=2".
 */
public class UtilsDienDau {

    public static String parserDienDau(String exp, int modeRound) throws MyExceptionState {
        // The live preview passes the editor text, cursor mark included.
        String text = exp.replace("|", "");
        List<String> sides = new ArrayList<>();
        int start = 0;
        int index;
        while ((index = text.indexOf('?', start)) >= 0) {
            sides.add(text.substring(start, index));
            start = index + 1;
        }
        sides.add(text.substring(start));
        if (sides.size() < 2) throw new MyExceptionState("No ? in " + exp);
        try {
            List<BigDecimal> values = new ArrayList<>();
            for (String side : sides) {
                if (side.isEmpty()) throw new MyExceptionState("Empty side in " + exp);
                values.add(UtilsCalc.calcResult(side, modeRound).calculate());
            }
            StringBuilder sb = new StringBuilder(sides.get(0));
            for (int i = 1; i < sides.size(); i++) {
                sb.append(getDau(values.get(i - 1), values.get(i))).append(sides.get(i));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new MyExceptionState("Error calc dien dau");
        }
    }

    /**
     * Sides closer than 1e-12 of their size are equal, so rounding left in a computed side
     * (√2×√2 against 2) does not give a wrong sign.
     */
    private static String getDau(BigDecimal a, BigDecimal b) {
        BigDecimal diff = a.subtract(b);
        BigDecimal scale = a.abs().max(b.abs()).max(BigDecimal.ONE);
        if (diff.abs().compareTo(scale.multiply(new BigDecimal("1E-12"))) <= 0) return "=";
        return diff.signum() > 0 ? ">" : "<";
    }
}
