// Plain stand-in of the Umeng share SDK (a share/sign-in service that is not rebuilt), written for this project.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, by URL. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
