// Replacement for the media picker's picked item: its path (a content: URI, or a file path).
package com.quexin.pickmedialib.model;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
