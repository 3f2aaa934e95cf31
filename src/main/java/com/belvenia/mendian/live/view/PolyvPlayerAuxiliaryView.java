/*
 * An image view that starts hidden. show makes it visible, loads the given image URL into it
 * through Glide with center-crop scaling, and remembers a link. A tap then starts an ACTION_VIEW
 * intent for that link. hide forgets the link and hides the view again, so the view stays tappable
 * only while shown.
 */
package com.belvenia.mendian.live.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;

/**
 * Shows the channel's cover image over the player while no stream plays; a tap opens the cover's
 * link, if it has one.
 */
public class PolyvPlayerAuxiliaryView extends android.support.v7.widget.AppCompatImageView {
    private PolyvLiveVideoView videoView;
    private String clickPath;

    public PolyvPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setVisibility(GONE);
        // With a null or empty link the tap does nothing. FLAG_ACTIVITY_NEW_TASK lets the intent
        // start even when the view's context is not an Activity.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(clickPath)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickPath));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    public void setPolyvLiveVideoView(PolyvLiveVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * The link is stored before the image loads, so a tap during loading already opens the new
     * link.
     */
    public void show(String url, String clickPath) {
        this.clickPath = clickPath;
        setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(this);
    }

    public void hide() {
        clickPath = null;
        setVisibility(GONE);
    }
}
