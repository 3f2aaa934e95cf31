package com.belvenia.mendian.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a picture into the app's photo folder (BasePathUtil.PHOTO_SAVE_PATH) and tells the media
 * scanner, so it shows in the gallery.
 */
public class SavePhotoUtil {
    private final Context mContext;

    public SavePhotoUtil(Context context) {
        mContext = context;
    }

    /** Writes the bitmap as name.jpg; returns the file, or null when there is nothing to save. */
    public File saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(BasePathUtil.PHOTO_SAVE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Log.e("SavePhotoUtil", e.toString());
            return null;
        }
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
