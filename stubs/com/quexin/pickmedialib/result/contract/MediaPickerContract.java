// Replacement for the media picker's contract: the system content picker, its answer read back as MediaModels.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quexin.pickmedialib.bean.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.MediaPickerParameter;

import java.util.ArrayList;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private int requestCode;
    private int max = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter input) {
        requestCode = input.getRequestCode();
        max = input.getMax();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.getType())
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (max > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, @Nullable Intent intent) {
        ArrayList<MediaModel> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) add(items, clip.getItemAt(i).getUri());
            if (items.isEmpty()) add(items, intent.getData());
        }
        return new MediaPickerResult(resultCode == Activity.RESULT_OK && !items.isEmpty(), items, requestCode);
    }

    private void add(ArrayList<MediaModel> items, Uri uri) {
        if (uri == null || items.size() >= max) return;
        items.add(new MediaModel("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
    }
}
