package com.calnera.calculator580.model;

/**
 * An entry of the history filter: its title and its value (1 today, 2 two days, 3 seven days,
 * 0 all, otherwise the start of a day in milliseconds).
 */
public class FilterHis {
    private final String title;
    private final long values;

    public FilterHis(String title, long values) {
        this.title = title;
        this.values = values;
    }

    public String getTitle() {
        return title;
    }

    public long getValues() {
        return values;
    }
}
