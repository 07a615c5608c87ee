/*
 * Static helpers for examining calculator expression text: set and pattern lookups decide whether
 * a string contains particular symbols, per-character predicates sort single chars into classes,
 * and small checks test signs, integer values, passwords and plain number strings. The only shared
 * state is the pattern and set built once at class load; isSmallDevice alone reads a stored
 * preference.
 */
package com.calnera.calculator580;

import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilsNew {
    /**
     * Alternation of single characters plus the literal "log"; with find() one occurrence anywhere
     * in the string is enough.
     */
    private static final Pattern CONSTANTS_PATTERN = Pattern.compile("\u225a|\u2ab5|\u25c0"
            + "|\u2aaa|\u2aac|\u21e5|\u2abb|\u21e8|log|\u2ab7|\u2ab1|\u2ab3|\u2ab9|\u2a79|\u226a|\u2a42|\u2a43|\u2a44|\u2a45|\u2272|\u2251|\u22e6|\u2a85|\u2a86|\u2a89|\u2a8a");
    /**
     * Holds the same thirty-two characters that isCharNgoac tests, so isContainNgoac(s) is true
     * exactly when some char of s passes isCharNgoac; an addition must go into both to keep them
     * equal.
     */
    private static final Set<String> CONSTANTS_SET = new HashSet<>();
    static {
        CONSTANTS_SET.add("(");
        CONSTANTS_SET.add("\u21df");
        CONSTANTS_SET.add("\u21e0");
        CONSTANTS_SET.add("\u21e1");
        CONSTANTS_SET.add("\u21e2");
        CONSTANTS_SET.add("\u21e3");
        CONSTANTS_SET.add("\u21e4");
        CONSTANTS_SET.add("\u21e5");
        CONSTANTS_SET.add("\u21e6");
        CONSTANTS_SET.add("\u21a1");
        CONSTANTS_SET.add("\u21a4");
        CONSTANTS_SET.add("\u21a2");
        CONSTANTS_SET.add("\u21a5");
        CONSTANTS_SET.add("\u21a3");
        CONSTANTS_SET.add("\u21a6");
        CONSTANTS_SET.add("\u2acf");
        CONSTANTS_SET.add("\u2ad0");
        CONSTANTS_SET.add("\u21ef");
        CONSTANTS_SET.add("\u21f0");
        CONSTANTS_SET.add("\u21ee");
        CONSTANTS_SET.add("\u2950");
        CONSTANTS_SET.add("\u294e");
        CONSTANTS_SET.add("\u21eb");
        CONSTANTS_SET.add("\u2a3a");
        CONSTANTS_SET.add("\u2a3c");
        CONSTANTS_SET.add("\u2a3d");
        CONSTANTS_SET.add("\u2a3b");
        CONSTANTS_SET.add("\u2a48");
        CONSTANTS_SET.add("\u2a4a");
        CONSTANTS_SET.add("\u2a54");
        CONSTANTS_SET.add("\u2a55");
        CONSTANTS_SET.add("\u2a56");
    }

    /**
     * True for a null or empty array and for one blank element; two or more elements always give
     * false, whatever they hold. A single null element makes trim throw, the catch swallows it and
     * rt is returned, so isEmpty((String) null) is true.
     */
    public static boolean isEmpty(String... values) {
        boolean rt = true;
        try {
            if(values != null && values.length != 0) {
                if (values.length == 1 && values[0].trim().length() == 0) {
                    return true;
                }
                return false;
            }
        } catch (Exception ignored) {
        }

        return rt;
    }

    public static boolean isSmallDevice() {
        return PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.IS_SMALL_DEVICE, false);
    }

    /**
     * Valid only if non-empty and free of the space and listed punctuation; letters, digits,
     * underscore and non-ASCII characters pass, so "abc_12" is valid and "a.b" is not.
     */
    public static boolean passIsValid(String s) {
        return !s.isEmpty()
                && !s.contains(" ")
                && !s.contains("!")
                && !s.contains("@")
                && !s.contains("#")
                && !s.contains("$")
                && !s.contains("%")
                && !s.contains("^")
                && !s.contains("&")
                && !s.contains("*")
                && !s.contains("(")
                && !s.contains(")")
                && !s.contains("-")
                && !s.contains("+")
                && !s.contains("=")
                && !s.contains(",")
                && !s.contains("<")
                && !s.contains(".")
                && !s.contains(">")
                && !s.contains("/")
                && !s.contains("?")
                && !s.contains(";")
                && !s.contains(":")
                && !s.contains("[")
                && !s.contains("{")
                && !s.contains("]")
                && !s.contains("}")
                && !s.contains("'")
                && !s.contains("\"")
                && !s.contains("\\")
                && !s.contains("|")
                && !s.contains("`")
                && !s.contains("~")
                ;
    }
    /**
     * An index outside the string or a null result throws inside the try and yields false.
     */
    static boolean isHaveClose(String result, int index_open) {
        boolean rt = false;
        try {
            if (result.charAt(index_open) == ')') {
                rt = true;
            }
        } catch (Exception ignored) {
        }
        return rt;
    }

    /**
     * "2log3" matches through the "log" alternative.
     */
    public static boolean isMustMeasur(String s) {
        Matcher m = CONSTANTS_PATTERN.matcher(s);
        return m.find();
    }

    static boolean isAm(String str) {
        return str.startsWith("-");
    }

    /**
     * Any exception thrown by BigNumber while parsing or checking becomes false.
     */
    static boolean isNguyen2(String str) {
        try {
            BigDecimal bigDecimal = BigNumber.parseBigDecimal(str);
            return BigNumber.isIntValue(bigDecimal);
        } catch (Exception e) {
            return false;
        }
    }

    static boolean isNguyen2(double d) {
        try {
            BigDecimal bigDecimal = BigNumber.parseBigDecimal(d);
            return BigNumber.isIntValue(bigDecimal);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 12.500 becomes "12.5"; 100 strips to 1E+2, yet toPlainString still prints "100".
     */
    public static String getStringPlain(BigDecimal decimal) {
        return decimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Boxes each char into a one-character String for the set lookup; stops at the first hit,
     * false for an empty string.
     */
    public static boolean isContainNgoac(String s) {
        int len = s.length();
        for (int i = 0; i < len; i++) {
            String ch = String.valueOf(s.charAt(i));
            if (CONSTANTS_SET.contains(ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts 'C', 'P', the ASCII signs + - : , _ and five non-ASCII characters; digits give
     * false.
     */
    static boolean isCharCap4_5(char ch) {
        return ch == 'C' || ch == 'P' || ch == '+' || ch == '-' || ch == ':'
                || ch == '\u00d7' || ch == '\u00f7' || ch == '\u22c7' || ch == ',' || ch == '_'
                || ch == '\u225a'
                || ch == '\u2abb';
    }

    public static boolean isCharLeft(char ch) {
        return ch == '\u2923'||ch == '\u2abb' || ch == '\u2aaa' || ch == '\u2aac' || ch == '\u21e8' || ch == '\u2ab1' ||ch == '\u2ab3'|| ch == '\u225a' || ch == '\u2ab7' || ch == '\u2ab5' || ch == '\u2ab9' || ch == '\u2a79';
    }

    public static boolean isCharNgoac(char ch) {
        return ch == '(' || ch == '\u21df' || ch == '\u21e0' || ch == '\u21e1' || ch == '\u21e2' || ch == '\u21e3' || ch == '\u21e4' || ch == '\u21e5' || ch == '\u21e6' || ch == '\u21a1' || ch == '\u21a4' || ch == '\u21a2' || ch == '\u21a5' || ch == '\u21a3' || ch == '\u21a6' || ch == '\u2acf' || ch == '\u2ad0' || ch == '\u21ef' || ch == '\u21f0' || ch == '\u21ee' || ch == '\u2950' || ch == '\u294e' || ch == '\u21eb' || ch == '\u2a3a' || ch == '\u2a3c' || ch == '\u2a3d' || ch == '\u2a3b' || ch == '\u2a48' || ch == '\u2a4a' || ch == '\u2a54' || ch == '\u2a55' || ch == '\u2a56';
    }

    /**
     * Tests the same twelve characters as isRightCh, in another order; editing one list leaves the
     * other unchanged.
     */
    public static boolean isCharRight(char ch) {
        return ch == '\u2924' || ch == '\u2abc' || ch == '\u2aab' || ch == '\u2aad' || ch == '\u2aae' || ch == '\u2ab2' || ch == '\u2ab4' || ch == '\u225c' || ch == '\u2ab8' || ch == '\u2ab6' || ch == '\u2aba' || ch == '\u2a7a';
    }

    /**
     * The cast keeps the low 32 bits: 2147483647L gives true, while 3000000000L casts to
     * -1294967296 and gives false.
     */
    public static boolean isInt(long value) {
        return (int) value == value;
    }

    public static boolean isNumber(char ch) {
        return ch == '0' || ch == '1' || ch == '2' || ch == '3' || ch == '4' || ch == '5' || ch == '6' || ch == '7' || ch == '8' || ch == '9';
    }

    public static boolean isRightCh(char ch) {
        return ch == '\u2ab2' || ch == '\u2ab4' || ch == '\u2aab' || ch == '\u2aad' || ch == '\u2aae' || ch == '\u2ab6' || ch == '\u2ab8' || ch == '\u225c' || ch == '\u2abc' || ch == '\u2924' || ch == '\u2aba' || ch == '\u2a7a';
    }

    /**
     * Six non-ASCII characters plus uppercase X, Y and M; lowercase letters are not accepted.
     */
    public static boolean isVariable(char ch) {
        return ch == '\u21c7' || ch == '\u21c8' || ch == '\u21c9' || ch == '\u21ca' || ch == '\u21cb' || ch == '\u21cc' || ch == 'X' || ch == 'Y' || ch == 'M';
    }

}
