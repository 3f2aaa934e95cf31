/*
 * Photo helpers: one shows an image from a Uri and returns it as a File, and the other opens the
 * uCrop screen for a square crop.
 */
package com.belvenia.mendian.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;

import com.belvenia.mendian.R;
import com.bumptech.glide.Glide;
import com.vondear.rxtools.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoDisposeUtil {
    public static File roadImageView(Uri resultUri, ImageView mImageView, Activity mActivity) {
                    // Glide loads asynchronously, so the File is returned before the image
                    // appears. A half-size thumbnail shows first, and a fallback drawable loads on
                    // error.
                    Glide.with(mActivity).load(resultUri)
                            .thumbnail(0.5f)
                            .error(Glide.with(mActivity).load(R.drawable.ic_def_goods))
                            .into(mImageView);
        // RxPhotoTool resolves the path from the Uri; the returned File is only built from that
        // path and is not checked for existence.
        String imageAbsolutePath = RxPhotoTool.getImageAbsolutePath(mActivity, resultUri);
        return new File(imageAbsolutePath);
    }
    public static void initUCrop(Uri selectedUri, Activity mActivity) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long currentMillis = System.currentTimeMillis();
        Date date = new Date(currentMillis);
        // The output file in the app cache is named from the current time in yyyyMMdd_HHmmss form
        // plus .jpeg.
        String destinationFileName = formatter.format(date);
        Uri destination = Uri.fromFile(new File(mActivity.getCacheDir(), destinationFileName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        //设置手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //工具栏颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimary));
        //状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimaryDark));
        //图片缩放比例
        options.setMaxScaleMultiplier(5);

        options.setImageToCropBoundsAnimDuration(666);
        // The 1:1 ratio and the 1000 by 1000 cap fix the output size. start launches the crop
        // screen, and its result comes back to mActivity.
        UCrop.of(selectedUri, destination)
                .withAspectRatio(1, 1)      //裁剪框长宽比例
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);
    }
}
