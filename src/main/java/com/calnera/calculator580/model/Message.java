/*
 * A chat message record whose fields are bound to JSON keys through Gson's SerializedName, so id
 * is read and written as "Id". Only the error flag can change after construction.
 */
package com.calnera.calculator580.model;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("Id")
    private final String id;
    @SerializedName("message")
    private final String message;
    @SerializedName("time")
    private final String time;
    @SerializedName("chat_id")
    private final String chat_id;
    @SerializedName("type")
    private final int type;
    @SerializedName("is_read")
    private final int is_read;

    /**
     * Has no SerializedName, so Gson uses the field name itself; it defaults to false and changes
     * only through setError.
     */
    private boolean isError = false;

    public Message(String id, String message, String time, String chat_id, int type, int is_read) {
        this.id = id;
        this.message = message;
        this.time = time;
        this.chat_id = chat_id;
        this.type = type;
        this.is_read = is_read;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getChat_id() {
        return chat_id;
    }

    public int getType() {
        return type;
    }

    public int getIs_read() {
        return is_read;
    }
}
