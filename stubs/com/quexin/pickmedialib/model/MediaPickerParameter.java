// Replacement for the media picker's request options: media type, how many items, request code.
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {
    private String type = "image/*";
    private int max = 1;
    private int requestCode = 0;

    public MediaPickerParameter image() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter video() {
        type = "video/*";
        return this;
    }

    public MediaPickerParameter audio() {
        type = "audio/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = Math.max(1, max);
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
