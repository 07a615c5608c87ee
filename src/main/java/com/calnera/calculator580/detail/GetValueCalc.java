/*
 * Finds the most deeply nested sub-expression of a calculator expression string and how deep it
 * sits, without computing any value. The string is scanned again and again for the next operator
 * token from cals, as found by UtilsCalc.getTraiNhatCap1. tinhToan hands each token to a handler
 * that locates the operand, checks it, then cuts the operator's span out so the next scan moves
 * on. Operands that do not parse as numbers are walked again, one level deeper through check or at
 * the same level through check2. The deepest text reached is kept in static fields that
 * getValueNeedCalc resets, so one call must finish before the next begins.
 */
package com.calnera.calculator580.detail;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.model.HeSo;

import java.math.BigDecimal;
import java.util.HashMap;

public class GetValueCalc {
    /**
     * Deepest sub-expression seen so far; it starts as the whole input and is replaced only when a
     * strictly greater level is reached.
     */
    private static String valueNeedCalc = "";
    /**
     * Copy of mode1 from the last getValueNeedCalc call; only checkNumber reads it, and only the
     * value 1 changes behaviour.
     */
    private static int mode;

    /**
     * Resets all static state before walking the text, so results from an earlier call never leak
     * in. Example: if the only non-numeric operand is the contents of one plain bracket, check
     * walks it at level 1, and the result is those contents, the separator and 1. If every operand
     * parses, the result is the text itself with level 0.
     */
    public static String getValueNeedCalc(String text, int mode1) throws NumberException, MyException {
        GetValueCalc.mode = mode1;
        GetValueCalc.setupCalc();
        listMath.clear();
        valueNeedCalc = text;
        currentMaxLevel = 0;
        GetValueCalc.tinhNew(text, 0);
        // The separator character lets the caller split the recorded text from the level, which is
        // appended as a decimal int.
        return valueNeedCalc + "\u2a58" + currentMaxLevel;
    }

    /**
     * Token list rebuilt by setupCalc on every call: cap1, then cap2, then funcPhuc, then the
     * start characters of the ⪻ and ≚ forms.
     */
    private static String[] cals;

    /**
     * Greatest nesting level recorded during the current call; it grows by one for each recursion
     * through check.
     */
    private static int currentMaxLevel;

    private static final HashMap<String, ModelDetail2> listMath = new HashMap<>();

    /**
     * Each of these characters has its own branch in tinhToan, leading to parserPower, tinhDrgDo,
     * tinhCommon2, tinhDrgRad or tinhDrgGrad.
     */
    public static final String[] cap2 = {"\u2ab5", "\u2298", "\u2ab7", "\u29bd", "\u29bc", "\u2ab1", "\u2ab3"};

    /**
     * Array length is the three source lengths plus 2 for the fixed tokens stored at the end, so
     * every slot is filled.
     */
    private static void setupCalc() {
        cals = new String[UtilsCalc.cap1.length + GetValueCalc.cap2.length + UtilsCalc.funcPhuc.length + 2];
        int index = 0;
        for (String s : UtilsCalc.cap1) {
            cals[index] = s;
            index++;
        }
        for (String s1 : cap2) {
            cals[index] = s1;
            index++;
        }
        for (String s2 : UtilsCalc.funcPhuc) {
            cals[index] = s2;
            index++;
        }
        cals[index] = "\u2abb";
        cals[index + 1] = "≚";
    }

    /**
     * Records value as the deepest text when its level is new, then consumes tokens until none is
     * found. Recording happens before any token is handled, so an outer text is stored before its
     * inner operands can replace it.
     */
    private static void tinhNew(String value, int level) throws NumberException, MyException {
        // Strict comparison: a later sibling at an equal level does not replace the first one
        // found.
        if (level > currentMaxLevel) {
            currentMaxLevel = level;
            valueNeedCalc = value;
        }

        String var = UtilsCalc.getTraiNhatCap1(value, GetValueCalc.cals);
        // Each handler returns value with the token's span cut out, so the next search moves past
        // it; the loop ends when no token is found.
        while (!var.isEmpty()) {
            value = tinhToan(value, var, level);
            var = UtilsCalc.getTraiNhatCap1(value, GetValueCalc.cals);
        }
    }

