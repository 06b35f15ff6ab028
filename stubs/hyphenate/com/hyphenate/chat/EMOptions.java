package com.hyphenate.chat;

/**
 * Stand-in for the IM SDK's EMOptions: the app key, which names the folder of the local IM store.
 */
public class EMOptions {
    private String mAppKey = "";

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public String getAppKey() {
        return mAppKey;
    }
}
