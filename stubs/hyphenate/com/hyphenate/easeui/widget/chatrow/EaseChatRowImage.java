/*
 * Loads the image message's local picture file into the bubble with Glide.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.io.File;

/**
 * Stand-in for the EaseUI kit's image row: the bubble shows the picture, loaded by Glide.
 */
public class EaseChatRowImage extends EaseChatRow {
    private ImageView mImageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        mImageView = (ImageView) inflater.inflate(R.layout.ease_row_image, bubbleLayout, false);
        bubbleLayout.addView(mImageView);
    }

    @Override
    protected void onSetUpView() {
        Glide.with(getContext()).load(new File(message.getLocalUrl())).into(mImageView);
    }
}
