// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The status service reports no live stream: a request answers success(false, false) once, after
// the given delay, on the main thread; there is no repeating poll.
package com.easefun.polyvsdk.live.chat.playback.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusNorListener;

public class PolyvLive_Status {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getLive_Status(String channelId, int period, int delay, final PolyvLive_StatusNorListener listener) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.success(false, false);
            }
        }, Math.max(0, delay));
    }

    public void shutdownSchedule() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
