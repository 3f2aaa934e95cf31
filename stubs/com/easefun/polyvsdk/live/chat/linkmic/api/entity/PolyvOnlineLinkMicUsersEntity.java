// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import java.util.ArrayList;
import java.util.List;

/** The room's online users. */
public class PolyvOnlineLinkMicUsersEntity {
    public int count;
    public List<OnlineLinkMicUser> onlineLinkMicUsers = new ArrayList<>();

    public static class OnlineLinkMicUser {
        public String uid;
        private String linkMicUid;
        private boolean teacherType;
        private String nick;
        private String pic;

        public OnlineLinkMicUser(String uid, String nick) {
            this.uid = uid;
            this.nick = nick;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        public boolean isTeacherType() {
            return teacherType;
        }

        public void setLinkMicUid(String linkMicUid) {
            this.linkMicUid = linkMicUid;
        }
    }
}
