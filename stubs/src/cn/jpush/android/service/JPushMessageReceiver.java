// Stand-in for JPush's JPushMessageReceiver: turns the push broadcasts (registration, custom
// message, notification received; either as their own actions or as RECEIVE_MESSAGE naming one of
// them in EXTRA_KIND) into the callbacks, and posts the Notification the subclass builds.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Only these three kinds are handled: any other action, a null intent, or RECEIVE_MESSAGE without
 * a known EXTRA_KIND does nothing. No onNotifyMessageArrived call is made, unlike the JPush
 * receiver, which reports each arriving notification through that callback.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_RECEIVE_MESSAGE.equals(action)) {
            action = intent.getStringExtra(EXTRA_KIND);
        }
        if (ACTION_REGISTRATION.equals(action)) {
            onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(EXTRA_MSG_ID);
            message.title = intent.getStringExtra(EXTRA_TITLE);
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
            // A missing id gives 0, so notifications sent without one replace each other when
            // posted.
            message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
            Notification notification = getNotification(context, message);
            if (notification != null) {
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(message.notificationId, notification);
            }
        }
    }

    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