    /**
     * Same token loop as tinhNew but it never records depth; check2 uses it for operands that
     * count as the same level as their operator.
     */
    private static void tinhNew2(String value, int level) throws NumberException, MyException {
        String var = UtilsCalc.getTraiNhatCap1(value, GetValueCalc.cals);
        while (!var.isEmpty()) {
            value = tinhToan(value, var, level);
            var = UtilsCalc.getTraiNhatCap1(value, GetValueCalc.cals);
        }
    }

    /**
     * Maps a token to its handler by exact string match. Handlers that also take a closing
     * character and a span width use them for forms with an end marker.
     */
    private static String tinhToan(String value, String var, int level) throws MyException, NumberException {
        if (var.equals("\u21df")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21df', level);
        } else if (var.equals("\u21e1")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21e1', level);
        } else if (var.equals("\u21e3")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21e3', level);
        } else if (var.equals("\u21e0")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21e0', level);
        } else if (var.equals("\u21e2")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21e2', level);
        } else if (var.equals("\u21e4")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21e4', level);
        } else if (var.equals("\u21a1")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21a1', level);
        } else if (var.equals("\u21a4")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21a4', level);
        } else if (var.equals("\u21a2")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21a2', level);
        } else if (var.equals("\u21a5")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21a5', level);
        } else if (var.equals("\u21a3")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21a3', level);
        } else if (var.equals("\u21a6")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21a6', level);
        } else if (var.equals("\u21e5")) {
            return GetValueCalc.tinhCommonCap2(value, '\u21e5', level);
        } else if (var.equals("\u21e8")) {
            return GetValueCalc.tinhCommon2(value, '\u21e8', '⪮', 3, level);
        } else if (var.equals("\u21e6")) {
            return GetValueCalc.tinhCommon2(value, '\u21e6', ')', 1, level);
        } else if (var.equals("⪪")) {
            return GetValueCalc.tinhCommonSum(value, '⪪', '⪫', 4, level);
        } else if (var.equals("⪬")) {
            return GetValueCalc.tinhCommonSum(value, '⪬', '⪭', 4, level);
        } else if (var.equals("⪹")) {
            return GetValueCalc.tinhCommonSum(value, '⪹', '⪺', 4, level);
        } else if (var.equals("⩹")) {
            return GetValueCalc.tinhDaoHam(value);
        } else if (var.equals("⫏")) {
            return GetValueCalc.tinhCommonPol(value, '⫏', level);
        } else if (var.equals("⫐")) {
            return GetValueCalc.tinhCommonPol(value, '⫐', level);
        } else if (var.equals("\u21ef")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21ef', level);
        } else if (var.equals("\u21f0")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21f0', level);
        } else if (var.equals("\u21ed")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21ed', level);
        } else if (var.equals("\u21ee")) {
            return GetValueCalc.tinhCommonCap1(value, '\u21ee', level);
        } else if (var.equals("⥎")) {
            return GetValueCalc.tinhCommonPol(value, '⥎', level);
        } else if (var.equals("⥐")) {
            return GetValueCalc.tinhCommonPol(value, '⥐', level);
        } else if (var.equals("⤣")) {
            return GetValueCalc.tinhCommon1(value, '⤣', '⤤', 1, level);
        } else if (var.equals("(")) {
            return GetValueCalc.parserNgoac(value, level);
        } else if (var.equals("\u2ab5")) {
            return GetValueCalc.parserPower(value, level);
        } else if (var.equals("\u2ab1")) {
            return GetValueCalc.tinhCommon2(value, '\u2ab1', '\u2ab2', 2, level);
        } else if (var.equals("\u2ab3")) {
            return GetValueCalc.tinhCommon2(value, '\u2ab3', '\u2ab4', 3, level);
        } else if (var.equals("\u2ab7")) {
            return GetValueCalc.tinhCommon2(value, '\u2ab7', '\u2ab8', 2, level);
        } else if (var.equals("⪻")) {
            return GetValueCalc.tinhCommon1(value, '⪻', '⪼', 4, level);
        } else if (var.equals("≚")) {
            return GetValueCalc.tinhFraction(value, level);
        } else if (var.equals("°")) {
            return GetValueCalc.tinhDo3(value, level);
        } else if (var.equals("⦽")) {
            return GetValueCalc.tinhDrgRad(value, level);
        } else if (var.equals("⊘")) {
            return GetValueCalc.tinhDrgDo(value, level);
        } else if (var.equals("⦼")) {
            return GetValueCalc.tinhDrgGrad(value, level);
        } else if (var.equals("\u2a3a")) {
            return GetValueCalc.tinhCommonCMPLX(value, '\u2a3a', level);
        } else if (var.equals("\u2a3b")) {
            return GetValueCalc.tinhCommonCMPLX(value, '\u2a3b', level);
        } else if (var.equals("\u2a3c")) {
            return GetValueCalc.tinhCommonCMPLX(value, '\u2a3c', level);
        } else if (var.equals("\u2a3d")) {
            return GetValueCalc.tinhCommonCMPLX(value, '\u2a3d', level);
        } else {
            return value;
        }
    }

