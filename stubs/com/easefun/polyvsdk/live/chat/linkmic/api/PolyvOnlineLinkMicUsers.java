// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// The room is the chat managers logged in to the channel (see PolyvChatManager): a request answers
// once, after the given delay, with them as the online users, on the main thread; no repeating poll.
package com.easefun.polyvsdk.live.chat.linkmic.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;

public class PolyvOnlineLinkMicUsers {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getOnlineAndLinkMicUsers(final String channelId, int period, int delay,
                                         final PolyvOnlineLinkMicUsersListener listener, PolyvChatManager chatManager) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PolyvOnlineLinkMicUsersEntity entity = new PolyvOnlineLinkMicUsersEntity();
                for (PolyvChatManager member : PolyvChatManager.members(channelId)) {
                    entity.onlineLinkMicUsers.add(new PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser(member.getUid(), member.getNick()));
                }
                entity.count = entity.onlineLinkMicUsers.size();
                listener.success(entity);
            }
        }, Math.max(0, delay));
    }

    public void shutdownSchedule() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
