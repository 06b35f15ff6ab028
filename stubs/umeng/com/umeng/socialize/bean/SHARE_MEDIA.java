package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's SHARE_MEDIA: the platforms the app signs in with and shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
