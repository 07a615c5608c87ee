/*
 * Wraps one private SharedPreferences file in a process-wide singleton and offers typed reads plus
 * one write method that picks the put call by the value's runtime type. newInstance always
 * replaces the singleton, while both getInstance variants build it only when none exists, the
 * no-argument one from MainApplication's context. Each write goes through a fresh editor and is
 * committed at once. The nested preferenKey class gathers the key strings the rest of the app
 * reads and writes.
 */
package com.calnera.calculator580.preferen;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnera.calculator580.MainApplication;

public class PreferenceApp {
    private final SharedPreferences preferences;
    /**
     * Shared by every caller; whichever of newInstance or getInstance runs first decides which
     * context opened the preferences.
     */
    private static PreferenceApp mInstance;
    /**
     * File name passed to getSharedPreferences; changing it would leave all values stored under
     * the old name unread.
     */
    private final static String NAME = "referenapp";

    private PreferenceApp(Context c) {
        this.preferences = c.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void newInstance(Context context) {
        // Unlike getInstance, this replaces any existing instance unconditionally.
        mInstance = new PreferenceApp(context);
    }

    public static PreferenceApp getInstance() {
        if (mInstance == null) {
            mInstance = new PreferenceApp(MainApplication.getInstance().getContext());
        }
        return mInstance;
    }

    public static PreferenceApp getInstance(Context context) {
        // The context is used only when no instance exists yet; a later call with another context
        // gets the first instance back.
        if (mInstance == null) {
            mInstance = new PreferenceApp(context);
        }
        return mInstance;
    }

    private SharedPreferences.Editor edit() {
        // A new editor per call, so each putValue stages and commits its own change.
        return preferences.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reads return the default when the key is absent; SharedPreferences throws
        // ClassCastException if the key holds a value of another type.
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getString(String key) {
        // Missing keys read as the empty string here instead of null.
        return getString(key, "");
    }

    public long getLong(String key, Long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public int getInteger(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor edit = edit();
        // A null value deletes the key rather than storing anything.
        if (null == value) {
            edit.remove(key);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            edit.putString(key, String.valueOf(value));
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        }  else if (value instanceof Integer) {
            // Integer is checked separately from Long, so a value stored as Integer must later be
            // read with getInteger, not getLong.
            edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        }
        // Values of any other type match no branch, yet commit still runs with nothing staged;
        // commit writes synchronously on the calling thread.
        edit.commit();
    }

    /**
     * Key names shared across the app; the stored strings, not the constant names, identify saved
     * data, so altering a string abandons what was saved under it. Some callers, such as the rate
     * classes, use literal keys like heso_count that are not listed here.
     */
    public static class preferenKey {
        public static final String SAVE_WORKING = "save_working";
        public static final String SAVE_LOCAL_CONTRO = "save_local_contro";
        public static final String SAVE_WORKING2 = "save_working2";
        public static final String SAVE_WORKING_MATRIX = "save_working_matrix";
        public static final String SAVE_WORKING_COMPLEX = "save_working_complex";
        public static final String SAVE_WORKING_VECTOR = "save_working_vector";
        public static final String SAVE_MATRIX_A = "save_matrix_a";
        public static final String SAVE_MATRIX_B = "save_matrix_b";
        public static final String SAVE_MATRIX_C = "save_matrix_c";
        public static final String SAVE_MATRIX_D = "save_matrix_d";
        /**
         * Stored slots per letter; the _CMPX group below holds a second set under the same letters
         * with separate keys.
         */
        public static final String VALUE_X = "value_x";
        public static final String VALUE_Y = "value_y";
        public static final String VALUE_Z = "value_z";
        public static final String VALUE_M = "value_m";
        public static final String VALUE_A = "value_a";
        public static final String VALUE_B = "value_b";
        public static final String VALUE_C = "value_c";
        public static final String VALUE_D = "value_d";
        public static final String VALUE_E = "value_e";
        public static final String VALUE_F = "value_f";
        public static final String SAVE_WORKING_TABLE = "save_working_table";
        public static final String SAVE_WORKING_GRAPH = "save_working_graph";
        public static final String SAVE_VECTOR = "save_vector";
        public static final String SAVE_VCT_ANS = "save_ans_vector";
        public static final String SAVE_MATRIX_ANS = "save_matrix_ans";
        public static final String VALUE_X_CMPX = "value_x_cmpx";
        public static final String VALUE_Y_CMPX = "value_y_cmpx";
        public static final String VALUE_Z_CMPX = "value_Z_cmpx";
        public static final String VALUE_M_CMPX = "value_m_cmpx";
        public static final String VALUE_A_CMPX = "value_a_cmpx";
        public static final String VALUE_B_CMPX = "value_b_cmpx";
        public static final String VALUE_C_CMPX = "value_c_cmpx";
        public static final String VALUE_D_CMPX = "value_d_cmpx";
        public static final String VALUE_E_CMPX = "value_e_cmpx";
        public static final String VALUE_F_CMPX = "value_f_cmpx";
        public static final String SAVE_M = "savem";
        public static final String SAVE_TYPE = "savetype";
        public static final String LIST_ID_HIS_DELETE = "list_id_his_delete";
        public static final String WIDTH = "width_screen";
        public static final String HEIGHT = "height_screen";
        public static final String HEIGHT_ROW_DOWN = "height_row_down";
        public static final String CACHE_CONTENT_NOTE = "cache_content_note";
        public static final String CACHE_ID_NOTE = "cache_id_note";
        public static final String CACHE_TITLE_NOTE = "cache_title_note";
        public static final String DENSITY = "density";
        public static final String SIGNIFICAND = "significand";
        public static final String IS_OLD_USER = "isnewuser";
        public static final String IS_VERSION_OLD = "isversionbefore70";
        public static final String ANGLE = "angle";
        public static final String KEY_DEVICE = "keydevice";
        public static final String IS_SMALL_DEVICE = "is_small_device";
        public static final String SAVE_LOCAL_CONTRO_MATRIX = "save_local_contro_matrix";
        public static final String SAVE_LOCAL_CONTRO_COMPLEX = "save_local_contro_complex";
        public static final String SAVE_LOCAL_CONTRO_VECTOR = "save_local_contro_vector";
        /**
         * These IS_SAVE_WORKING flags pair with the SAVE_WORKING keys above by name; flags and
         * stored content live under separate keys, so each must be written on its own.
         */
        public static final String IS_SAVE_WORKING = "issaveworking";
        public static final String IS_SAVE_WORKING_MATRIX = "issaveworkingmatrix";
        public static final String IS_SAVE_WORKING_COMPLEX = "issaveworkingcomplex";
        public static final String IS_SAVE_WORKING_VECTOR = "issaveworkingvector";
        public static final String IS_SAVE_WORKING2 = "issaveworking2";
        public static final String SAVE_THEME = "savetheme";
        public static final String SAVE_STATE_SOUND = "savestatesound";
        public static final String DECIMALS_NUMBERS = "decimals_numbers";
        public static final String DECIMALS_SECPARATOR = "decimals_secparator";
        public static final String THOUSAND_SEPARATOR = "thousand_secparator";
        public static final String SOUND_VL = "soundvl";
        public static final String SAVE_LIST_FAVORITE = "savelistfavorite";
        /**
         * RateControl.checkRateBack compares this counter against heso_count.
         */
        public static final String COUNT_OPEN_APP = "countopen_app";
        public static final String CAN_DOWNLOAD_MATH = "candownload_math";
        public static final String DOWNLOAD_MATH = "downloadmath";
        public static final String CAN_DOWNLOAD_PHYSICAL = "candownload_physical";
        public static final String DOWNLOAD_PHYSICAL = "download_physical";
        public static final String COUNT_TRY = "count_try";
        public static final String BIEN_TEXT_SIZE = "biendotextsize";
        public static final String LANGUAGE_SOLUTION = "language_solution";
        public static final String DEFAULT_OUTPUT = "default_result";
    }
}
