package com.umeng.socialize;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng's PlatformConfig: the app ids of WeChat and Weibo. Sign-in and sharing work
 * only on a platform that has one.
 */
public class PlatformConfig {
    private static String sWeixinAppId;
    private static String sSinaAppKey;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sSinaAppKey = appKey;
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return !TextUtils.isEmpty(platform == SHARE_MEDIA.SINA ? sSinaAppKey : sWeixinAppId);
    }
}
