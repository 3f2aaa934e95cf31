// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The room has no other users here: a request answers once, after the given delay, with an empty
// list and count 0 on the main thread; there is no repeating poll.
package com.easefun.polyvsdk.live.chat.linkmic.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;

public class PolyvOnlineLinkMicUsers {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getOnlineAndLinkMicUsers(String channelId, int period, int delay,
                                         final PolyvOnlineLinkMicUsersListener listener, PolyvChatManager chatManager) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.success(new PolyvOnlineLinkMicUsersEntity());
            }
        }, Math.max(0, delay));
    }

    public void shutdownSchedule() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
