/*
 * Robolectric tests drive the messages tab and the screens behind it: message, notice, activity,
 * article and knowledge-base lists and details, the web window's JavaScript bridge, the history
 * page and the push service. All run against the state held in server. Every test except
 * refusalsAndMissingInput logs in first. Screens are opened through open, clicks go through click
 * so queued main-looper work runs, and the next started screen is checked with opened. Controllers
 * opened through open are kept in started and torn down after every test by destroyStarted.
 * Several checks read server state back, such as unread counts and the push switch stored per
 * device.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.belvenia.mendian.activity.Activity_ArticleDetails;
import com.belvenia.mendian.receiver.MyMessageIntentService;
import com.belvenia.mendian.activity.Activity_ArticleList;
import com.belvenia.mendian.activity.Activity_BaikeCartList;
import com.belvenia.mendian.activity.Activity_BaikeDetails;
import com.belvenia.mendian.activity.Activity_BaikeTreeList;
import com.belvenia.mendian.activity.Activity_HistoryWeb;
import com.belvenia.mendian.activity.Activity_MessageList;
import com.belvenia.mendian.activity.Activity_NoticeDetails;
import com.belvenia.mendian.activity.Activity_NoticeList;
import com.belvenia.mendian.activity.Activity_SiftActiveList;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.activity.MainActivity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.utils.web.WebWindow;
import com.belvenia.mendian.view.CustomBaseDialogView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** messages, notices, articles, knowledge base, web windows and push. */
public class MessagesTest extends ShopTestBase {


    /**
     * Every controller built by open lands here, so destroyStarted can take each screen through
     * pause, stop and destroy. webWindowBridgeAndPushSwitch builds its first web window outside
     * this list and destroys that window itself.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Screens subscribed to EventBus are destroyed after each test, so they leave no subscriber. */
    @After
    public void destroyStarted() {
        // Screens come from setup and are therefore resumed, so pause precedes stop and stop
        // precedes destroy, following the lifecycle order.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    /** ButterKnife ignores a click until its re-enabling runnable ran; a test's looper may have dropped it. */
    private void click(View view) {
        // Idling before the click runs any queued runnable so the view accepts the click. Idling
        // afterwards runs what the click posted, so callers can check results right away.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the activity with setup, which creates, starts and resumes it, and records the
     * controller for teardown. A null intent is handed to the builder as is.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Consumes the next activity started from the screen and fails if there is none or if its
     * component class is not the expected one. It returns the intent so callers can check its
     * extras.
     */
    private Intent opened(Activity from, Class<?> expected) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Opens the main screen and switches to the message tab. The web view is looked up only after
     * that tab has been chosen, so the method waits for it to exist before returning.
     */
    private MainActivity messageTab() {
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_message));
        waitUntil(() -> main.findViewById(R.id.webView) != null);
        return main;
    }

