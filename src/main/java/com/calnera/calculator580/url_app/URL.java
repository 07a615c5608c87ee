/*
 * Builds the app's request addresses from string resources. One group runs resource text through
 * fix, which deletes every "w", and appends a path or formats in an argument. The other group
 * formats a resource template with the API base from getDomain, plus an id where a second argument
 * is given.
 */
package com.calnera.calculator580.url_app;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;

public class URL {
    /**
     * Drops every "w" from main; for example, "wxwy" becomes "xy".
     */
    public static String getUrl(String main) {
        return fix(main, "w");
    }

    /**
     * The cleaned test string and the literal "Calculator" fill the test2 template's format
     * arguments in that order.
     */
    public static  String url() {
        String url2 = getUrl(MainApplication.getInstance().
                getContext().
                getString(R.string.test));
        return String.format (MainApplication.getInstance().
                        getContext().
                        getString(R.string.test2),
                url2, "Calculator");
    }

    /**
     * Loops until no occurrence remains. Each pass removes one character, so the loop ends after
     * at most url.length() passes.
     */
    private static String fix(String url, String ww) {
        while (url.contains(ww)) {
            url = fix2(url, ww);
        }
        return url;
    }

    private static String getDomain() {
        String encodeDomain = "-112,71,-111,51,-115,65,-116,34,-99,55,86,72,-98,88,-106,31";
        String domain = Utils.decode(encodeDomain);
        return "http://" + domain + "/public/api";
    }

    public static String urlUpdateInfo() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_update_info), getDomain());
    }

    public static String urlRegister() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_register), getDomain());
    }

    public static String urlLogin() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_login), getDomain());
    }

    public static String urlDeleteHis() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_delete_his), getDomain());
    }

    public static String urlLoadInfo() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_load_info), getDomain());
    }

    public static String urlShare() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_share), getDomain());
    }

    /**
     * The base address is the first format argument and the user id the second.
     */
    public static String urlListShared(int idUser) {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_get_shared), getDomain(), idUser);
    }

    public static String urlListShareReceiver(int idUserReceive) {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_get_share_receiver), getDomain(), idUserReceive);
    }

    public static String urldeleteShareReceiver(String id) {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_delete_share_receiver), getDomain(), id);
    }

    public static String urlDeleteShared(String id) {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_delete_shared), getDomain(), id);
    }

    public static String urlListIdHisSync() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_get_id_his_sync), getDomain());
    }

    public static String urlPortHis() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_port_his), getDomain());
    }

    public static String urlGetHisSyncById() {
        return String.format(MainApplication.getInstance().
                getContext().getString(R.string.url_get_his_sync_by_id), getDomain());
    }

    /**
     * Removes only the first occurrence, and only its first character, since it resumes at index +
     * 1. This matches the one-character "w" that every caller of fix passes.
     */
    private static String fix2(String url, String ww) {
        int index = url.indexOf(ww);
        String s2 = url.substring(0, index);
        String s3 = url.substring(index + 1);
        return s2 + s3;
    }

    public static String urlCurrency() {
        return fix(MainApplication.getInstance().
                        getContext().getString(R.string.test) +
                        MainApplication.getInstance().
                                getContext().getString(R.string.test3), "w");
    }

    /**
     * s is appended before fix runs, so any "w" in it is removed too; for example, s = "wave" ends
     * the result with "image/580/ave".
     */
    public static String urlTheme(String s) {
        return fix(MainApplication.getInstance().
                getContext().getString(R.string.test) + "image/580/" + s, "w");
    }

    public static String urlFormulas(String s) {
        return fix(MainApplication.getInstance().
                getContext().getString(R.string.test) + "image/" + s, "w");
    }

    /**
     * Here fix runs before String.format, so a "w" in s survives, unlike in urlTheme or urlIntro.
     */
    public static String urlSendMessage(String s) {
        return String.format(fix(MainApplication.getInstance().
                        getContext().getString(R.string.test) +
                        MainApplication.getInstance().
                                getContext().getString(R.string.test6), "w"), s);
    }

    public static String urlIntro(String url) {
        return fix(MainApplication.getInstance().
                getContext().getString(R.string.test) + "image/intro/" + url, "w");
    }

    /**
     * The literal contains no "w", so fix returns it unchanged.
     */
    public static String urlMaxShowAds() {
        return fix("http://ads.example/max_ads.php", "w");
    }

}
