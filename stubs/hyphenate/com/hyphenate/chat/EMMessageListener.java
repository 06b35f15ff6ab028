package com.hyphenate.chat;

import java.util.List;

/**
 * Stand-in for the IM SDK's EMMessageListener: told of messages a peer sent to the signed-in user.
 */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
