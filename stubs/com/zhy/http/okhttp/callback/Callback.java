// Small replacement of okhttputils (com.zhy.http.okhttp), written for this project: request callback.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Progress of a download, 0..1 of total bytes; called on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Turns a successful response into the result; runs on OkHttp's thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
