package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng's ShareAction. No platform app is reached from this machine: a share
 * succeeds when the platform has an app id (PlatformConfig) and there is something to share (a
 * link, or a picture), and fails otherwise; either way the listener is told at once.
 */
public class ShareAction {
    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        mListener.onStart(mPlatform);
        if (!PlatformConfig.isConfigured(mPlatform)) {
            mListener.onError(mPlatform, new IllegalStateException(mPlatform + " has no app id"));
        } else if (mMedia == null || !mMedia.hasContent()) {
            mListener.onError(mPlatform, new IllegalArgumentException("nothing to share"));
        } else {
            mListener.onResult(mPlatform);
        }
    }
}
