/*
 * Wraps GlideImageView loading with fixed placeholders. User faces get a circular, bordered avatar
 * style, and skill images fall back to a default thumbnail.
 */
package com.ralrora.yay.utils;

import com.ralrora.yay.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class GlideUtils {

    public static void loadCircleImage(GlideImageView avatar, String url){
        avatar.loadImage(url,R.drawable.icon_user_face);
        avatar.setShapeType(1);
        avatar.setBorderWidth(1);
        avatar.setBorderColor(R.color.white);
        avatar.setPressedAlpha(0.2f);
    }

    public static void loadImage(GlideImageView skillThumb, String url) {
        skillThumb.loadImage(url,R.drawable.icon_default_skill_thumb);
    }

}
