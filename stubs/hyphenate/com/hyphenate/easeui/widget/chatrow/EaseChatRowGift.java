package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

import org.json.JSONObject;

/**
 * Stand-in for the EaseUI kit's gift row: the title of the gift in the message's extra_gift_key
 * (the gift as JSON), as given or as received.
 */
public class EaseChatRowGift extends EaseChatRowText {

    public EaseChatRowGift(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected CharSequence getContentText() {
        JSONObject gift = jsonAttribute("extra_gift_key");
        if (gift == null) {
            return message.getText();
        }
        String action = message.direct() == EMMessage.Direct.SEND ? "送出礼物 " : "收到礼物 ";
        return action + gift.optString("title");
    }
}
