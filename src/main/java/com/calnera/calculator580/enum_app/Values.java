/*
 * Supplies angle-dependent half-turn constants, translates key string resources into the symbols
 * that expressions are built from, and reads and writes the calculator's stored variables through
 * the shared PreferenceApp singleton. A read goes valueAn, then the per-letter getter, then get,
 * and the stored string is parsed into a ModelTypeNum. A write goes putValueAn, then the
 * per-letter setter, then put, which stores value.getValue() after removing "|" markers. Every
 * letter has one key for complex mode and another for real mode, chosen by the cmpx flag, so one
 * letter can hold two independent values. Both dispatchers accept either the plain letter or the
 * symbol valueNut returns for A–F, while X, Y, M and Z match only by letter.
 */
package com.calnera.calculator580.enum_app;

import android.content.Context;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.math.BigDecimal;

/**
 * Holds no state of its own: every stored value lives in PreferenceApp, so all methods are static
 * and can be called in any order.
 */
public class Values {
    /**
     * Picks the half-turn constant from the code Utils.angle() returns: 0 gives 180, 1 gives
     * Utils4.PI, and any other code, including unexpected ones, falls through to 200. 180 and 200
     * are a half turn in degrees and gradians.
     */
    public static BigDecimal PI() {
        switch (Utils.angle()) {
            case 0:
                return BigNumber.getBigDec(180);
            case 1:
                return Utils4.PI;
            default:
                return BigNumber.getBigDec(200);
        }
    }

    /**
     * Uses the same switch as PI() but returns a ModelTypeNum, so the two methods must change
     * together. Code 1 builds instanceSpecial(1L, 1L, 1L) instead of a plain integer, while codes
     * 0 and other give whole numbers through instanceZ.
     */
    public static ModelTypeNum PI_2() {
        switch (Utils.angle()) {
            case 0:
                return ModelTypeNum.instanceZ(180);
            case 1:
                return ModelTypeNum.instanceSpecial(1L, 1L, 1L);
            default:
                return ModelTypeNum.instanceZ(200);
        }
    }