    /**
     * The operand after the operator is found by Utils.getSin and checked one level deeper if it
     * is not a number. Then the span from the operator to Utils.getEnd is cut.
     */
    private static String tinhCommonCap1(String value, char c, int level) throws NumberException, MyException {
        int index = value.indexOf(c);
        String sin = Utils.getSin(value, index + 1);
        int end = Utils.getEnd(value, index + sin.length());

        check(sin, level);

        return GetValueCalc.changeValue(value, index, end, sin, c);
    }

    /**
     * Like tinhCommonCap1, but the operand is split by Utils4.splitValue2 and each piece is
     * checked on its own.
     */
    private static String tinhCommonPol(String value, char c, int level) throws NumberException, MyException {
        int index = value.indexOf(c);
        String sin = Utils.getSin(value, index + 1);
        int end = Utils.getEnd(value, index + sin.length());

        String[] splits = Utils4.splitValue2(sin);
        for (String split : splits) {
            check(split, level);
        }

        return GetValueCalc.changeValue(value, index, end, sin, c);
    }

    /**
     * Like tinhCommonCap1 but uses check2, so a non-numeric operand does not raise the level.
     */
    private static String tinhCommonCap2(String value, char c, int level) throws NumberException, MyException {
        int index = value.indexOf(c);
        String sin = Utils.getSin(value, index + 1);
        int end = Utils.getEnd(value, index + sin.length());

        check2(sin, level);

        return GetValueCalc.changeValue(value, index, end, sin, c);
    }

    /**
     * Cuts the span without checking its contents, so nothing inside affects the level or the
     * recorded text.
     */
    private static String tinhDaoHam(String value) {
        int indexStart = value.indexOf('⩹');
        String var = Utils4.getDataInChar(value, indexStart + 1, '⩹', '⩺');
        // The span is the start character, the contents and two more characters; for example,
        // start 5 and contents of length 4 give end 12.
        int end = indexStart + 3 + var.length();

        return GetValueCalc.changeValue(value, indexStart, end, var, '⩹');
    }

    /**
     * beCong is the span width beyond the contents. The contents, split on '_' when present, are
     * checked one level deeper through checkHeso.
     */
    private static String tinhCommon1(String value, char charStart, char charEnd, int beCong, int level) throws NumberException, MyException {
        int indexStart = value.indexOf(charStart);
        String var = Utils4.getDataInChar(value, indexStart + 1, charStart, charEnd);
        int end = indexStart + beCong + var.length();

        GetValueCalc.checkHeso(var, level);

        return GetValueCalc.changeValue(value, indexStart, end, var, charStart);
    }

    private static String tinhCommonSum(String value, char charStart, char charEnd, int beCong, int level) throws NumberException, MyException {
        int indexStart = value.indexOf(charStart);
        String var = Utils4.getDataInChar(value, indexStart + 1, charStart, charEnd);
        int end = indexStart + beCong + var.length();

        // Only the second and third pieces are checked, so splitValue must return at least three
        // or the array access throws ArrayIndexOutOfBoundsException.
        String[] splits = Utils4.splitValue(var);
        int indexFirst = value.indexOf(splits[1], indexStart);
        value.indexOf(splits[2], indexFirst);
        GetValueCalc.check(splits[1], level);
        GetValueCalc.check(splits[2], level);

        return GetValueCalc.changeValue(value, indexStart, end, var, charStart);
    }

    /**
     * Same span logic as tinhCommon1, but the pieces go through check2 and stay at the current
     * level.
     */
    private static String tinhCommon2(String value, char charStart, char charEnd, int beCong, int level) throws NumberException, MyException {
        int indexStart = value.indexOf(charStart);
        String var = Utils4.getDataInChar(value, indexStart + 1, charStart, charEnd);
        int end = indexStart + beCong + var.length();

        GetValueCalc.checkHeso2(var, level);

        return GetValueCalc.changeValue(value, indexStart, end, var, charStart);
    }

