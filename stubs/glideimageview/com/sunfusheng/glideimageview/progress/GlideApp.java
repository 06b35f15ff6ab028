package com.sunfusheng.glideimageview.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for GlideImageView's GlideApp: hands on to Glide's request manager for a context (used
 * to pause and resume image loads while a list scrolls).
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
