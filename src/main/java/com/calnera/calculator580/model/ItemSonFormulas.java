/*
 * Holds one catalogue topic whose title and formula list are fixed at construction, while
 * priotitize is the one mutable field and stays 0 until set.
 */
package com.calnera.calculator580.model;

import java.util.List;

/**
 * A topic of the formula catalogue with its formulas. The search writes its score into
 * priotitize.
 */
public class ItemSonFormulas {
    private final String title;
    private final List<ItemFormulas> listContent;
    private final int type;
    private int priotitize;

    public ItemSonFormulas(String title, List<ItemFormulas> listContent) {
        // Delegates with type 0.
        this(title, listContent, 0);
    }

    public ItemSonFormulas(String title, List<ItemFormulas> listContent, int type) {
        this.title = title;
        // The list reference is stored as given rather than copied, so later changes made through
        // the caller's list show up in getListContent.
        this.listContent = listContent;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemFormulas> getListContent() {
        return listContent;
    }

    public int getPriotitize() {
        return priotitize;
    }

    public void setPriotitize(int priotitize) {
        this.priotitize = priotitize;
    }
}
