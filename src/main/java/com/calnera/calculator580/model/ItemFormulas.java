package com.calnera.calculator580.model;

/**
 * A formula of the catalogue: its title, its image file, its calculation string (empty when it
 * cannot be calculated) and the search words.
 */
public class ItemFormulas {
    private final String titleFormulas;
    private final String nameImage;
    private final String calculation;
    private final String keyShare;

    public ItemFormulas(String titleFormulas, String nameImage, String keyShare) {
        this(titleFormulas, nameImage, "", keyShare);
    }

    public ItemFormulas(String titleFormulas, String nameImage, String calculation, String keyShare) {
        this.titleFormulas = titleFormulas;
        this.nameImage = nameImage;
        this.calculation = calculation;
        this.keyShare = keyShare;
    }

    public String getTitleFormulas() {
        return titleFormulas;
    }

    public String nameImage() {
        return nameImage;
    }

    public String getCalculation() {
        return calculation;
    }

    public String getKeyShare() {
        return keyShare;
    }
}