    /**
     * Cuts the span the same way as tinhCommon1, without checking the contents.
     */
    private static String tinhLogN(String value, char charStart, char charEnd, int soBeCong, int level) {
        int indexStart = value.indexOf(charStart);
        String var = Utils4.getDataInChar(value, indexStart + 1, charStart, charEnd);
        int end = indexStart + soBeCong + var.length();

        return GetValueCalc.changeValue(value, indexStart, end, var, charStart);
    }

    /**
     * Fixed-character version of tinhCommon2: the contents between ≚ and ≜ stay at the current
     * level, and the span width is 3.
     */
    private static String tinhFraction(String value, int level) throws NumberException, MyException {
        int indexStart = value.indexOf('≚');
        String var = Utils4.getDataInChar(value, indexStart + 1, '≚', '≜');
        int end = indexStart + 3 + var.length();

        GetValueCalc.checkHeso2(var, level);

        return GetValueCalc.changeValue(value, indexStart, end, var, '≚');
    }

    /**
     * The operand is the text to the left of the operator, found by Utils4.getTraiCap2. When the
     * level is new it is recorded as operand plus operator, but it is never walked further.
     */
    private static String tinhDrgDo(String value, int level) {
        int index = value.indexOf("⊘");
        int indexStart = Utils4.getTraiCap2(value, index);
        String var = value.substring(indexStart, index);
        // The cut starts where indexOf first finds the operand and operator together.
        int indexFound = value.indexOf(var + "⊘");
        int end = index + 1;

        if (level > currentMaxLevel) {
            currentMaxLevel = level;
            valueNeedCalc = var + "⊘";
        }

        return GetValueCalc.changeValue(value, indexFound, end, "", '⊘');
    }

    /**
     * Handles the ° form, which may chain up to three ° groups. After the first ° it scans right
     * for a second ° and, if one is found, for a third, moving end past each.
     */
    private static String tinhDo3(String value, int level) {
        value = Utils.addZ(value);
        int index = value.indexOf("°");
        int indexStart = Utils4.getTraiCap2(value, index);
        value.substring(indexStart, index);

        int end = index + 1;
        if (value.length() > end) {
            String var = "";
            // Bracket-like openers are skipped whole via getEndLToR. A stop character right after
            // the ° ends the form. One further on, or reaching the last character without a ° or
            // stop, throws IllegalStateException. Example: with ° at 2 and the next ° at 5 and no
            // stops between, var is characters 3 to 4 and end becomes 6.
            for (int i = end, n = value.length(); i < n; i++) {
                char c = value.charAt(i);
                if (UtilsNew.isCharLeft(c)) {
                    i++;
                    i = Utils4.getEndLToR(value, i);
                } else if (c == '+' || c == '-' || c == '÷' || c == '×' || c == 'P' || c == 'C' || c == '⋇' || c == '_' || UtilsNew.isCharRight(c)) {
                    if (i != end) {
                        throw new IllegalStateException("Loi parserDetail do");
                    }
                    break;
                } else if (c == '°') {
                    var = value.substring(end, i);
                    end = i + 1;
                    break;
                } else if (i == n - 1) {
                    throw new IllegalStateException("Loi parserDetail do");
                }
            }

            // A third group is looked for only when a second was found; its text is not kept, and
            // only end moves.
            if (!UtilsNew.isEmpty(var)) {
                if (end < value.length()) {
                    for (int i = end, n = value.length(); i < n; i++) {
                        char c = value.charAt(i);
                        if (UtilsNew.isCharLeft(c)) {
                            i++;
                            i = Utils4.getEndLToR(value, i);
                        } else if (c == '+' || c == '-' || c == '÷' || c == '×' || c == 'P' || c == 'C' || c == '⋇' || c == '_' || UtilsNew.isCharRight(c)) {
                            if (i != end) {
                                throw new IllegalStateException("Loi parserDetail do");
                            }
                            break;
                        } else if (c == '°') {
                            end = i + 1;
                            break;
                        } else if (i == n - 1) {
                            throw new IllegalStateException("Loi parserDetail do");
                        }
                    }
                }
            }
        }

        value = Utils.removeZ(value);
        // The recorded text is the whole ° form, from the left operand up to end.
        if (level > currentMaxLevel) {
            currentMaxLevel = level;
            valueNeedCalc = value.substring(indexStart, end);
        }

        return changeValue(value, indexStart, end, "", '⦽');
    }

