// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// No chat server exists here: the room is the managers logged in to a channel in this process.
// login reports LOGINING then LOGINSUCCESS; a message or like sent while logged in reaches the other
// members of the room as a received speech / LIKES event (not the sender, who shows his own line).
// Speeches are kept as the room's history while anyone is in the room (see PolyvChatHistory).
// All listener calls are made on the main thread. Link-mic requests go nowhere.
package com.easefun.polyvsdk.live.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** The logged-in managers of each channel. */
    private static final Map<String, List<PolyvChatManager>> ROOMS = new HashMap<>();
    /** The speeches of each open room, oldest first. */
    private static final Map<String, List<PolyvChatMessage>> HISTORY = new HashMap<>();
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
        room(channelId).add(this);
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

    /** Returns false when not logged in; otherwise the other room members receive it as a speech. */
    public boolean sendChatMessage(PolyvChatMessage message) {
        if (!loggedIn || message == null) {
            return false;
        }
        message.setSendSuccess(true);
        synchronized (PolyvChatManager.class) {
            history(channelId).add(new PolyvChatMessage(1, new PolyvChatMessage.User(uid, nick),
                    message.getValues() == null ? null : message.getValues().clone(), null));
        }
        toOthers(1, null, message.getValues());
        return true;
    }

    public void sendLikes() {
        if (loggedIn) {
            toOthers(2, "LIKES", null);
        }
    }

    private void toOthers(int chatType, String event, CharSequence[] values) {
        for (final PolyvChatManager other : new ArrayList<>(room(channelId))) {
            if (other == this) {
                continue;
            }
            final PolyvChatMessage received = new PolyvChatMessage(chatType, new PolyvChatMessage.User(uid, nick),
                    values == null ? null : values.clone(), event);
            other.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (other.listener != null && other.loggedIn) {
                        other.listener.receiveChatMessage(received);
                    }
                }
            });
        }
    }

    static synchronized List<PolyvChatManager> room(String channelId) {
        List<PolyvChatManager> room = ROOMS.get(channelId);
        if (room == null) {
            room = new ArrayList<>();
            ROOMS.put(channelId, room);
        }
        return room;
    }

    /** The room's speeches, oldest first (the live list; callers copy under the class lock). */
    public static synchronized List<PolyvChatMessage> history(String channelId) {
        List<PolyvChatMessage> history = HISTORY.get(channelId);
        if (history == null) {
            history = new ArrayList<>();
            HISTORY.put(channelId, history);
        }
        return history;
    }

    /** The room's members, as the online list shows them. */
    public static List<PolyvChatManager> members(String channelId) {
        return new ArrayList<>(room(channelId));
    }

    public String getNick() {
        return nick;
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
        synchronized (PolyvChatManager.class) {
            room(channelId).remove(this);
            if (room(channelId).isEmpty()) {
                HISTORY.remove(channelId);
            }
        }
        mainHandler.removeCallbacksAndMessages(null);
    }
}
