package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * Stand-in for Umeng push's PushAgent. No push service is reached from this machine: register
 * gives this installation a device token (kept in the app's preferences), an alias is only
 * checked, as no service looks devices up by it, and a push message comes in through
 * receiveMessage, which hands it to the message handler; this is what the tests call, with the
 * messages the backend stand-in makes for order and system events. clickNotification is the
 * user tapping the notification shown for a message.
 */
public class PushAgent {
    private static PushAgent sInstance;

    private final Context mContext;
    private String mDeviceToken;
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        mContext = context;
    }

    /**
     * The agent of the running app; a new app (as each test starts one) gets a new agent.
     */
    public static synchronized PushAgent getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new PushAgent(appContext);
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences preferences = mContext.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        mDeviceToken = preferences.getString("device_token", null);
        if (mDeviceToken == null) {
            mDeviceToken = UUID.randomUUID().toString();
            preferences.edit().putString("device_token", mDeviceToken).apply();
        }
        callback.onSuccess(mDeviceToken);
    }

    /**
     * Counts an app start for the push statistics, which no service receives here.
     */
    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        mMessageHandler = messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        mNotificationClickHandler = notificationClickHandler;
    }

    /**
     * Accepts alias, of type, for this device once it is registered.
     */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        if (mDeviceToken == null) {
            callback.onMessage(false, "not registered for push");
        } else if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(type)) {
            callback.onMessage(false, "alias or type is empty");
        } else {
            callback.onMessage(true, "alias " + alias + " of type " + type + " added");
        }
    }

    /**
     * A push message reaching this device.
     */
    public void receiveMessage(UMessage message) {
        mMessageHandler.handleMessage(mContext, message);
    }

    /**
     * The user tapping the notification of message.
     */
    public void clickNotification(UMessage message) {
        mNotificationClickHandler.handleMessage(mContext, message);
    }
}
