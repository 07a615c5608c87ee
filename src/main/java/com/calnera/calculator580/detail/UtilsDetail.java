package com.calnera.calculator580.detail;

import android.os.Bundle;

import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.model.DetailModel;
import com.calnera.calculator580.model.ModelTypeNum;

import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the next step of a worked calculation on expression markup: one binary operation inside
 * the innermost bracket (× and ÷ before + and −, left to right), or one construct whose operands
 * are already numbers (a function, power, root, factorial…). Each step is returned as the
 * DetailModel the detail list shows: the whole expression after the step, the part worked out
 * ("3×4 = 12"), its type (1000 +, 2000 −, 3000 ×, 4000 ÷, 5000 power, 6000 root, 7000 function,
 * 8000 factorial, 9000 percent, 33000 derivative, 0 no page of its own), the result and, in the
 * Bundle, the worked part ("calc") and for the four operations its operands ("a", "b").
 */
public class UtilsDetail {
    public static final int CONG = 1000, TRU = 2000, NHAN = 3000, CHIA = 4000, MU = 5000, CAN = 6000,
            HAM = 7000, GIAI_THUA = 8000, PHAN_TRAM = 9000, DAO_HAM = 33000;
    public static final String KEY_CALC = "calc", KEY_A = "a", KEY_B = "b";

    private static final String NUM = "\\d+(?:\\.\\d+)?(?:[⧂E]-?\\d+)?";
    private static final String FRAC = "≚\\d+_\\d+≜";
    private static final String UNSIGNED = "(?:" + NUM + "|" + FRAC + ")";
    /** A number, a fraction of integers, or either negative in brackets. */
    private static final String OPERAND = "(?:" + UNSIGNED + "|\\(-" + UNSIGNED + "\\))";
    /** An argument of a construct: an operand, or a number with a leading minus. */
    private static final String ARG = "(?:-?" + UNSIGNED + "|\\(-" + UNSIGNED + "\\))";
    private static final Pattern P_OPERAND = Pattern.compile(OPERAND);
    private static final Pattern P_FIRST = Pattern.compile("-?" + OPERAND);
    private static final Pattern P_ARITH = Pattern.compile("-?" + OPERAND + "(?:[+\\-×÷]" + OPERAND + ")+");
    private static final Pattern P_FRAC = Pattern.compile(FRAC);
    private static final Pattern P_BRACKETED = Pattern.compile("\\((" + OPERAND + ")\\)");
    private static final String FUNCTIONS = "⇟⇠⇡⇢⇣⇤↡↢↣↤↥↦⇥⇦⇫⇯⇰";

    /**
     * Brackets whose content may need working out first; every group is one content.
     */
    private static final Pattern[] GROUPS = {
            Pattern.compile("\\(([^()]*)\\)"),
            Pattern.compile("[" + FUNCTIONS + "]([^()]*)\\)"),
            Pattern.compile("[⫏⫐⥎⥐⇮]([^(),]*),([^(),]*)\\)"),
            Pattern.compile("⪵([^⪵⪶]*)⪶"),
            Pattern.compile("⪱([^⪱⪲]*)⪲"),
            Pattern.compile("⪷([^⪷⪸]*)⪸"),
            Pattern.compile("⤣([^⤣⤤]*)⤤"),
            Pattern.compile("≚([^≚≜_]*)_([^≚≜_]*)≜"),
            Pattern.compile("⪳([^⪳⪴_]*)_([^⪳⪴_]*)⪴"),
            Pattern.compile("⇨([^⇨⪮_]*)_([^⇨⪮_]*)⪮")};

    /**
     * Constructs worked out whole once their operands are numbers, with their detail type.
     */
    private static final Pattern[] CONSTRUCTS = {
            Pattern.compile("⩹[^⩹⩺]*_" + ARG + "⩺"),
            Pattern.compile("[⪹⪪⪬][^⪹⪺⪪⪫⪬⪭]*_" + ARG + "_" + ARG + "[⪺⪫⪭]"),
            Pattern.compile("[" + FUNCTIONS + "]" + ARG + "\\)"),
            Pattern.compile("[⫏⫐⥎⥐⇮]" + ARG + "," + ARG + "\\)"),
            Pattern.compile("(?:" + OPERAND + "|[πℯ])⪵" + ARG + "⪶"),
            Pattern.compile("⪷" + ARG + "⪸"),
            Pattern.compile("⪱" + ARG + "⪲"),
            Pattern.compile("⪳" + ARG + "_" + ARG + "⪴"),
            Pattern.compile("⇨" + ARG + "_" + ARG + "⪮"),
            Pattern.compile("⤣" + ARG + "⤤"),
            Pattern.compile("≚" + ARG + "_" + ARG + "≜"),
            Pattern.compile(OPERAND + "!"),
            Pattern.compile(OPERAND + "%"),
            Pattern.compile("[πℯ⇞⊕⇇⇈⇉⇊⇋⇌XYZM]")};
    private static final int[] CONSTRUCT_TYPES = {DAO_HAM, 0, HAM, HAM, MU, MU, CAN, CAN, HAM, HAM, 0,
            GIAI_THUA, PHAN_TRAM, 0};

