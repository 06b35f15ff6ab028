package com.umeng.socialize.media;

import android.text.TextUtils;

/**
 * Stand-in for Umeng's UMWeb: a web page to share, with its title, description and thumbnail.
 */
public class UMWeb extends BaseMediaObject {
    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    @Override
    public boolean hasContent() {
        return !TextUtils.isEmpty(mUrl);
    }
}
