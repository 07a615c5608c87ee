package com.calnera.calculator580.model;

/**
 * A shared calculation as the server sends it (Gson fields named as its JSON keys). time_id is
 * the sharing time in milliseconds.
 */
public class ItemCalculationShare {
    private String calculation;
    private String result;
    private String note;
    private long time_id;
    private String user_receiver;
    private String full_name_user_share;

    public String getCalculation() {
        return calculation;
    }

    public String getResult() {
        return result;
    }

    public String getNote() {
        return note;
    }

    public long getTime_id() {
        return time_id;
    }

    public String getUser_receiver() {
        return user_receiver;
    }

    public String getFull_name_user_share() {
        return full_name_user_share;
    }
}
