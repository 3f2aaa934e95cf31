// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// No chat server exists here: login reports LOGINING then LOGINSUCCESS, and each message sent while
// logged in comes back to the listener as a received speech from this user, as the room would
// echo it. All listener calls are made on the main thread. Likes and link-mic requests go nowhere.
package com.easefun.polyvsdk.live.chat;

import android.os.Handler;
import android.os.Looper;

public class PolyvChatManager {
    public enum ConnectStatus {
        LOGINING,
        LOGINSUCCESS,
        RECONNECTING,
        RECONNECTSUCCESS,
        DISCONNECT
    }

    public interface ChatManagerListener {
        void connectStatus(ConnectStatus connect_status);

        void receiveChatMessage(PolyvChatMessage chatMessage);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ChatManagerListener listener;
    private String uid;
    private String channelId;
    private String nick;
    private boolean loggedIn;

    public void setOnChatManagerListener(ChatManagerListener listener) {
        this.listener = listener;
    }

    public void login(String userId, String channelId, String nickName, String avatar) {
        this.uid = userId;
        this.channelId = channelId;
        this.nick = nickName;
        this.loggedIn = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && loggedIn) {
                    listener.connectStatus(ConnectStatus.LOGINING);
                    listener.connectStatus(ConnectStatus.LOGINSUCCESS);
                }
            }
        });
    }

    public String getUid() {
        return uid;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isUsedUid(String uid) {
        return this.uid != null && this.uid.equals(uid);
    }

    /** Returns false when not logged in; otherwise the message is echoed back as received. */
    public boolean sendChatMessage(PolyvChatMessage message) {
        if (!loggedIn || message == null) {
            return false;
        }
        final PolyvChatMessage echo = new PolyvChatMessage(1, new PolyvChatMessage.User(uid, nick),
                message.getValues() == null ? null : message.getValues().clone());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && loggedIn) {
                    listener.receiveChatMessage(echo);
                }
            }
        });
        return true;
    }

    public void sendLikes() {
    }

    /** No link-mic request is ever pending. */
    public boolean isRequestStatus() {
        return false;
    }

    public void sendJoinLeave(String linkMicUid) {
    }

    public void sendJoinLeave(String linkMicUid, boolean isConnectLost) {
    }

    public void disconnect() {
        loggedIn = false;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
