// Replacement for the media picker's result: whether anything was picked, the items, the request code.
package com.quexin.pickmedialib.bean;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.ArrayList;

public class MediaPickerResult {
    private final boolean picked;
    private final ArrayList<MediaModel> data;
    private final int requestCode;

    public MediaPickerResult(boolean picked, ArrayList<MediaModel> data, int requestCode) {
        this.picked = picked;
        this.data = data;
        this.requestCode = requestCode;
    }

    public boolean isPicked() {
        return picked;
    }

    public boolean isSuccess() {
        return picked;
    }

    public int getCount() {
        return data.size();
    }

    public ArrayList<MediaModel> getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