    // Maps a key's string resource to the internal symbol used in expressions;
    // unmapped keys fall back to the resource text itself.
    public static String valueNut(Context context, int res) {
        // Tests the id against each resource in turn, and the first match wins. Results are not
        // always one character: can3 yields the five-character "⪳3_⪴", so callers cannot assume
        // one symbol per key.
        if (res == R.string.npr) {
            return "P";
        } else if(res == R.string.ncr) {
            return "C";
        } else if (res == R.string.cham) {
            return ".";
        } else if (res == R.string.do_char) {
            return "°";
        } else if (res == R.string.sin) {
            return "⇟";
        } else if (res == R.string.sin_tru) {
            return "⇠";
        } else if (res == R.string.cos) {
            return "⇡";
        } else if (res == R.string.cos_tru) {
            return "⇢";
        } else if (res == R.string.tan) {
            return "⇣";
        } else if (res == R.string.tan_tru) {
            return "⇤";
        } else if (res == R.string.can) {
            // Several keys expand to a pair of markers, with optional content between them. For
            // example, mu_2 gives "⪵2⪶" and muoi_mu gives "10⪵□⪶", which reuses the same markers
            // after a literal "10".
            return "⪱⪲";
        } else if (res == R.string.can3) {
            return "⪳3_⪴";
        } else if (res == R.string.mu_2) {
            return "⪵2⪶";
        } else if (res == R.string.mu_3) {
            return "⪵3⪶";
        } else if (res == R.string.mu_n) {
            return "⪵□⪶";
        } else if (res == R.string.can_n) {
            return "⪳_⪴";
        } else if (res == R.string.log) {
            return "⇥";
        } else if (res == R.string.muoi_mu) {
            return "10⪵□⪶";
        } else if (res == R.string.ln) {
            return "⇦";
        } else if (res == R.string.e_mu) {
            return "⪷⪸";
        } else if (res == R.string.x_tru1) {
            return "⪵-1⪶";
        } else if (res == R.string.giaithua) {
            return "!";
        } else if (res == R.string.abs) {
            return "⤣⤤";
        } else if (res == R.string.log_n) {
            return "⇨_⪮";
        } else if (res == R.string.tong_day) {
            return "⪪__⪫";
        } else if (res == R.string.tich_day) {
            return "⪬__⪭";
        } else if (res == R.string.tichphan) {
            return "⪹__⪺";
        } else if (res == R.string.daoham) {
            return "⩹_⩺";
        } else if (res == R.string.gcd) {
            return "⫏";
        } else if (res == R.string.lcm) {
            return "⫐";
        } else if (res == R.string.pol) {
            return "⥎";

        } else if (res == R.string.rec) {
            return "⥐";
        } else if (res == R.string.rnd) {
            return "⇫";
        } else if (res == R.string.ran) {
            return "⇭";
        } else if (res == R.string.ranint) {
            return "⇮";
        } else if (res == R.string.sinh) {
            return "↡";
        } else if (res == R.string.cosh) {
            return "↢";
        } else if (res == R.string.tanh) {
            return "↣";
        } else if (res == R.string.sinh_tru) {
            return "↤";
        } else if (res == R.string.cosh_tru) {
            return "↥";
        } else if (res == R.string.tanh_tru) {
            return "↦";
        } else if (res == R.string.tru_ngoac) {
            return "-";
        } else if (res == R.string.ans) {
            return "⇞";
        } else if (res == R.string.preans) {
            return "⊕";
        } else if (res == R.string.exp) {
            return "⧂";
        } else if (res == R.string.e_lama) {
            return "ℯ";
        } else if (res == R.string.int_cong) {
            return "⇯";
        } else if (res == R.string.intg) {
            return "⇰";
        } else if (res == R.string.a_hoa) {
            return "⇇";
        } else if (res == R.string.b_hoa) {
            return "⇈";
        } else if (res == R.string.c_hoa) {
            return "⇉";
        } else if (res == R.string.d_hoa) {
            return "⇊";
        } else if (res == R.string.e_hoa) {
            return "⇋";
        } else if (res == R.string.f_hoa) {
            return "⇌";
        } else if (res == R.string.chia_r) {
            return "⋇";
        } else if (res == R.string.eng) {
            return "i";
        } else if (res == R.string.acgumen) {
            return "⨺";
        } else if (res == R.string.so_phuc_lien_hop) {
            return "⨻";
        } else if (res == R.string.phan_thuc) {
            return "⨼";
        } else if (res == R.string.phan_ao) {
            return "⨽";
        } else if (res == R.string.r_goc_phy) {
            return "⨾";
        } else if (res == R.string.a_cong_bi) {
            return "⩀";
        } else if (res == R.string.dot || res == R.string.dot_product) {
            return "⩇";
        } else if (res == R.string.vct_a) {
            return "⩂";
        } else if (res == R.string.vct_b) {
            return "⩃";
        } else if (res == R.string.vct_c) {
            return "⩄";
        } else if (res == R.string.vct_d) {
            return "⩅";
        } else if (res == R.string.vct_ans) {
            return "⩆";
        } else if (res == R.string.angle) {
            return "⩈";
        } else if (res == R.string.unit_vector) {
            return "⩊";
        } else if (res == R.string.mat_a) {
            return "⩏";
        } else if (res == R.string.mat_b) {
            return "⩐";
        } else if (res == R.string.mat_c) {
            return "⩑";
        } else if (res == R.string.mat_d) {
            return "⩒";
        } else if (res == R.string.mat_ans) {
            return "⩓";
        } else if (res == R.string.determinant || res == R.string.det) {
            return "⩔";
        } else if (res == R.string.det1) {
            return "≂";
        } else if (res == R.string.det3) {
            return "≋";
        } else if (res == R.string.det2) {
            return "≊";
        } else if (res == R.string.transposition) {
            return "⩕";
        } else if (res == R.string.identity_matrix) {
            return "⩖";
        } else {
            // Any id not listed above returns its localized text, so that output follows the
            // device language. An id that is not a string resource makes getString throw
            // Resources.NotFoundException.
            return context.getString(res);
        }
    }

