package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

import org.json.JSONObject;

/**
 * Stand-in for the EaseUI kit's game account row: the game and the account in the message's
 * extra_game_count_share_key (the account as JSON, with product_name and account).
 */
public class EaseChatRowGameAccount extends EaseChatRowText {

    public EaseChatRowGameAccount(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected CharSequence getContentText() {
        JSONObject account = jsonAttribute("extra_game_count_share_key");
        if (account == null) {
            return message.getText();
        }
        return "游戏账号 " + account.optString("product_name") + "\n" + account.optString("account");
    }
}
