/*
 * Keeps the login state and profile of one user as PreferenceApp entries under fixed keys. The
 * single Account object has no fields of its own, so the getters read the stored values at each
 * call and the setters can be called in any order. logout writes null under all six keys.
 */
package com.calnera.calculator580.user;

import com.calnera.calculator580.preferen.PreferenceApp;

/**
 * The logged-in user. Every setter writes its value to PreferenceApp at once, so the login
 * survives a restart, and returns the account so the calls can be chained.
 */
public class Account {
    /**
     * Preference keys. A new field needs its own key here and an entry in logout.
     */
    private static final String KEY_LOGIN = "account_login";
    private static final String KEY_TOKEN = "account_token";
    private static final String KEY_USER_NAME = "account_user_name";
    private static final String KEY_FIRST_NAME = "account_first_name";
    private static final String KEY_LAST_NAME = "account_last_name";
    private static final String KEY_EMAIL = "account_email";

    private static Account mInstance;

    private Account() {
    }

    /**
     * Created on the first call and kept in a static field. All state sits in PreferenceApp, so
     * the object itself carries nothing between calls.
     */
    public static Account getInstance() {
        if (mInstance == null) {
            mInstance = new Account();
        }
        return mInstance;
    }

    private static PreferenceApp pref() {
        return PreferenceApp.getInstance();
    }

    public boolean isLogin() {
        // false when no login has been stored.
        return pref().getBoolean(KEY_LOGIN, false);
    }

    public String getToken() {
        // An empty string, not null, when nothing is stored. The name and email getters follow the
        // same rule.
        return pref().getString(KEY_TOKEN, "");
    }

    public String getFirstName() {
        return pref().getString(KEY_FIRST_NAME, "");
    }

    public String getLastName() {
        return pref().getString(KEY_LAST_NAME, "");
    }

    public String getEmail() {
        return pref().getString(KEY_EMAIL, "");
    }

    public Account setLogin(boolean login) {
        // There is no separate save method; each setter calls putValue directly.
        pref().putValue(KEY_LOGIN, login);
        return this;
    }

    public Account setToken(String token) {
        pref().putValue(KEY_TOKEN, token);
        return this;
    }

    public Account setUserName(String userName) {
        pref().putValue(KEY_USER_NAME, userName);
        return this;
    }

    public Account setFirstName(String firstName) {
        pref().putValue(KEY_FIRST_NAME, firstName);
        return this;
    }

    public Account setLastName(String lastName) {
        pref().putValue(KEY_LAST_NAME, lastName);
        return this;
    }

    public Account setEmail(String email) {
        pref().putValue(KEY_EMAIL, email);
        return this;
    }

    /**
     * Removes every stored field, so the account reads as logged out with empty values.
     */
    public void logout() {
        // Covers all six keys, including the user name, which has no getter in this class.
        pref().putValue(KEY_LOGIN, null);
        pref().putValue(KEY_TOKEN, null);
        pref().putValue(KEY_USER_NAME, null);
        pref().putValue(KEY_FIRST_NAME, null);
        pref().putValue(KEY_LAST_NAME, null);
        pref().putValue(KEY_EMAIL, null);
    }
}
