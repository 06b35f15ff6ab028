package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the IM SDK's EMConversation: the messages between the signed-in user and one peer,
 * oldest first, as the local IM store (EMChatManager) keeps them.
 */
public class EMConversation {

    /**
     * Only Chat is defined here, so getType always gives Chat; the IM SDK's enum also has group
     * chat and chat room types, among others.
     */
    public enum EMConversationType {
        Chat
    }

    private final EMChatManager mChatManager;
    private final String mConversationId;
    private final List<EMMessage> mMessages = new ArrayList<>();

    EMConversation(EMChatManager chatManager, String conversationId) {
        mChatManager = chatManager;
        mConversationId = conversationId;
    }

    public String conversationId() {
        return mConversationId;
    }

    public EMConversationType getType() {
        return EMConversationType.Chat;
    }

    public List<EMMessage> getAllMessages() {
        return Collections.unmodifiableList(mMessages);
    }

    public EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : mMessages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage message : mMessages) {
            message.setUnread(false);
        }
        mChatManager.save();
    }

    void add(EMMessage message) {
        mMessages.add(message);
    }
}
