/*
 * On start, the application stores itself for getMyApp, then builds the shared OkHttpUtils client
 * with a cookie jar persisted to shared preferences and sets up RxTools and push. It also keeps a
 * list of open activities: BaseActivity adds and removes itself, and finishAllActivity finishes
 * each one still listed and then empties the list.
 */
package com.belvenia.mendian.base;

import android.app.Activity;
import android.app.Application;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.utils.cookie.PersistentCookieJar;
import com.belvenia.mendian.utils.cookie.cache.SetCookieCache;
import com.belvenia.mendian.utils.cookie.persistence.SharedPrefsCookiePersistor;
import com.vondear.rxtools.RxTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The application: sets up the HTTP client with the persisted cookie session, push and RxTools,
 * and keeps the stack of open screens that BaseActivity registers.
 */
public class MyApp extends Application {

    private static MyApp myApp;
    /**
     * Kept in registration order; removeActivity removes only the first matching entry.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public static MyApp getMyApp() {
        return myApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        RxTool.init(this);
        // Cookies are held in memory and in shared preferences, so a session cookie survives an
        // app restart.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this));
        // 10000 ms means a 10-second limit both for connecting and for each read.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        // Every later OkHttpUtils request goes through this client and therefore carries its
        // cookies.
        OkHttpUtils.initClient(okHttpClient);
        PushServiceFactory.init(this);
        // The push device id: the service_id the customer-service pages and PushOpen send.
        SharedPreferencesUtil.saveInfo(this, "service_id", PushServiceFactory.getCloudPushService().getDeviceId());
    }

    public boolean checkLoginState() {
        // Reads the stored login flag, which reflects what the app last saved rather than a check
        // with the server.
        return SharedPreferencesUtil.getBooleanInfo(this, SharedPreferencesUtil.ISLOGIN);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public void finishAllActivity() {
        // Walks a copy, so calls to removeActivity cannot change the list while it is being
        // iterated.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared right away, so later removeActivity calls from onDestroy find nothing to remove.
        activityList.clear();
    }
}
