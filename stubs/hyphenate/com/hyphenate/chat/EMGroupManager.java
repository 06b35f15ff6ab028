package com.hyphenate.chat;

/**
 * Stand-in for the IM SDK's group manager. The local IM store holds one-to-one chats only, so
 * there are no groups to load.
 */
public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
