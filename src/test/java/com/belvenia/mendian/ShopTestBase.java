package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import shopserver.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the shop server replacement once, points the app's hosts at it before the app's URLs are
 * built, and gives it its seeded state again before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ShopServer().start(0);
            server.pointAppHere();
        }
        server.reset();
        // ButterKnife drops a click until the main looper has run since the previous one; a test
        // that ended mid-click must not leave the next test's clicks switched off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Waits for the requests a test started, so that no late answer reaches the next test. */
    @After
    public void finishRequests() throws InterruptedException {
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Stores the login flags that Activity_Login writes. */
    protected void loginAs(String userId) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.saveInfo(context, "userId", userId);
        SharedPreferencesUtil.setBooleanInfo(context, "isLogin", true);
    }

    /** Logs the app's own cookie session in on the server (store01 / 123456) and stores the flags. */
    protected void login() throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(InterfaceConstant.Login)
                .post(new okhttp3.FormBody.Builder().add("user_name", "store01").add("password", "123456").build()).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute().close();
        loginAs("1");
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (answers arrive on the main thread). */
    protected void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the open region picker's rows in turn, each once its level's list shows (the level's header asks
     * for it); the last row is a street, so a picker opened at a known district starts at its streets. */
    protected void pickRegion(String... rows) {
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = picker.findViewById(R.id.rvList);
        int[] headers = {R.id.tv_province, R.id.tv_city, R.id.tv_district, R.id.tv_street};
        String[] asks = {"请选择省", "请选择市", "请选择区", "请选择镇"};
        for (int i = 0; i < rows.length; i++) {
            TextView header = picker.findViewById(headers[4 - rows.length + i]);
            String ask = asks[4 - rows.length + i];
            String row = rows[i];
            View[] found = new View[1];
            waitUntil(() -> ask.equals(header.getText().toString()) && !list.hasPendingAdapterUpdates()
                    && (found[0] = HomeAndGoodsTest.withText(list, row)) != null);
            found[0].performClick();
        }
    }

    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
