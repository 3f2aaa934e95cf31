// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.vo;

/** A channel's bitrate list (opaque here). */
public class PolyvLiveBitrateVO {
}
