/*
 * Carries one immutable note row: all five fields are final and set only by the constructor, so an
 * edited note needs a new object.
 */
package com.calnera.calculator580.model;

/**
 * A note row of the notes table.
 */
public class NoteCSDL {
    private final int id;
    private final String title;
    private final String shortContent;
    private final String content;
    /**
     * The creation time is kept as the text it was given; this class neither parses nor formats
     * it.
     */
    private final String timeCreate;

    public NoteCSDL(int id, String title, String shortContent, String content, String timeCreate) {
        this.id = id;
        this.title = title;
        this.shortContent = shortContent;
        this.content = content;
        this.timeCreate = timeCreate;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortContent() {
        return shortContent;
    }

    public String getContent() {
        return content;
    }

    public String getTimeCreate() {
        return timeCreate;
    }
}
