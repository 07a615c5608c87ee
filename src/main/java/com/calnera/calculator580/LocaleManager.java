package com.calnera.calculator580;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.calnera.calculator580.preferen.PreferenceApp;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's UI language. The language picked in BaseActivity.showSelectLanguage is stored under
 * "language_app"; without one the device language is used. Every activity carries it through
 * setLocale in attachBaseContext, so R.string.lang and all texts follow it.
 */
public class LocaleManager {
    private static final String LANGUAGE_APP = "language_app";
    private static boolean isArabic = false;

    /**
     * The language code of the UI, for example "en", "vi" or "ar".
     */
    public static String getLanguage() {
        String language = PreferenceApp.getInstance().getString(LANGUAGE_APP, null);
        return language != null ? language : deviceLocale().getLanguage();
    }

    /**
     * The picked language, or the whole device locale (with its country) when none was picked.
     */
    private static Locale getLocale(Context context) {
        String language = PreferenceApp.getInstance(context).getString(LANGUAGE_APP, null);
        return language != null ? new Locale(language) : deviceLocale();
    }

    private static Locale deviceLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Caches whether the UI language is Arabic, read by isArabic; run at start and after a change.
     */
    public static void setIsArabic() {
        isArabic = "ar".equals(getLanguage());
    }

    public static boolean isArabic() {
        return isArabic;
    }

    /**
     * The decimal separator of the UI language. The app knows only "." and ",", so every other
     * separator (for example the Arabic one) is given as ",".
     */
    public static String getDefaultDecimal() {
        char separator = DecimalFormatSymbols.getInstance(new Locale(getLanguage())).getDecimalSeparator();
        return separator == '.' ? "." : ",";
    }

    /**
     * A context whose resources use the stored language; for attachBaseContext.
     */
    public static Context setLocale(Context context) {
        return context.createConfigurationContext(getConfiguration(context));
    }

    /**
     * Applies the stored language to the resources the context already holds.
     */
    public static void updateResources(Context context) {
        Resources resources = context.getResources();
        resources.updateConfiguration(getConfiguration(context), resources.getDisplayMetrics());
    }

    /**
     * Stores a picked language and applies it at once to the activity and to the application, so
     * texts read before the activity is recreated are already in the new language.
     */
    public static void setNewLocale(Context context, String language) {
        PreferenceApp.getInstance(context).putValue(LANGUAGE_APP, language);
        updateResources(context);
        updateResources(context.getApplicationContext());
        setIsArabic();
    }

    private static Configuration getConfiguration(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return configuration;
    }
}
