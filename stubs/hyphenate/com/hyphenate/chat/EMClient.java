package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

import java.io.File;

/**
 * Stand-in for the IM SDK's EMClient. The IM service is a local store on this machine, so chat
 * runs on one machine: login checks only that the user name and the password are not empty, and
 * the signed-in user is kept until logout, across restarts of the app. Each user's conversations
 * are kept in a file under the app's files folder (hyphenate/APP_KEY/USER.json).
 */
public class EMClient {
    private static final int LOGIN_REFUSED = 1;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager mChatManager = new EMChatManager(this);
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMCallManager mCallManager = new EMCallManager(this);
    private Context mContext;
    private String mAppKey = "";
    private String mUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Binds the client to the app's store and takes up the user who was signed in when the app
     * last ran; their conversations are read by chatManager().loadAllConversations(). The app
     * starts anew: no screen listens and no call is under way.
     */
    public void init(Context context, EMOptions options) {
        synchronized (this) {
            mContext = context.getApplicationContext();
            mAppKey = options.getAppKey();
            mUser = preferences().getString("user", null);
        }
        mChatManager.clear();
        mChatManager.clearListeners();
        mCallManager.reset();
    }

    public void login(String user, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
            callback.onError(LOGIN_REFUSED, "user name or password is empty");
            return;
        }
        setUser(user);
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        setUser(null);
        callback.onSuccess();
    }

    public synchronized boolean isLoggedInBefore() {
        return mUser != null;
    }

    /**
     * The local store is always reachable, so the client is connected while a user is signed in.
     */
    public synchronized boolean isConnected() {
        return mUser != null;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMCallManager callManager() {
        return mCallManager;
    }

    synchronized String currentUser() {
        return mUser;
    }

    /**
     * The signed-in user's conversation file, or null with no user or before init.
     */
    synchronized File storeFile() {
        if (mContext == null || mUser == null) {
            return null;
        }
        return new File(new File(new File(mContext.getFilesDir(), "hyphenate"), mAppKey), mUser + ".json");
    }

    private void setUser(String user) {
        synchronized (this) {
            mUser = user;
            if (mContext != null) {
                preferences().edit().putString("user", user).apply();
            }
        }
        mChatManager.clear();
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences("hyphenate", Context.MODE_PRIVATE);
    }
}
