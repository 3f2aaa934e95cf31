// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.chat.linkmic.api.listener;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;

public interface PolyvOnlineLinkMicUsersListener {
    void success(PolyvOnlineLinkMicUsersEntity onlineLinkMicUsersEntity);

    void fail(String failTips, int code);
}