    /**
     * The detail type of the first step of the expression, 0 when it has none (a plain number or
     * something the steps cannot split).
     */
    public static int parserDetail(String data) {
        try {
            DetailModel step = nextStep(data, 0);
            return step == null ? 0 : step.getTypeDetail();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The next step of text, or null when text is a single operand or no step applies.
     */
    static DetailModel nextStep(String text, int mode) throws Exception {
        text = simplify(text);
        if (P_OPERAND.matcher(text).matches() || P_FIRST.matcher(text).matches()) return null;
        for (Pattern group : GROUPS) {
            Matcher m = group.matcher(text);
            while (m.find()) {
                for (int g = 1; g <= m.groupCount(); g++) {
                    if (P_ARITH.matcher(m.group(g)).matches()) {
                        return arithmeticStep(text, m.start(g), m.end(g), mode);
                    }
                }
            }
        }
        for (int i = 0; i < CONSTRUCTS.length; i++) {
            Matcher m = CONSTRUCTS[i].matcher(text);
            while (m.find()) {
                String calc = m.group();
                // A fraction of integers is already a final value.
                if (P_FRAC.matcher(calc).matches()) continue;
                ModelTypeNum r = UtilsCalc.calcResult(calc, mode);
                Bundle bundle = new Bundle();
                bundle.putString(KEY_CALC, calc);
                String next = join(text.substring(0, m.start()), toText(r), text.substring(m.end()));
                return new DetailModel(simplify(next), calc + " = " + r.getDisplay(), CONSTRUCT_TYPES[i],
                        r.getDisplay(), bundle);
            }
        }
        if (P_ARITH.matcher(text).matches()) {
            return arithmeticStep(text, 0, text.length(), mode);
        }
        return null;
    }

    /**
     * Works out one operation of the arithmetic text[start, end): the first × or ÷, else the first
     * + or −. "2-3×4" gives 3×4 = 12 and "2-12".
     */
    private static DetailModel arithmeticStep(String text, int start, int end, int mode) throws Exception {
        String s = text.substring(start, end);
        List<String> operands = new ArrayList<>();
        List<Character> ops = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        Matcher first = P_FIRST.matcher(s);
        if (!first.lookingAt()) return null;
        operands.add(first.group());
        starts.add(0);
        int pos = first.end();
        Matcher m = P_OPERAND.matcher(s);
        while (pos < s.length()) {
            ops.add(s.charAt(pos));
            m.region(pos + 1, s.length());
            if (!m.lookingAt()) return null;
            starts.add(pos + 1);
            operands.add(m.group());
            pos = m.end();
        }
        int k = -1;
        for (int i = 0; i < ops.size() && k < 0; i++) {
            if (ops.get(i) == '×' || ops.get(i) == '÷') k = i;
        }
        if (k < 0) k = 0;
        String a = operands.get(k), b = operands.get(k + 1);
        char op = ops.get(k);
        String calc = a + op + b;
        ModelTypeNum r = UtilsCalc.calcResult(calc, mode);
        int from = start + starts.get(k);
        int to = start + starts.get(k + 1) + b.length();
        String next = text.substring(0, from) + toText(r) + text.substring(to);
        int type = op == '+' ? CONG : op == '-' ? TRU : op == '×' ? NHAN : CHIA;
        // Column working (DatTinhActivity) needs two non-negative decimals.
        if (!a.matches("\\d+(?:\\.\\d+)?") || !b.matches("\\d+(?:\\.\\d+)?")) type = 0;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CALC, calc);
        bundle.putString(KEY_A, a);
        bundle.putString(KEY_B, b);
        return new DetailModel(simplify(next), calc + " = " + r.getDisplay(), type, r.getDisplay(), bundle);
    }

    /**
     * Drops brackets around a single operand: "(7)" becomes 7 (with × where it touches another
     * operand), "((-3))" becomes "(-3)". A negative operand keeps its own brackets.
     */
    static String simplify(String text) {
        Pattern p = P_BRACKETED;
        String before;
        do {
            before = text;
            Matcher m = p.matcher(text);
            if (m.find()) {
                text = join(text.substring(0, m.start()), m.group(1), text.substring(m.end()));
            }
        } while (!before.equals(text));
        return text;
    }

    /**
     * Puts a value in place of a worked part, adding × where it now touches another operand, as
     * "2π" does once π is a number.
     */
    private static String join(String prefix, String value, String suffix) {
        if (!prefix.isEmpty() && "0123456789.)≜⪶⪲⪸⤤⪴⪮!%πℯ".indexOf(prefix.charAt(prefix.length() - 1)) >= 0) {
            prefix += "×";
        }
        if (!suffix.isEmpty() && (Character.isDigit(suffix.charAt(0))
                || ("(≚⪱⪳⪷⇨⤣πℯ⇞⊕⇇⇈⇉⇊⇋⇌XYZM⫏⫐⥎⥐⇮⩹⪹⪪⪬" + FUNCTIONS).indexOf(suffix.charAt(0)) >= 0)) {
            suffix = "×" + suffix;
        }
        return prefix + value + suffix;
    }

    /**
     * The value as it can stand in the expression: numbers and fractions as the engine writes them
     * for Ans, other exact forms (roots, π) as a 15-digit decimal so the next step sees a number.
     */
    static String toText(ModelTypeNum r) throws Exception {
        int type = r.getType();
        if (type >= 0 && type <= 3) return r.getDataCalc();
        if (type == 4 || type == 5) {
            String v = r.calculate().round(new MathContext(15)).stripTrailingZeros().toPlainString();
            return v.startsWith("-") ? "(" + v + ")" : v;
        }
        return r.getDataCalc();
    }

    /**
     * True when text is one operand, so there is nothing left to work out.
     */
    static boolean isDone(String text) {
        text = simplify(text);
        return P_OPERAND.matcher(text).matches() || P_FIRST.matcher(text).matches();
    }
}
