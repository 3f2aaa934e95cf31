/*
 * Receives push events from the push SDK's base service and turns them into app behaviour. Data
 * messages are logged and rendered as a custom notification whose click and delete intents point
 * back at this service. When a notification is opened, its JSON extras choose a screen to start or
 * an event to post on the default EventBus. The other callbacks only log. The notification id and
 * both intent request codes come from the same message hash code, which ties them to one message.
 */
package com.belvenia.mendian.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_ArticleDetails;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.even.MainEven;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "MyMessageIntentService";

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i(TAG, "收到一条推送通知 ： " + "标题：" + title + ", summary:" + summary);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // Only data messages become a notification; onNotification above just logs.
        Log.i(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        buildNotification(context, cPushMessage);
    }
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "打开通知 ： " + " : " + title + " : " + summary + " : " + extraMap);
        // Nothing happens without extras. Both "type" and "value" are read with getString, which
        // throws JSONException when a key is missing. The catch only prints the trace, so no
        // screen opens, even for type "100", which does not use "value".
        if (context != null && extraMap != null) {
            try {
                JSONObject mJsonString = new JSONObject(extraMap);
                String type = mJsonString.getString("type");
                String value = mJsonString.getString("value");
                Intent intent = new Intent();
                // Values other than the five cases below match nothing and do nothing.
                switch (type) {
                    case "0":
                        intent.setClass(context, Activity_GoodsDetail.class);
                        // A service is not an activity, so the new-task flag is needed to start an
                        // activity from it; every screen below uses the same flags.
                        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("goods_id", value);
                        startActivity(intent);
                        break;
                    case "2":
                        intent.setClass(context, Activity_ArticleDetails.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ArticleId", value);
                        startActivity(intent);
                        break;
                    case "3":
                        String cat_id = value;
                        // Type "3" opens no screen; it posts the value as a category id in a
                        // MainEven for subscribers to handle.
                        EventBus.getDefault().post(new MainEven(2, cat_id));
                        break;
                    case "6":
                        intent.setClass(context, Activity_WebView.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("content", value);
                        startActivity(intent);
                        break;
                    case "100":
                        // Type "100" takes its URL from a separate "openUrl" key rather than from
                        // "value".
                        String openUrl = mJsonString.getString("openUrl");
                        intent.setClass(context, Activity_WebWindow.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", openUrl);
                        startActivity(intent);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "无跳转 ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(TAG, "onNotificationReceivedInApp ： " + " : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }


    public void buildNotification(Context context, CPushMessage message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        // The custom layout shows the logo plus the message title and content; setContentTitle and
        // setContentText below carry the same text.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_custom);
        remoteViews.setImageViewResource(R.id.image, R.drawable.ic_logo);
        remoteViews.setTextViewText(R.id.tv_custom_title, message.getTitle());
        remoteViews.setTextViewText(R.id.tv_custom_content, message.getContent());

        Notification notification = new NotificationCompat.Builder(context)
                .setContent(remoteViews)
                .setSmallIcon(R.drawable.alicloud_notification_small_icon)
                //通知标题
                .setContentTitle(message.getTitle())
                //通知内容
                .setContentText(message.getContent())
                //设置震动
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
        // The intents are attached after build() so that they carry the message itself back to
        // this service on click or dismissal.
        notification.contentIntent = buildClickContent(context, message);
        notification.deleteIntent = buildDeleteContent(context, message);
        // The notification id is the message hash code, so a later message with an equal hash
        // replaces this notification rather than adding a second one.
        notificationManager.notify(message.hashCode(), notification);
    }


    /**
     * Click and delete intents start this service, use the message's hash code as request code
     * and differ only by action. With FLAG_UPDATE_CURRENT, a message with the same hash overwrites
     * the "message" extra in earlier intents that have the same action.
     */
    public PendingIntent buildClickContent(Context context, CPushMessage message) {
        Intent clickIntent = new Intent(context, MyMessageIntentService.class);
        clickIntent.setAction("com.alibaba.push2.action.NOTIFICATION_OPENED");
        clickIntent.putExtra("message", message);
        return PendingIntent.getService(context, message.hashCode(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Works like buildClickContent but with the removed action. The two PendingIntents share a
     * request code yet stay distinct because their actions differ.
     */
    public PendingIntent buildDeleteContent(Context context, CPushMessage message) {
        Intent deleteIntent = new Intent(context, MyMessageIntentService.class);
        deleteIntent.setAction("com.alibaba.push2.action.NOTIFICATION_REMOVED");
        deleteIntent.putExtra("message", message);
        return PendingIntent.getService(context, message.hashCode(), deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
