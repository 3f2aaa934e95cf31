// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.marquee;

/** Marquee settings (opaque here). */
public class PolyvMarqueeItem {
}
