/*
 * Sends an advert-monitoring GET request for a channel advert, using the click-monitor URL for
 * type 1 and the view-monitor URL otherwise. A null advert or an empty URL sends nothing; the
 * response is ignored and errors are only logged.
 */
package com.belvenia.mendian.live.util;

import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** Reports advert monitoring: type 0 = the advert was watched to its end, 1 = it was clicked. */
public class AdmasterSdkUtils {
    private static final String TAG = "AdmasterSdkUtils";

    public static void sendAdvertMonitor(PolyvLiveChannelVO.ADMatter adMatter, int type) {
        if (adMatter == null) {
            return;
        }
        // Any type other than 1, not only 0, selects the view-monitor URL.
        String url = type == 1 ? adMatter.clickMonitorUrl : adMatter.viewMonitorUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The request runs asynchronously and its result never reaches the caller, so reporting
        // cannot block or fail the caller.
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "advert monitor failed: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }
}
