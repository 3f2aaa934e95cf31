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

        public boolean isTeacherType() {
            return teacherType;
        }

        public void setLinkMicUid(String linkMicUid) {
            this.linkMicUid = linkMicUid;
        }
    }
}
