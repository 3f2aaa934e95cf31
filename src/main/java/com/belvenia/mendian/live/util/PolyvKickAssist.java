package com.belvenia.mendian.live.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers, for the app's lifetime, the channels whose chat room kicked this user, and tells the
 * user so (closing the screen) when such a channel is opened again.
 */
public class PolyvKickAssist {
    private static final Set<String> kickedChannels = new HashSet<>();

    public static void setKickValue(String channelId, boolean isKicked) {
        if (isKicked) {
            kickedChannels.add(channelId);
        } else {
            kickedChannels.remove(channelId);
        }
    }

    /** True (and a dialog that closes the screen) when this channel kicked the user. */
    public static boolean checkKickAndTips(String channelId, final Activity activity) {
        if (channelId == null || !kickedChannels.contains(channelId)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("您已被管理员踢出该频道的聊天室，无法观看直播")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).show();
        return true;
    }
}
