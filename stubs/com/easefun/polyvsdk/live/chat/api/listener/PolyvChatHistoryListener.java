// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.List;

public interface PolyvChatHistoryListener {
    void success(List<PolyvChatMessage> lists);

    void fail(String failTips, int code);
}
