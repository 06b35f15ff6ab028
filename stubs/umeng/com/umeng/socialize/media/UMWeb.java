package com.umeng.socialize.media;

import android.text.TextUtils;

/**
 * Stand-in for Umeng's UMWeb: a web page to share. No platform shows the share here, so its
 * title, description and thumbnail go nowhere; only its link counts.
 */
public class UMWeb extends BaseMediaObject {
    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    @Override
    public boolean hasContent() {
        return !TextUtils.isEmpty(mUrl);
    }
}
