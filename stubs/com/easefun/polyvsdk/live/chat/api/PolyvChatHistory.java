// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The room's history is the speeches kept by the stand-in chat room (PolyvChatManager.history):
// a request for [start, end], counted back from the newest speech, answers those speeches oldest
// first, on the main thread.
package com.easefun.polyvsdk.live.chat.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatHistoryListener;

import java.util.ArrayList;
import java.util.List;

public class PolyvChatHistory {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getChatHistory(String channelId, String chatUserId, int start, int end, final PolyvChatHistoryListener listener) {
        final ArrayList<PolyvChatMessage> page = new ArrayList<>();
        synchronized (PolyvChatManager.class) {
            List<PolyvChatMessage> all = PolyvChatManager.history(channelId);
            for (int i = Math.max(0, all.size() - 1 - end); i < all.size() - start; i++) {
                page.add(all.get(i));
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.success(page);
            }
        });
    }

    public void shutdown() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
