package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's notification click handler: a tap on a notification goes to
 * dealWithCustomAction.
 */
public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage message) {
        dealWithCustomAction(context, message);
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
