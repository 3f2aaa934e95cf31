// Small replacement of okhttputils (com.zhy.http.okhttp), written for this project: a built request
// ready to be sent.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Sends the request on OkHttp's threads; the callback runs on the main thread. */
    public void execute(Callback callback) {
        call = OkHttpUtils.getInstance().execute(request, 0, callback);
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