    /**
     * Creates a holder of view type 0 and binds the given position into it, so a row can be
     * clicked without the list having been laid out. It assumes view type 0 fits that row.
     */
    private View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Reads the text of the TextView with that id; a view of another type fails the cast.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts messages in the server state whose user_id is "1" and whose status is "0". For
     * example, with one message of user 1 at status "0", one of user 1 at "1" and one of user 2 at
     * "0", the result is 1.
     */
    private int unread() {
        int n = 0;
        for (com.google.gson.JsonElement e : server.state.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            n += m.get("user_id").getAsString().equals("1") && m.get("status").getAsString().equals("0") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void messageTabShowsHistoryBadgeAndOpensItsRows() throws Exception {
        login();
        MainActivity main = messageTab();
        View badge = main.findViewById(R.id.image_view_count);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        WebView web = main.findViewById(R.id.webView);
        String serviceId = SharedPreferencesUtil.getInfo(main, "service_id");
        // An empty service_id would still yield a matching URL, so the id is required to be
        // non-empty first.
        assertFalse(serviceId.isEmpty());
        assertEquals(InterfaceConstant.HISTORY_WEB_LIST + "&service_id=" + serviceId, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("WebWindow") instanceof WebWindow);

        click(main.findViewById(R.id.tv_sys_message));
        opened(main, Activity_MessageList.class);
        click(main.findViewById(R.id.ll_sift_active));
        opened(main, Activity_SiftActiveList.class);
        click(main.findViewById(R.id.tv_notification));
        opened(main, Activity_NoticeList.class);
        click(main.findViewById(R.id.tv_baike));
        opened(main, Activity_BaikeTreeList.class);
        click(main.findViewById(R.id.ll_company));
        // Unlike the other rows, the company row starts its screen only after further work, so the
        // test waits until an activity is pending before consuming it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(opened(main, Activity_WebWindow.class).getStringExtra("url").contains("/kf/mobile/chat?kf_id=8001"));
    }

    @Test
    public void messageListShowsDetailsAndMarksAllRead() throws Exception {
        login();
        Activity_MessageList screen = open(Activity_MessageList.class, null);
        ListView list = screen.findViewById(R.id.list_message);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("账户余额变动", ((TextView) first.findViewById(R.id.tv_message_title)).getText().toString());

        click(first.findViewById(R.id.ll_data));
        // The dialog can be showing before its content is filled, so the wait requires both the
        // dialog type and non-empty content.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomBaseDialogView
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账户余额发生变动，当前余额 1000.00 元。",
                ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // After this one detail was shown, exactly one unread message of user 1 remains on the
        // server.
        assertEquals(1, unread());
        click(dialog.findViewById(R.id.img_view_close));
        assertFalse(dialog.isShowing());

        click(screen.findViewById(R.id.tv_rightText));
        waitUntil(() -> unread() == 0);
        // The badge of the message tab is gone with the unread count.
        MainActivity main = messageTab();
        // Requests issued by the new main screen are completed and the looper idled, so the badge
        // visibility reflects the zero unread count.
        finishRequests();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.image_view_count).getVisibility());
    }

    @Test
    public void noticesAndActivitiesOpenTheirOwnContent() throws Exception {
        login();
        Activity_NoticeList notices = open(Activity_NoticeList.class, null);
        RecyclerView list = notices.findViewById(R.id.recyclerView_notice);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        Intent intent = opened(notices, Activity_NoticeDetails.class);
        assertEquals("12", intent.getStringExtra("ArticleId"));
        assertEquals("平台服务费调整公告", intent.getStringExtra("ArticleTitle"));
        Activity_NoticeDetails details = open(Activity_NoticeDetails.class, intent);
        WebView web = details.findViewById(R.id.web_view);
        // Content arrives after a request returns, so the test waits for the first
        // loadDataWithBaseURL call before reading its data.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("提现服务费调整为 0.5%"));

        Activity_SiftActiveList sift = open(Activity_SiftActiveList.class, null);
        RecyclerView siftList = sift.findViewById(R.id.recyclerView_notice);
        waitUntil(() -> siftList.getAdapter().getItemCount() == 1);
        assertEquals("粮油节满减活动", ((TextView) row(siftList, 0).findViewById(R.id.tv_title)).getText().toString());
        assertFalse(((SmartRefreshLayout) sift.findViewById(R.id.smartRefreshLayout)).isEnableLoadMore());
    }

