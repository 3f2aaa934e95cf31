// Small replacement of BGAPhotoPicker's BGAPhotoPreviewActivity (cn.bingoogolapple.photopicker), written
// for this project: shows the previewed photo full screen, loaded with Glide; a tap closes it.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class BGAPhotoPreviewActivity extends Activity {
    public static final String EXTRA_SAVE_IMG_DIR = "EXTRA_SAVE_IMG_DIR";
    public static final String EXTRA_PREVIEW_PHOTO = "EXTRA_PREVIEW_PHOTO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
        String photo = getIntent().getStringExtra(EXTRA_PREVIEW_PHOTO);
        if (photo != null) Glide.with(this).load(photo).into(imageView);
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        /** Directory for saving the photo; null means no saving. */
        public IntentBuilder saveImgDir(File saveImgDir) {
            intent.putExtra(EXTRA_SAVE_IMG_DIR, saveImgDir);
            return this;
        }

        /** Path or URL of the photo to preview. */
        public IntentBuilder previewPhoto(String photoPath) {
            intent.putExtra(EXTRA_PREVIEW_PHOTO, photoPath);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
