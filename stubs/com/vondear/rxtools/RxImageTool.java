// Small replacement of RxTools (com.vondear.rxtools), written for this project: bitmap loading.
package com.vondear.rxtools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class RxImageTool {
    /** Decodes an http(s)/file URL or a local path into a Bitmap; null when it cannot be read. Blocks. */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null) return null;
        boolean isUrl = url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:");
        try (InputStream in = isUrl ? new URL(url).openStream() : new FileInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