    @Test
    public void articleListOpensArticleWithItsContent() throws Exception {
        login();
        server.list("articles").add(shopserver.ShopServer.obj("article_id", "15", "cat_id", "29", "title", "新品上架",
                "content", "<p>本周新品已上架。</p>", "article_thumb", "", "click_number", "0", "add_time", "1690000000"));
        Activity_ArticleList screen = open(Activity_ArticleList.class, null);
        ListView list = screen.findViewById(R.id.list_article);
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // The row count is awaited only after the refresh started above.
        waitUntil(() -> list.getAdapter().getCount() == 4);
        View first = list.getAdapter().getView(0, null, list);
        // Row 0 reads 12 here and 13 after its details screen has been opened once, which ties the
        // count to opening details.
        assertEquals("点击量：12", ((TextView) first.findViewById(R.id.tv_click_number)).getText().toString());
        click(first.findViewById(R.id.ll_data));
        Intent intent = opened(screen, Activity_ArticleDetails.class);
        assertEquals("11", intent.getStringExtra("ArticleId"));

        Activity_ArticleDetails details = open(Activity_ArticleDetails.class, intent);
        WebView web = details.findViewById(R.id.web_view);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("春节期间"));
        assertEquals("春节放假通知", text(details, R.id.tv_titleText));
        // The article added to the state opens with its content too.
        click(list.getAdapter().getView(3, null, list).findViewById(R.id.ll_data));
        // The intent from the second click goes straight into a new details screen.
        Activity_ArticleDetails added = open(Activity_ArticleDetails.class, opened(screen, Activity_ArticleDetails.class));
        WebView addedWeb = added.findViewById(R.id.web_view);
        waitUntil(() -> shadowOf(addedWeb).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(addedWeb).getLastLoadDataWithBaseURL().data.contains("本周新品已上架"));
        // The read counts a click, shown on the next refresh.
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitUntil(() -> ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_click_number))
                .getText().toString().equals("点击量：13"));
        // One page only: load-more asks nothing more.
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertEquals("没有更多了！", lastToast());
    }

    @Test
    public void knowledgeBaseOpensCategoryAndEntry() throws Exception {
        login();
        Activity_BaikeTreeList tree = open(Activity_BaikeTreeList.class, null);
        WebView web = tree.findViewById(R.id.webView);
        assertEquals(InterfaceConstant.KNOWLEDGE_BAIKE_LIST, shadowOf(web).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(InterfaceConstant.KNOWLEDGE_BAIKE_LIST.replace("http://", "").split("/")[0]).contains("SESSID="));
        WebWindow bridge = (WebWindow) shadowOf(web).getJavascriptInterface("WebWindow");
        // The bridge is called directly with the JSON a page would pass, and cat_id travels on as
        // a string extra.
        bridge.appOpenBaike("{\"cat_id\":\"1\"}");
        Intent intent = opened(tree, Activity_BaikeCartList.class);
        assertEquals("1", intent.getStringExtra("cat_id"));

        Activity_BaikeCartList cart = open(Activity_BaikeCartList.class, intent);
        RecyclerView list = cart.findViewById(R.id.recyclerView_notice);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 of the category list opens the entry with ArticleId 51.
        row(list, 1).performClick();
        intent = opened(cart, Activity_BaikeDetails.class);
        assertEquals("51", intent.getStringExtra("ArticleId"));
        Activity_BaikeDetails details = open(Activity_BaikeDetails.class, intent);
        WebView detailWeb = details.findViewById(R.id.web_view);
        waitUntil(() -> shadowOf(detailWeb).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(detailWeb).getLastLoadDataWithBaseURL().data.contains("阴凉、干燥"));
    }

    @Test
    public void webWindowBridgeAndPushSwitch() throws Exception {
        login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Activity_WebWindow.class).putExtra("url", "http://127.0.0.1/x");
        // This controller is built outside open so the test can stop the window midway and check
        // the push switch before destroying it.
        ActivityController<Activity_WebWindow> c = Robolectric.buildActivity(Activity_WebWindow.class, start).setup();
        Activity_WebWindow window = c.get();
        String serviceId = SharedPreferencesUtil.getInfo(window, "service_id");
        finishRequests();
        // While the window is shown, the push_devices row for this device's clientid has push_open
        // "0". It turns "1" once the window is paused and stopped.
        assertEquals("0", server.findById("push_devices", "clientid", serviceId).get("push_open").getAsString());

        WebView web = window.findViewById(R.id.webView);
        WebWindow bridge = (WebWindow) shadowOf(web).getJavascriptInterface("WebWindow");
        // appOpenWindowName changes the current window's title. appOpenWindow starts a new window
        // with the url extra and the open flag set, and that window shows the name as its title.
        bridge.appOpenWindowName("{\"name\":\"博真客服\"}");
        waitUntil(() -> text(window, R.id.tv_titleText).equals("博真客服"));
        bridge.appOpenWindow("{\"url\":\"http://127.0.0.1/y\",\"name\":\"详情\"}");
        Intent next = opened(window, Activity_WebWindow.class);
        assertEquals("http://127.0.0.1/y", next.getStringExtra("url"));
        Activity_WebWindow second = open(Activity_WebWindow.class, next);
        finishRequests();
        assertEquals("详情", text(second, R.id.tv_titleText));
        assertTrue(next.getBooleanExtra("open", false));
        bridge.appOpenBigImage("{\"url\":\"http://127.0.0.1/a.png\"}");
        assertEquals("http://127.0.0.1/a.png", opened(window, BGAPhotoPreviewActivity.class)
                .getStringExtra(BGAPhotoPreviewActivity.EXTRA_PREVIEW_PHOTO));
        // Unlike the other bridge methods, appOpenBaikeInfo takes the bare id rather than JSON.
        bridge.appOpenBaikeInfo("52");
        assertEquals("52", opened(window, Activity_BaikeDetails.class).getStringExtra("ArticleId"));

        c.pause().stop();
        waitUntil(() -> server.findById("push_devices", "clientid", serviceId).get("push_open").getAsString().equals("1"));
        // The window is destroyed only after its stopped state has been checked.
        c.destroy();

        // The history screen builds the same history URL from the stored service_id as the message
        // tab does.
        Activity_HistoryWeb history = open(Activity_HistoryWeb.class, null);
        String url = shadowOf((WebView) history.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(InterfaceConstant.HISTORY_WEB_LIST + "&service_id=" + serviceId, url);
        // The page that url loads (without the app's cookies) lists this device's user's conversations.
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            // A new OkHttpClient carries none of the app's cookies, so what the page lists depends
            // only on the service_id in the URL.
            assertTrue(page.body().string().contains("博真客服：您好，订单已为您加急处理。"));
        }
        // The left and right buttons open the notice list and the message list.
        click(history.findViewById(R.id.btn_left));
        opened(history, Activity_NoticeList.class);
        click(history.findViewById(R.id.btn_right));
        opened(history, Activity_MessageList.class);
    }

    /**
     * Creates the push service with the given intent and delivers one start command (flags 0,
     * startId 1). It then returns the activity that was started, or null when none was.
     */
    private Intent push(Intent intent) throws Exception {
        Robolectric.buildService(MyMessageIntentService.class, intent).create().startCommand(0, 1);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the opened-notification intent with a fixed title and the JSON extraMap, whose type
     * and value pick the screen.
     */
    private Intent pushOpened(String extraMap) throws Exception {
        return push(new Intent(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED).putExtra("title", "t").putExtra("extraMap", extraMap));
    }

    @Test
    public void pushOpensGoodsAndArticle() throws Exception {
        login();
        Intent goods = pushOpened("{\"type\":\"0\",\"value\":\"101\"}");
        assertEquals("com.belvenia.mendian.activity.Activity_GoodsDetail", goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("goods_id"));
        Intent article = pushOpened("{\"type\":\"2\",\"value\":\"13\"}");
        assertEquals("13", article.getStringExtra("ArticleId"));
        Activity_ArticleDetails details = open(Activity_ArticleDetails.class, article);
        // The title is awaited because the article's data comes from the server after the screen
        // opens.
        waitUntil(() -> text(details, R.id.tv_titleText).equals("粮油节满减活动"));
        // A payload without its value opens nothing; a message becomes a notification.
        assertNull(pushOpened("{\"type\":\"2\"}"));
        push(new Intent(AliyunMessageIntentService.ACTION_MESSAGE_ARRIVED).putExtra("message", new CPushMessage("m1", "标题", "内容")));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        // Tapping it reaches this service as an opened notification.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        // The notification's content intent targets the service, so sending it starts a service
        // rather than an activity.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyMessageIntentService.class.getName(), tap.getComponent().getClassName());
        assertEquals(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED, tap.getAction());
    }

    @Test
    public void refusalsAndMissingInput() {
        // Not logged in: the server refuses the list and the customer-service page.
        open(Activity_MessageList.class, null);
        waitUntil(() -> "请先登录".equals(lastToast()));
        MainActivity main = messageTab();
        // The toast from the message list is cleared, so the next wait can only pass on a toast
        // raised by the company row.
        ShadowToast.reset();
        click(main.findViewById(R.id.ll_company));
        waitUntil(() -> "请先登录".equals(lastToast()));
        // Refused by the server, the company row starts no screen.
        assertNull(nextStarted(main));
        // An article without its id closes at once.
        Activity_ArticleDetails details = open(Activity_ArticleDetails.class, null);
        // With no intent, the details screen has no article id and is already finishing once setup
        // returns.
        assertTrue(details.isFinishing());
        assertEquals("获取数据失败！", lastToast());
    }
}
