package com.calnera.calculator580.model;

import java.util.List;

/**
 * A group of the formula catalogue: its header, its topics and whether it is expanded.
 */
public class ModelTitleFormula {
    private final String header;
    private final List<ItemSonFormulas> listDrop;
    private boolean show;

    public ModelTitleFormula(String header, List<ItemSonFormulas> listDrop) {
        this.header = header;
        this.listDrop = listDrop;
    }

    public String getHeader() {
        return header;
    }

    public List<ItemSonFormulas> getListDrop() {
        return listDrop;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
