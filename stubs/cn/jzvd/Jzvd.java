// Plain stand-in of the JiaoZi video player (cn.jzvd; a renderer that is not rebuilt), written for this project.
// It plays nothing; there is no full-screen mode, so back presses are never consumed.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    public static final int SCREEN_WINDOW_NORMAL = 0;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is playing, so there is nothing to reset. */
    public static void resetAllVideos() {
    }

    /** No player is full screen: the back press is not consumed. */
    public static boolean backPress() {
        return false;
    }
}