    /**
     * Same steps as tinhDrgDo, for the ⦽ operator.
     */
    private static String tinhDrgRad(String value, int level) {
        int index = value.indexOf("⦽");
        int indexStart = Utils4.getTraiCap2(value, index);
        String var = value.substring(indexStart, index);
        int indexFound = value.indexOf(var + "⦽");
        int end = index + 1;

        if (level > currentMaxLevel) {
            currentMaxLevel = level;
            valueNeedCalc = var + "⦽";
        }

        return GetValueCalc.changeValue(value, indexFound, end, "", '⦽');
    }

    /**
     * Same steps as tinhDrgDo, for the ⦼ operator.
     */
    private static String tinhDrgGrad(String value, int level) {
        int index = value.indexOf("⦼");
        int indexStart = Utils4.getTraiCap2(value, index);
        String var = value.substring(indexStart, index);
        int indexFound = value.indexOf(var + "⦼");
        int end = index + 1;

        if (level > currentMaxLevel) {
            currentMaxLevel = level;
            valueNeedCalc = var + "⦼";
        }

        return GetValueCalc.changeValue(value, indexFound, end, "", '⫏');
    }

    /**
     * indexEnd is the matching closing bracket from Utils4.getValuesNgoacTronTien. A bracket
     * raised to a power is treated as one power form whose base and exponent stay at this level. A
     * plain bracket's contents go one level deeper.
     */
    private static String parserNgoac(String value, int level) throws NumberException, MyException {
        int indexStart = value.indexOf("(");
        int indexEnd = Utils4.getValuesNgoacTronTien(indexStart + 1, value);
        String var = value.substring(indexStart + 1, indexEnd);
        int end = indexStart + 1 + var.length();

        // The bounds test keeps charAt inside the string when the bracket closes on the last
        // character.
        if (indexEnd < value.length() - 1 && value.charAt(indexEnd + 1) == '\u2ab5') {
            int endMu = Utils4.getEndCharTien('\u2ab5', '\u2ab6', value, indexEnd + 2);
            String mu = value.substring(indexEnd + 2, endMu);
            GetValueCalc.check2(var, level);
            GetValueCalc.check2(mu, level);
            String newValue = var + "\u2ab5" + mu + "\u2ab6";
            return GetValueCalc.changeValue(value, indexStart, endMu + 1, newValue, '\u2ab5');
        } else {
            GetValueCalc.check(var, level);
            return GetValueCalc.changeValue(value, indexStart, end, var, '(');
        }
    }

    /**
     * Base and exponent come from Utils4.getMu and both go through check2, so a power never raises
     * the level by itself.
     */
    private static String parserPower(String value, int level) throws NumberException, MyException {
        int index = value.indexOf('\u2ab5');
        HeSo hs = Utils4.getMu(value, index);
        GetValueCalc.check2(hs.getHeso1(), level);
        GetValueCalc.check2(hs.getHeso2(), level);
        String vl = hs.getHeso1() + "\u2ab5" + hs.getHeso2() + "\u2ab6";
        // Example: a base of length 2 before the power character at 5 and an exponent of length 1
        // give a span from 3 to 8.
        int indexEnd = index + hs.getHeso2().length() + 2;

        return GetValueCalc.changeValue(value, index - hs.getHeso1().length(), indexEnd, vl, '\u2ab5');
    }

    /**
     * Splits on '_' only when one is present, otherwise checks the text whole; every piece stays
     * at the current level.
     */
    private static void checkHeso2(String value, int level) throws NumberException, MyException {
        if (value.indexOf("_") != -1) {
            String[] vars = Utils4.splitValue(value);
            for (String var : vars) {
                GetValueCalc.check2(var, level);
            }
        } else {
            GetValueCalc.check2(value, level);
        }
    }

    /**
     * Same split as checkHeso2, but each piece goes one level deeper through check.
     */
    private static void checkHeso(String value, int level) throws NumberException, MyException {
        if (value.indexOf("_") != -1) {
            String[] vars = Utils4.splitValue(value);
            for (String var : vars) {
                GetValueCalc.check(var, level);
            }
        } else {
            GetValueCalc.check(value, level);
        }
    }

