package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Stand-in for the EaseUI kit's EaseCustomChatRowProvider: the chat screen's own rows. Types run
 * from 1 to getCustomChatRowTypeCount(); 0 (and a null row) leaves a message to the kit's rows.
 */
public interface EaseCustomChatRowProvider {

    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
