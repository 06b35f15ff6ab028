package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's share board entry of a platform, as SHARE_MEDIA.toSnsPlatform() gives it.
 */
public class SnsPlatform {
    public final SHARE_MEDIA mPlatform;

    SnsPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
    }
}