    /**
     * Null or empty text returns at once. Text that BigNumber.parseBigDecimal accepts, or that
     * isTypeNumber accepts, ends the descent. Anything else is walked by tinhNew at level + 1,
     * which may raise currentMaxLevel. Every exception from parsing is caught, so a parse failure
     * is what selects the recursion.
     */
    private static void check(String value, int level) throws NumberException, MyException {
        if (value == null || value.isEmpty()) return;

        try {
            BigNumber.parseBigDecimal(value);
        } catch (Exception ex) {
            if (!isTypeNumber(value)) {
                GetValueCalc.tinhNew(value, level + 1);
            }
        }
    }

    /**
     * Same tests as check, but the walk stays at level and records nothing.
     */
    private static void check2(String value, int level) throws NumberException, MyException {
        if (value == null || value.isEmpty()) return;

        try {
            BigNumber.parseBigDecimal(value);
        } catch (Exception ex) {
            if (!isTypeNumber(value)) {
                GetValueCalc.tinhNew2(value, level);
            }
        }
    }

    /**
     * In mode 1, isCMPLX decides: 1 walks the text one level deeper, 2 falls back to check, and 0
     * leaves it alone. Other modes always use check.
     */
    private static void checkNumber(String value, int level, int index) throws NumberException, MyException {
        if (mode == 1) {
            int check = isCMPLX(value);
            if (check == 1) {
                GetValueCalc.tinhNew(value, level + 1);
            } else if (check == 2) {
                check(value, level);
            }

        } else {
            check(value, level);
        }
    }

    /**
     * Strips one leading sign, then accepts only text that begins and ends with the two marker
     * characters and whose inner part parses and passes BigNumber.isSoNguyen. A parse failure, or
     * a missing marker, gives false.
     */
    private static boolean isTypeNumber(String value) {
        if (value.startsWith("-")) {
            value = value.substring(1);
        } else if (value.startsWith("+")) {
            value = value.substring(1);
        }

        if (value.startsWith("\u2294") && value.endsWith("\u22fc")) {
            try {
                BigDecimal bigDecimal = BigNumber.parseBigDecimal(value.substring(1, value.length() - 1));
                return BigNumber.isSoNguyen(bigDecimal);
            } catch (Exception ex) {
                return false;
            }
        }

        return false;
    }

    /**
     * Cuts the span through UtilsCalc.changeNhanChia2 with an empty replacement. The end is
     * clamped to the string length so a span computed past the end does not overrun.
     */
    private static String changeValue(String value, int indexStart, int indexEnd, String vl, char type) {
        return UtilsCalc.changeNhanChia2(value, indexStart, Math.min(indexEnd, value.length()), "");
    }

    /**
     * The operand after the operator is checked by checkNumber, so its treatment depends on mode.
     */
    private static String tinhCommonCMPLX(String value, char c, int level) throws MyException, NumberException {
        int index = value.indexOf(c);
        String sin = Utils.getSin(value, index + 1);
        int end = Utils.getEnd(value, index + sin.length());

        GetValueCalc.checkNumber(sin, level, index);

        return GetValueCalc.changeValue(value, index, end, sin, c);
    }

    /**
     * Returns 2 when the text has no 'i'. Otherwise it returns 0 or 1, depending on whether the
     * text left after removing the term that holds the first 'i' parses as a number.
     */
    private static int isCMPLX(String value) {
        int index = value.indexOf("i");
        if (index != -1) {
            // Walks back from the 'i' to the nearest '+' or '-', or to index 0, and drops
            // everything from there through the 'i'. Example: "3+2i" finds '+' at 1 and leaves
            // "3", which parses, giving 0; "x+yi" leaves "x", giving 1 if that does not parse.
            for (int i = index - 1; i >= 0; i--) {
                char c = value.charAt(i);
                if ((c == '+' || c == '-' || i == 0)) {
                    String r = value.substring(0, i) + value.substring(index + 1);
                    try {
                        BigNumber.parseBigDecimal(r);
                        return 0;
                    } catch (Exception ex) {
                        return 1;
                    }
                }
            }

            // Reached only when 'i' is the first character, because the loop above returns once it
            // reaches index 0; the text after the 'i' decides.
            if (index < value.length()) {
                String r = value.substring(index + 1);
                try {
                    BigNumber.parseBigDecimal(r);
                    return 0;
                } catch (Exception ex) {
                    return 1;
                }
            }

            return 0;
        }

        return 2;
    }
}
