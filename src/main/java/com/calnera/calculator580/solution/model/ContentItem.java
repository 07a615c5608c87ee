package com.calnera.calculator580.solution.model;

/**
 * An entry of the strings service answer (read with Gson): content holds the texts, each
 * "name⊽text", separated by ⊼.
 */
public class ContentItem {
    private String content;

    public String getContent() {
        return content;
    }
}
