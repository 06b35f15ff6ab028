package com.ralrora.yay.event;

/**
 * Carries the number of unread messages, for the message tab's badge.
 */
public class UnReadMessageEvent {
    private int unReadMessageCount;

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }
}
