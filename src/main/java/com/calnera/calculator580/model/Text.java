package com.calnera.calculator580.model;

/**
 * A text downloaded for a language: its name, its content and the language code.
 */
public class Text {
    private final String name;
    private final String content;
    private final int code;

    public Text(String name, String content, int code) {
        this.name = name;
        this.content = content;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getCode() {
        return code;
    }
}
