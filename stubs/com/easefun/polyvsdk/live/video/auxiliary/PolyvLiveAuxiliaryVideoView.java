// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The advert/auxiliary player; it shows and plays nothing.
package com.easefun.polyvsdk.live.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PolyvLiveAuxiliaryVideoView extends FrameLayout {
    public PolyvLiveAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvLiveAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerBufferingIndicator(View view) {
    }
}
