// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A chat room message. chatType 0: sent by this client; 1: a received speech; 2: an event (getEvent()).
 * The stand-in chat room only relays speeches and LIKES events, so the other event fields keep
 * their defaults.
 */
public class PolyvChatMessage {
    /** Users named by a BANIP / UNSHIELD event. */
    public List<User> banLists = new ArrayList<>();

    private final String id = UUID.randomUUID().toString();
    private final int chatType;
    private User user;
    private CharSequence[] values;
    private String event;
    private Value value;
    private String content;
    private String image;
    private Content rewardContent;
    private int number;
    private String senderNick;
    private boolean sendSuccess;

    /** A message this client sends. */
    public PolyvChatMessage(String msg) {
        this.chatType = 0;
        this.values = new CharSequence[]{msg};
    }

    PolyvChatMessage(int chatType, User user, CharSequence[] values, String event) {
        this.chatType = chatType;
        this.user = user;
        this.values = values;
        this.event = event;
    }

    /** Whether the room took this (own) message. */
    public boolean isSendSuccess() {
        return sendSuccess;
    }

    void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }

    public String getId() {
        return id;
    }

    public int getChatType() {
        return chatType;
    }

    public User getUser() {
        return user;
    }

    public CharSequence[] getValues() {
        return values;
    }

    public void setValues(CharSequence[] values) {
        this.values = values;
    }

    public String getEvent() {
        return event;
    }

    public Value getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public Content getRewardContent() {
        return rewardContent;
    }

    public int getNumber() {
        return number;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public static class User {
        private final String uid;
        private final String nick;

        public User(String uid, String nick) {
            this.uid = uid;
            this.nick = nick;
        }

        public String getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }
    }

    /** The reward of a REWARD event. */
    public static class Content {
        private boolean moneyReward;
        private String unick;
        private String rewardContent;
        private String gimg;

        public boolean isMoneyReward() {
            return moneyReward;
        }

        public String getUnick() {
            return unick;
        }

        public String getRewardContent() {
            return rewardContent;
        }

        public String getGimg() {
            return gimg;
        }
    }

    /** The state of a CLOSEROOM event. */
    public static class Value {
        private boolean closed;

        public boolean isClosed() {
            return closed;
        }
    }
}
