package com.calnera.calculator580.model;

/**
 * A sub-menu entry: its id, its icon file name (empty for none) and its title.
 */
public class ItemMenuSub {
    private final int id;
    private final String icon;
    private final String title;

    public ItemMenuSub(int id, String icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
