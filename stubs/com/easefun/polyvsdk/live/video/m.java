// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.video;

/** The player supertype the app casts to for the prepared, info and error listeners. */
public interface m {
    void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener listener);

    void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener listener);

    void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener listener);
}
