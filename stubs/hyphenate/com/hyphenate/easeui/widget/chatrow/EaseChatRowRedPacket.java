package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

import org.json.JSONObject;

/**
 * Stand-in for the EaseUI kit's red packet row: the title and the amount in the message's
 * extra_red_packet_key (JSON with title and money).
 */
public class EaseChatRowRedPacket extends EaseChatRowText {

    public EaseChatRowRedPacket(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected CharSequence getContentText() {
        JSONObject redPacket = jsonAttribute("extra_red_packet_key");
        if (redPacket == null) {
            return message.getText();
        }
        return redPacket.optString("title") + " " + redPacket.optString("money");
    }
}
