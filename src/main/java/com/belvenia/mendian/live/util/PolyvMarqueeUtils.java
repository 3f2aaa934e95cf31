/*
 * Configures a marquee item from the channel's marquee settings: it first applies colour, size and
 * opacity, then the text chosen by the marquee type. For "diyurl" the text starts empty and is
 * filled only when the channel's URL answers show YES. The shutdown flag, reset by each
 * updateMarquee call and set by shutdown, makes late answers be ignored.
 */
package com.belvenia.mendian.live.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * Fills the marquee item from the channel's marquee settings: "fixed" shows the set text,
 * "nickname" the viewer's nickname, "diyurl" the name the channel's own URL answers for this viewer
 * ({"show":"YES","username":...}; anything else shows no marquee).
 */
public class PolyvMarqueeUtils {
    /**
     * Read by the asynchronous response callback to drop answers that arrive after shutdown.
     */
    private boolean shutdown;

    public void updateMarquee(final Activity activity, PolyvLiveMarqueeVo marqueeVo, final PolyvMarqueeItem marqueeItem,
                              String channelId, String userId, String nickName) {
        // Reset on each update, so a shutdown before this call does not block this update's
        // answer.
        shutdown = false;
        if (marqueeVo == null || marqueeItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(marqueeVo.fontColor)) {
            try {
                // parseColor throws on a colour string it cannot read; the item then keeps its
                // current colour.
                marqueeItem.setTextColor(Color.parseColor(marqueeVo.fontColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        // A zero or negative size leaves the item's current size in place.
        if (marqueeVo.fontSize > 0) {
            marqueeItem.setTextSize(marqueeVo.fontSize);
        }
        // Opacity is a percentage turned into 0 to 255 with integer division, e.g. 50 gives 12750
        // / 100 = 127.
        marqueeItem.setTextAlpha(marqueeVo.opacity * 255 / 100);
        if ("nickname".equals(marqueeVo.marqueeType)) {
            marqueeItem.setText(nickName);
        } else if ("diyurl".equals(marqueeVo.marqueeType)) {
            // The text is blanked first so nothing shows while the answer is pending, or at all if
            // the request fails or says no.
            marqueeItem.setText("");
            if (TextUtils.isEmpty(marqueeVo.marquee)) {
                return;
            }
            // The channel id, user id and nickname go as query parameters, with null user id or
            // nickname sent as empty strings.
            OkHttpUtils.get().url(marqueeVo.marquee)
                    .addParams("vid", channelId)
                    .addParams("userid", userId == null ? "" : userId)
                    .addParams("nickname", nickName == null ? "" : nickName)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // Drops the answer once shutdown was called or the activity is finishing, so a
                    // late reply does not update a screen that is closing.
                    if (shutdown || activity.isFinishing()) {
                        return;
                    }
                    try {
                        JSONObject o = new JSONObject(response);
                        // The show check is case-insensitive; any other value, or a body that is
                        // not JSON, leaves the text blank.
                        if ("YES".equalsIgnoreCase(o.optString("show"))) {
                            marqueeItem.setText(o.optString("username"));
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } else {
            // "fixed" and any unrecognised type both show the configured marquee text.
            marqueeItem.setText(marqueeVo.marquee);
        }
    }

    /** Drops any marquee answer still on its way. */
    public void shutdown() {
        shutdown = true;
    }
}
