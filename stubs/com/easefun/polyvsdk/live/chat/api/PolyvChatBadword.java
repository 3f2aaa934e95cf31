// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The server has no bad words here: every request answers success with an empty list on the main thread.
package com.easefun.polyvsdk.live.chat.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;

import java.util.ArrayList;

public class PolyvChatBadword {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getBadwordList(String userId, String channelId, int size, final PolyvChatBadwordListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.success(new ArrayList<String>());
            }
        });
    }

    public void shutdown() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
