// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The player plays nothing: setLivePlay "prepares" at once (the prepared listener is called on the
// main thread) and no stream, gesture, advert, marquee, cover or error event is ever reported, so the
// listeners other than onPrepared are accepted and never called.
package com.easefun.polyvsdk.live.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;

public class PolyvLiveVideoView extends FrameLayout implements m {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PolyvLiveVideoViewListener.OnPreparedListener onPreparedListener;
    private int volume = 50;
    private int brightness = 50;

    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        }
    };

    public PolyvLiveVideoView(Context context) {
        super(context);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(View mediaController) {
    }

    public void setAuxiliaryVideoView(PolyvLiveAuxiliaryVideoView auxiliaryVideoView) {
    }

    public void setPlayerBufferingIndicator(View view) {
    }

    public void setNoStreamIndicator(View view) {
    }

    public void setMarqueeView(PolyvMarqueeView marqueeView, PolyvMarqueeItem marqueeItem) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setOpenNotLivePlayback(boolean open) {
    }

    public void setOpenWait(boolean open) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    public void setAsyncDataCallback(PolyvLiveVideoViewListener.AsyncDataCallback<PolyvLiveBitrateVO> callback) {
    }

    @Override
    public void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener listener) {
    }

    @Override
    public void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener listener) {
    }

    public void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener listener) {
    }

    public void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener listener) {
    }

    public void setOnVideoPlayErrorListener(PolyvLiveVideoViewListener.OnVideoPlayErrorListener listener) {
    }

    public void setOnCoverImageOutListener(PolyvLiveVideoViewListener.OnCoverImageOutListener listener) {
    }

    public void setOnWillPlayWaittingListener(PolyvLiveVideoViewListener.OnWillPlayWaittingListener listener) {
    }

    public void setOnNoLiveAtPresentListener(PolyvLiveVideoViewListener.OnNoLiveAtPresentListener listener) {
    }

    public void setOnGetMarqueeVoListener(PolyvLiveVideoViewListener.OnGetMarqueeVoListener listener) {
    }

    public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener) {
    }

    public void setOnGestureLeftUpListener(PolyvLiveVideoViewListener.OnGestureLeftUpListener listener) {
    }

    public void setOnGestureLeftDownListener(PolyvLiveVideoViewListener.OnGestureLeftDownListener listener) {
    }

    public void setOnGestureRightUpListener(PolyvLiveVideoViewListener.OnGestureRightUpListener listener) {
    }

    public void setOnGestureRightDownListener(PolyvLiveVideoViewListener.OnGestureRightDownListener listener) {
    }

    /** Starts a channel: prepared is reported on the main thread; nothing plays. */
    public void setLivePlay(String userId, String channelId, boolean isMuted) {
        // Removing any pending callback first means two setLivePlay calls before the main thread
        // runs give one onPrepared, not two.
        mainHandler.removeCallbacks(prepared);
        mainHandler.post(prepared);
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getBrightness(Activity activity) {
        return brightness;
    }

    public void setBrightness(Activity activity, int brightness) {
        this.brightness = brightness;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void clearGestureInfo() {
    }

    public void onActivityResume() {
    }

    public void onActivityStop() {
    }

    public void destroy() {
        mainHandler.removeCallbacks(prepared);
        onPreparedListener = null;
    }
}
