// Small replacement of okhttputils (com.zhy.http.okhttp), written for this project: real HTTP through
// OkHttp 3, callbacks delivered on the Android main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor delivery = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    private OkHttpUtils(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    /** Sets the client every later request uses. */
    public static OkHttpUtils initClient(OkHttpClient client) {
        // Each call here replaces the shared instance, so a later call swaps the client.
        // okhttputils instead keeps the first instance it creates and ignores clients passed
        // afterwards.
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(client);
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) instance = new OkHttpUtils(null);
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Runs commands on the main thread. */
    public Executor getDelivery() {
        return delivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** Enqueues the request; the outcome goes to the callback on the main thread. */
    public Call execute(Request request, final int id, final Callback callback) {
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFailure(call, new IOException("Canceled!"), callback, id);
                    } else if (!response.isSuccessful()) {
                        sendFailure(call, new IOException("request failed , reponse's code is : " + response.code()), callback, id);
                    } else if (callback != null) {
                        sendSuccess(callback.parseNetworkResponse(response, id), callback, id);
                    }
                } catch (Exception e) {
                    sendFailure(call, e, callback, id);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
        return call;
    }

    private void sendFailure(final Call call, final Exception e, final Callback callback, final int id) {
        if (callback == null) return;
        delivery.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void sendSuccess(final Object result, final Callback callback, final int id) {
        // Only onResponse or onError reaches the callback here. okhttputils also calls the
        // callback's onBefore before sending and its onAfter once the result has been delivered.
        delivery.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, id);
            }
        });
    }
}
