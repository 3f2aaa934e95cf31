// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.chat.api.listener;

import java.util.List;

public interface PolyvChatBadwordListener {
    void success(List<String> lists);

    void fail(String failTips, int code);
}
