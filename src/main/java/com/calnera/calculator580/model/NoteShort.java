/*
 * Read-only summary of a note: its int id, title, short content text and creation time string, all
 * fixed at construction.
 */
package com.calnera.calculator580.model;

public class NoteShort {
    private final int id;
    private final String title;
    private final String shortContent;
    private final String timeCreate;

    public NoteShort(int id, String title, String txt, String time) {
        this.id = id;
        this.title = title;
        this.shortContent =  txt;
        this.timeCreate = time;
    }

    public int getId() {
        return id;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public String getTitle() {
        return title;
    }

    public String getShortContent() {
        return shortContent;
    }
}
