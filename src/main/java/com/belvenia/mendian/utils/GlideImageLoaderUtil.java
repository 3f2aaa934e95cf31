package com.belvenia.mendian.utils;

import android.content.Context;
import android.widget.ImageView;

import com.belvenia.mendian.R;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/** Loads banner pictures with Glide (the default goods picture on failure). */
public class GlideImageLoaderUtil extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).error(Glide.with(context).load(R.drawable.ic_def_goods)).into(imageView);
    }
}
