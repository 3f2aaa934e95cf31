// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The room has no history here: every request answers success with an empty list on the main thread.
package com.easefun.polyvsdk.live.chat.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatHistoryListener;

import java.util.ArrayList;

public class PolyvChatHistory {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getChatHistory(String channelId, String chatUserId, int start, int end, final PolyvChatHistoryListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.success(new ArrayList<PolyvChatMessage>());
            }
        });
    }

    public void shutdown() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
