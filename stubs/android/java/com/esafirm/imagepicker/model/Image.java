// Stands in for esafirm image picker's Image model: a picked image's file path.
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    /**
     * Drops id and name, which esafirm's Image keeps.
     */
    public Image(long id, String name, String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
