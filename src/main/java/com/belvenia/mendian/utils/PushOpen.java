/*
 * Sends an asynchronous POST through OkHttpUtils that switches push on or off for one client ID.
 * It sends the fixed clienttype "2" and maintype "youxuan" with the caller's type, and only logs
 * the result.
 */
package com.belvenia.mendian.utils;

import android.util.Log;

import com.belvenia.mendian.contast.InterfaceConstant;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PushOpen {

	public static void openPush(String service_id, final String openType) {
		OkHttpUtils.post()
				.url(InterfaceConstant.OPEN_OR_CLOSE_PUSH)
				.addParams("clienttype", "2")
				.addParams("clientid", service_id)
				.addParams("maintype", "youxuan")
				.addParams("type", openType)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Log.e("PushOpen", e.toString());
					}

					@Override
					public void onResponse(String response, int id) {
						// Only the exact value "1" gets the opening label; any other type value
						// gets the closing label.
						if (openType.equals("1")) {
							Log.i("PushOpen-----开启----" + openType, response);
						} else {
							Log.i("PushOpen-----关闭----" + openType, response);
						}
					}
				});
	}
}
