package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

/**
 * Stand-in for the EaseUI kit's EaseCommonUtils: the one-line digest of a message that the
 * conversation list shows.
 */
public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getType() == EMMessage.Type.IMAGE) {
            return "[图片]";
        }
        return message.getText();
    }
}