    /**
     * Dispatches a variable name to its getter. Any string not listed returns null, including "",
     * lowercase letters and symbols other than the six aliases, so callers must check for null.
     * Parsing exceptions from the getters propagate unchanged.
     */
    public static ModelTypeNum valueAn(String ch, boolean cmpx) throws NumberException, MyExceptionState {
        // Switching on a String throws NullPointerException when ch is null. Note that "C" also
        // equals what valueNut returns for the ncr key, so a caller holding that symbol reaches
        // variable C here.
        switch (ch) {
            case "A": case "⇇":
                return A(cmpx);
            case "B": case "⇈":
                return B(cmpx);
            case "C": case "⇉":
                return C(cmpx);
            case "D": case "⇊":
                return D(cmpx);
            case "E": case "⇋":
                return E(cmpx);
            case "F": case "⇌":
                return F(cmpx);
            case "X":
                return X(cmpx);
            case "Y":
                return Y(cmpx);
            case "M":
                return M(cmpx);
            case "Z":
                return Z(cmpx);
            default:
                return null;
        }
    }
    /**
     * Reads the key for the mode chosen by cmpx and parses it with instanceByValue. A key that was
     * never written comes back as "0" from get, so the result is then the parse of "0". Each
     * getter from B to Z repeats this pattern with its own pair of keys.
     */
    public static ModelTypeNum A(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_A_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_A));
        }
    }
    public static ModelTypeNum B(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_B_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_B));
        }
    }
    public static ModelTypeNum C(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_C_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_C));
        }
    }
    public static ModelTypeNum D(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_D_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_D));
        }
    }
    public static ModelTypeNum E(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_E_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_E));
        }
    }
    public static ModelTypeNum F(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_F_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_F));
        }
    }
    /**
     * X, Y, M and Z follow the same read pattern, but valueAn reaches them only by their letter,
     * since valueNut gives them no alias symbol.
     */
    public static ModelTypeNum X(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_X_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_X));
        }
    }
    public static ModelTypeNum Y(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_Y_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_Y));
        }
    }
    public static ModelTypeNum M(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_M_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_M));
        }
    }
    /**
     * Complex and real values of Z are independent, so storing with cmpx true leaves the value
     * read with cmpx false unchanged.
     */
    public static ModelTypeNum Z(boolean cmpx) throws NumberException, MyExceptionState {
        if (cmpx) {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_Z_CMPX));
        } else {
            return ModelTypeNum.instanceByValue(get(PreferenceApp.preferenKey.VALUE_Z));
        }
    }

    /**
     * Maps only the six a_hoa to f_hoa ids to a letter and returns "" for every other id,
     * including any key for X, Y, M or Z. Passing that "" to valueAn yields null, and passing it
     * to putValueAn stores nothing.
     */
    public static String VARIABLE_CHAR(int res) {
        if (res == R.string.a_hoa) {
            return "A";
        } else if (res == R.string.b_hoa) {
            return "B";
        } else if (res == R.string.c_hoa) {
            return "C";
        } else if (res == R.string.d_hoa) {
            return "D";
        } else if (res == R.string.e_hoa) {
            return "E";
        } else if (res == R.string.f_hoa) {
            return "F";
        }
        return "";
    }

    /**
     * Has no default branch, so an unknown name is ignored without error and nothing is written. A
     * null name throws NullPointerException from the String switch before any setter runs.
     */
    public static void putValueAn(String ch, ModelTypeNum modelTypeNum, boolean cmpx) {
        switch (ch) {
            case "A": case "⇇":
                A(modelTypeNum, cmpx);
                break;
            case "B": case "⇈":
                B(modelTypeNum, cmpx);
                break;
            case "C": case "⇉":
                C(modelTypeNum, cmpx);
                break;
            case "D": case "⇊":
                D(modelTypeNum, cmpx);
                break;
            case "E": case "⇋":
                E(modelTypeNum, cmpx);
                break;
            case "F": case "⇌":
                F(modelTypeNum, cmpx);
                break;
            case "X":
                X(modelTypeNum, cmpx);
                break;
            case "Y":
                Y(modelTypeNum, cmpx);
                break;
            case "M":
                M(modelTypeNum, cmpx);
                break;
            case "Z":
                Z(modelTypeNum, cmpx);
                break;
        }
    }

    /**
     * Stores value.getValue() under the key for the current mode only, so the other mode's copy of
     * A keeps its old value. value must be non-null, or getValue() throws. The setters from B to Z
     * follow the same pattern.
     */
    public static void A(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_A_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_A, value.getValue());
        }
    }
    public static void B(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_B_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_B, value.getValue());
        }
    }
    public static void C(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_C_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_C, value.getValue());
        }
    }
    public static void D(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_D_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_D, value.getValue());
        }
    }
    public static void E(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_E_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_E, value.getValue());
        }
    }
    public static void F(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_F_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_F, value.getValue());
        }
    }
    /**
     * X uses its own pair of keys, just like A–F, so a value stored here is read back only through
     * X(boolean) with the same cmpx flag.
     */
    public static void X(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_X_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_X, value.getValue());
        }
    }
    public static void Y(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_Y_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_Y, value.getValue());
        }
    }
    public static void M(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_M_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_M, value.getValue());
        }
    }
    /**
     * The last setter writes Z's real or complex key. Any new variable needs a setter like this
     * one, a matching getter, and a case in both dispatchers.
     */
    public static void Z(ModelTypeNum value, boolean cmpx) {
        if (cmpx) {
            put(PreferenceApp.preferenKey.VALUE_Z_CMPX, value.getValue());
        } else {
            put(PreferenceApp.preferenKey.VALUE_Z, value.getValue());
        }
    }

    // Strips "|" markers from the value before storing it.
    private static void put(String key, String value) {
        // Calls Utils.xoaNhay again while any "|" remains, so the loop ends only if each call
        // removes at least one. For a value with no "|", put stores it unchanged.
        while (value.contains("|")) {
            value = Utils.xoaNhay(value);
        }
        // Every write goes through the PreferenceApp singleton, the same store that get reads
        // from, so a later getter sees the new string.
        PreferenceApp.getInstance().putValue(key, value);
    }

    private static String get(String key) {
        // Uses "0" as the default, so an unset variable reads as zero rather than failing, and
        // instanceByValue always receives a non-null string.
        return PreferenceApp.getInstance().getString(key, "0");
    }
}
