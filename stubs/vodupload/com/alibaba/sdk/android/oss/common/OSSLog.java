package com.alibaba.sdk.android.oss.common;

import android.util.Log;

/**
 * Stand-in for the OSS SDK's OSSLog that the VOD upload SDK brings along: the two log calls
 * OSSManager makes (no served oss-android-sdk version has them), written to the Android log.
 */
public class OSSLog {

    private static final String TAG = "OSS-Android-SDK";

    public static void logE(String msg) {
        Log.e(TAG, msg);
    }

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }
}
