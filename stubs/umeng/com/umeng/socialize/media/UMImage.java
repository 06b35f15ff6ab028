package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng's UMImage: a picture to share, or a web page's thumbnail.
 */
public class UMImage extends BaseMediaObject {
    private final Bitmap mBitmap;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public boolean hasContent() {
        return mBitmap != null;
    }
}
