package com.hyphenate.chat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for the IM SDK's chat manager: the local IM store of the signed-in user's
 * conversations, one per peer. Sent messages land in the peer's conversation; a message from a
 * peer comes in through receiveMessage (what the tests call), which counts it unread and tells
 * the message listeners. Every change is written to the user's file at once.
 */
public class EMChatManager {
    private final EMClient mClient;
    private final Map<String, EMConversation> mConversations = new LinkedHashMap<>();
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mLoaded;

    EMChatManager(EMClient client) {
        mClient = client;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        ensureLoaded();
        return new HashMap<>(mConversations);
    }

    /**
     * The conversation with the peer username, or null before any message between them.
     */
    public synchronized EMConversation getConversation(String username) {
        ensureLoaded();
        return mConversations.get(username);
    }

    /**
     * Reads the signed-in user's conversations from their file (the other calls read it when
     * they first need it).
     */
    public synchronized void loadAllConversations() {
        mConversations.clear();
        mLoaded = true;
        File file = mClient.storeFile();
        if (file == null || !file.exists()) {
            return;
        }
        try {
            JSONArray messages = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < messages.length(); i++) {
                add(EMMessage.fromJson(messages.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the IM store " + file, e);
        }
    }

    public void sendMessage(EMMessage message) {
        store(message);
    }

    /**
     * Hands the signed-in user a message from a peer (made with EMMessage.createTxtReceiveMessage).
     */
    public void receiveMessage(EMMessage message) {
        store(message);
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : mListeners) {
            listener.onMessageReceived(messages);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    private synchronized void store(EMMessage message) {
        String user = mClient.currentUser();
        if (user == null) {
            throw new IllegalStateException("no user is signed in to the IM");
        }
        ensureLoaded();
        message.stamp(user, System.currentTimeMillis());
        add(message);
        save();
    }

    private void ensureLoaded() {
        if (!mLoaded) {
            loadAllConversations();
        }
    }

    private void add(EMMessage message) {
        EMConversation conversation = mConversations.get(message.conversationId());
        if (conversation == null) {
            conversation = new EMConversation(this, message.conversationId());
            mConversations.put(message.conversationId(), conversation);
        }
        conversation.add(message);
    }

    synchronized void save() {
        File file = mClient.storeFile();
        if (file == null) {
            return;
        }
        List<EMMessage> messages = new ArrayList<>();
        for (EMConversation conversation : mConversations.values()) {
            messages.addAll(conversation.getAllMessages());
        }
        try {
            JSONArray json = new JSONArray();
            for (EMMessage message : messages) {
                json.put(message.toJson());
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot write the IM store " + file, e);
        }
    }

    void clearListeners() {
        mListeners.clear();
    }

    synchronized void clear() {
        mConversations.clear();
        mLoaded = false;
    }
}
