/*
 * Custom messages go to dealWithCustomMessage, empty here; others are built by getNotification and
 * posted under the next id of a per-handler counter.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's message handler: a custom message goes to dealWithCustomMessage, a
 * notification is built by getNotification and shown.
 */
public class UmengMessageHandler {
    private int mNotificationId;

    public void handleMessage(Context context, UMessage message) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(message.display_type)) {
            dealWithCustomMessage(context, message);
        } else {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(++mNotificationId, getNotification(context, message));
        }
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public int getNotificationDefaults(Context context, UMessage message) {
        return Notification.DEFAULT_ALL;
    }

    public Notification getNotification(Context context, UMessage message) {
        return new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setDefaults(getNotificationDefaults(context, message))
                .setAutoCancel(true)
                .build();
    }
}
