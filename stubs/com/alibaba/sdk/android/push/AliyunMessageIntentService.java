// Plain stand-in of the Aliyun push SDK (a push service that is not rebuilt), written for this project.
// No push channel exists here. To deliver a push, start the subclass with an Intent; onStartCommand
// dispatches it at once on the main thread, by action:
//   ACTION_NOTIFICATION_RECEIVED  extras "title", "summary", "extraMap" (JSON object text) -> onNotification
//   ACTION_MESSAGE_ARRIVED        extra  "message" (CPushMessage)                          -> onMessage
//   ACTION_NOTIFICATION_OPENED    extras "title", "summary", "extraMap" (String)           -> onNotificationOpened
//   ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION  same extras                                -> onNotificationClickedWithNoAction
//   ACTION_NOTIFICATION_REMOVED   extra  "messageId", or the "message" extra's id          -> onNotificationRemoved
//   ACTION_NOTIFICATION_RECEIVED_IN_APP  as RECEIVED plus "openType" (int), "openActivity", "openUrl"
//                                                                                           -> onNotificationReceivedInApp
// Other actions are ignored.
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_MESSAGE_ARRIVED = "com.alibaba.push2.action.MESSAGE_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP = "com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP";

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            dispatch(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void dispatch(Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        switch (intent.getAction()) {
            case ACTION_NOTIFICATION_RECEIVED:
                onNotification(this, title, summary, toMap(extra));
                break;
            case ACTION_MESSAGE_ARRIVED:
                onMessage(this, (CPushMessage) intent.getParcelableExtra("message"));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, summary, extra);
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(this, title, summary, extra);
                break;
            case ACTION_NOTIFICATION_REMOVED:
                String messageId = intent.getStringExtra("messageId");
                CPushMessage message = intent.getParcelableExtra("message");
                if (messageId == null && message != null) {
                    messageId = message.getMessageId();
                }
                onNotificationRemoved(this, messageId);
                break;
            case ACTION_NOTIFICATION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(this, title, summary, toMap(extra), intent.getIntExtra("openType", 0),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception ignored) {
            // Not a JSON object: no extras.
        }
        return map;
    }
}
