/*
 * Banner page holder: createView makes one center-cropped ImageView for the page, and updateUI
 * then has Glide load the page's URL into that view, so createView must run first.
 */
package com.ralrora.yay.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * Banner page showing an image loaded from its URL.
 */
public class NetImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        Glide.with(context).load(data).into(imageView);
    }
}
