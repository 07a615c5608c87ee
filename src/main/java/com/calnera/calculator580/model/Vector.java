/*
 * Holds a 2D or 3D vector as an array of component strings, with isKhongGian true for three
 * components. newInstance parses bracketed text, and getDoi builds the opposite vector. The other
 * methods read components as BigDecimal for arithmetic or as formatted text for display. Missing
 * components read as zero, "0" or empty text instead of throwing.
 */
package com.calnera.calculator580.model;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.bigdecimal.BigNumber;

import java.math.BigDecimal;

public class Vector {
    private final String[] datas;
    private boolean isKhongGian = false;

    public Vector(String d1, String d2) {
        datas = new String[2];
        datas[0] = d1;
        datas[1] = d2;
        isKhongGian = false;
    }

    public Vector(String d1, String d2, String d3) {
        datas = new String[3];
        datas[0] = d1;
        datas[1] = d2;
        datas[2] = d3;
        isKhongGian = true;
    }

    public Vector(BigDecimal bd1, BigDecimal bd2, BigDecimal bd3) {
        datas = new String[3];
        datas[0] = BigNumber.toPlainString(bd1);
        datas[1] = BigNumber.toPlainString(bd2);
        datas[2] = BigNumber.toPlainString(bd3);
        isKhongGian = true;
    }

    /**
     * Keeps the given array, not a copy; lengths other than 2 or 3 leave isKhongGian false.
     */
    public Vector(String[] datas) {
        this.datas = datas;
        if (datas.length == 2) {
            isKhongGian = false;
        } else if (datas.length == 3) {
            isKhongGian = true;
        }
    }

    /**
     * Returns the live array, so changes through it affect this vector.
     */
    public String[] getDatas() {
        return datas;
    }

    /**
     * Missing components count as zero through a(), b() and c(), so a 2D vector is zero when its
     * two components are.
     */
    public boolean isZezo() {
        return a().signum() == 0
                && b().signum() == 0
                && c().signum() == 0;
    }

    /**
     * Prefixes each component text with "-" and passes it through UtilsCalc.fixDauLap; isKhongGian
     * decides whether two or three components are built.
     */
    public Vector getDoi() {
        if (isKhongGian) {
            return new Vector(
                    UtilsCalc.fixDauLap("-" + getA()),
                    UtilsCalc.fixDauLap("-" + getB()),
                    UtilsCalc.fixDauLap("-" + getC())
            );
        } else {
            return new Vector(
                    UtilsCalc.fixDauLap("-" + getA()),
                    UtilsCalc.fixDauLap("-" + getB())
            );
        }
    }

    /**
     * Strips at most one leading "(" and one trailing ")", so "(1,2,3)" becomes "1,2,3". It then
     * splits on ',' and returns null unless that yields two or three pieces.
     */
    public static Vector newInstance(String str) {
        if (str.startsWith("(")) {
            str = str.substring(1);
        }
        if (str.endsWith(")")) {
            str = str.substring(0, str.length() - 1);
        }
        var arr = Utils4.splitValue(str, ',');
        if (arr.length == 2 || arr.length == 3) return new Vector(arr);
        return null;
    }

    public boolean isKhongGian() {
        return isKhongGian;
    }

    /**
     * The a2, b2 and c2 getters return "0" when the component is absent; fix wraps a negative
     * value in parentheses after formatting it.
     */
    public String a2() {
        try {
            return fix(datas[0]);
        } catch (Exception e) {
            return "0";
        }
    }

    public String b2() {
        try {
            return fix(datas[1]);
        } catch (Exception e) {
            return "0";
        }
    }

    public String c2() {
        try {
            return fix(datas[2]);
        } catch (Exception e) {
            return "0";
        }
    }

    private String fix(String str) {
        if (str.startsWith("-")) {
            return "(" + Utils.updateKetQuaToMu(Utils.myFormat(str)) + ")";
        } else {
            return Utils.updateKetQuaToMu(Utils.myFormat(str));
        }
    }

    /**
     * Index checks keep a 2D vector's c() at zero; text is converted by BigNumber.getBigDec with
     * ZERO passed as the fallback.
     */
    public BigDecimal a() {
        return datas.length > 0 ? BigNumber.getBigDec(datas[0], BigDecimal.ZERO) : BigDecimal.ZERO;
    }


    public BigDecimal b() {
        return datas.length > 1 ? BigNumber.getBigDec(datas[1], BigDecimal.ZERO) : BigDecimal.ZERO;
    }

    public BigDecimal c() {
        return datas.length > 2 ? BigNumber.getBigDec(datas[2], BigDecimal.ZERO) : BigDecimal.ZERO;
    }

    /**
     * Raw component text, or an empty string when the index is past the array.
     */
    String getA() {
        try {
            return datas[0];
        } catch (Exception e) {
            return "";
        }
    }

    String getB() {
        try {
            return datas[1];
        } catch (Exception e) {
            return "";
        }
    }

    String getC() {
        try {
            return datas[2];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Comma-joined component text with a trailing ".0" removed from each, so ["2.0","3"] gives
     * "2,3"; an empty array gives "".
     */
    public String getString() {
        final var sb = new StringBuilder();
        final int count = datas.length;
        if (count > 0) {
            String vl = datas[0];
            sb.append(vl.endsWith(".0") ? vl.substring(0, vl.length() - 2) : vl);
            for (int i = 1; i < count; i++) {
                String vli = datas[i];
                vli = vli.endsWith(".0") ? vli.substring(0, vli.length() - 2) : vli;
                sb.append(",").append(vli);
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Adds parentheses only when there is text, so "2,3" becomes "(2,3)" and "" stays "".
     */
    public String getString2() {
        var str = getString();
        if (!str.isEmpty()) {
            str = "(" + str + ")";
        }
        return str;
    }

    /**
     * Like getString, but each component also goes through Utils.myFormat and
     * Utils.updateKetQuaToMu. The whole is parenthesized whenever there are components, and unlike
     * a2, negative components are not wrapped one by one.
     */
    public String getStringShow() {
        final var sb = new StringBuilder();
        final int count = datas.length;
        if (count > 0) {
            String vl = datas[0];
            vl = vl.endsWith(".0") ? vl.substring(0, vl.length() - 2) : vl;
            sb.append(Utils.updateKetQuaToMu(Utils.myFormat(vl)));
            for (int i = 1; i < count; i++) {
                String vli = datas[i];
                vli = vli.endsWith(".0") ? vli.substring(0, vli.length() - 2) : vli;
                sb.append(",").append(Utils.updateKetQuaToMu(Utils.myFormat(vli)));
            }
            return "(" + sb + ")";
        } else {
            return "";
        }
    }
}
