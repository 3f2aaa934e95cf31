// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.video;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;

/** The player's listener types. */
public interface PolyvLiveVideoViewListener {
    interface AsyncDataCallback<T> {
        void onSuccess(T data, int type);

        void onFailed();
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    interface OnErrorListener {
        void onError();
    }

    interface OnVideoPlayListener {
        void onPlay();
    }

    interface OnVideoPauseListener {
        void onPause();
    }

    interface OnVideoPlayErrorListener {
        void onVideoPlayError(PolyvLivePlayErrorReason errorReason);
    }

    interface OnCoverImageOutListener {
        void onOut(String url, String clickPath);
    }

    interface OnWillPlayWaittingListener {
        void onWillPlayWaitting(boolean isCoverImage);
    }

    interface OnNoLiveAtPresentListener {
        void onNoLiveAtPresent();
    }

    interface OnGetMarqueeVoListener {
        void onGetMarqueeVo(PolyvLiveMarqueeVo marqueeVo);
    }

    interface OnAdvertisementCountDownListener {
        void onCountDown(int num);

        void onEnd(PolyvLiveChannelVO.ADMatter adMatter);
    }

    interface OnGestureLeftUpListener {
        void callback(boolean start, boolean end);
    }

    interface OnGestureLeftDownListener {
        void callback(boolean start, boolean end);
    }

    interface OnGestureRightUpListener {
        void callback(boolean start, boolean end);
    }

    interface OnGestureRightDownListener {
        void callback(boolean start, boolean end);
    }
}
