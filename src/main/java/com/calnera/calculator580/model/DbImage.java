package com.calnera.calculator580.model;

/**
 * A row of the image table: the image is kept under its file name as encoded bytes.
 */
public class DbImage {
    private final int id;
    private final String name;
    private final byte[] image;

    public DbImage(int id, String name, byte[] image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public byte[] getImage() {
        return image;
    }
}
