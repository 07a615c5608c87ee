package com.calnera.calculator580.polynomials;

import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.bigdecimal.BigNumber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ANum {
    private int type = 1;
    private boolean isNegative = false;
    private BigDecimal a;
    /**
     * Mutable list; the constructors that take a list keep the caller's list itself, so
     * updateListXPower and edits through getxPowers reach the caller too.
     */
    private final List<XPower> xPowers;
    public ANum(BigDecimal a) {
        this.a = a;
        xPowers = new ArrayList<>();
    }

    public ANum(BigDecimal a, XPower xPower) {
        this.a = a;
        xPowers = new ArrayList<>();
        xPowers.add(xPower);
    }

    public ANum(BigDecimal a, List<XPower> xPowers) {
        this.a = a;
        this.xPowers = xPowers;
    }
    public ANum(BigDecimal a, List<XPower> xPowers, int type, boolean isNegative) {
        this.a = a;
        this.xPowers = xPowers;
        this.type = type;
        this.isNegative = isNegative;
    }

    /**
     * Returns null when the separator is missing, when any factor string fails XPower.instance, or
     * when the coefficient text cannot be parsed; indexOf finds the earliest separator, so only
     * the first one splits coefficient from factors.
     */
    public static ANum instance(String input) {
        int post = input.indexOf("\u22bb");
        if (post != -1) {
            String va = input.substring(0, post);
            String values = input.substring(post + 1);
            List<String> listData = Utils4.splitValue2(values, '\u2a59');
            List<XPower> xPowers = new ArrayList<>();
            for (String data : listData) {
                XPower xPower = XPower.instance(data);
                if (xPower != null) {
                    xPowers.add(xPower);
                }
                else {
                    return null;
                }
            }
            try {
                return new ANum(BigNumber.parseBigDecimal(va), xPowers);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public int sizeXpower(){
        return xPowers.size();
    }
    public XPower getFirst(){
        // Throws IndexOutOfBoundsException when the term has no factors; check sizeXpower first.
        return xPowers.get(0);
    }
    public List<XPower> getxPowers() {
        return xPowers;
    }

    public BigDecimal getA() {
        return a;
    }

    public void updateListXPower(List<XPower> list) {
        xPowers.clear();
        xPowers.addAll(list);
    }

    public ANum negative() {
        // Flips the sign on this object and returns it, not a copy.
        isNegative = !isNegative;
        return this;
    }
    public void setNegative(boolean negative) {
        isNegative = negative;
    }

    public boolean isNegative() {
        return isNegative;
    }

    public void setA(BigDecimal a) {
        this.a = a;
    }

    public String getValue() {
        String aString = "";
        int s = a.compareTo(BigDecimal.ONE);
        if (s != 0)
            aString = BigNumber.toPlainString(a) + "\u2244";
        for (XPower xPower : xPowers) {
            aString = aString + xPower.getData() + "\u2244";
        }
        int length = aString.length();
        if (aString.endsWith("\u2244")) {
            aString = aString.substring(0, length - 1);
        }
        if (aString.isEmpty()) {
            aString = "1";
        }
        if (isNegative) {
            return "-" + aString;
        }
        return aString;
    }

    @Override
    public ANum clone() {
        // BigDecimal is immutable, so sharing a is enough; type and sign are carried over.
        return new ANum(this.a, cloneXPowers(), type, isNegative);
    }

    private List<XPower> cloneXPowers() {
        List<XPower> xPowers1 = new ArrayList<>();
        for (int i = 0; i < xPowers.size(); i++) {
            xPowers1.add(this.xPowers.get(i).clone());
        }
        return xPowers1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (XPower xPower : xPowers) {
            sb.append(xPower.toString()).append("\u2a59");
        }
        StringBuilder s = sb.toString().endsWith("\u2a59") ? new StringBuilder(sb.substring(0, sb.length() - 1)) : sb;
        return BigNumber.toPlainString(a) + "\u22bb" + s;
    }
}
