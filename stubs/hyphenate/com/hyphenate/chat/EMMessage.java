package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the IM SDK's EMMessage: a text or image message between the signed-in user and a
 * peer, with string and boolean attributes. The local IM store (EMChatManager) keeps it.
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final Type mType;
    private final Direct mDirect;
    private final String mContent;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private String mFrom;
    private String mTo;
    private long mMsgTime;
    private boolean mUnread;

    private EMMessage(Type type, Direct direct, String content) {
        mType = type;
        mDirect = direct;
        mContent = content;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT, Direct.SEND, content);
        message.mTo = username;
        return message;
    }

    /**
     * An image message; filePath is the picture on this machine.
     */
    public static EMMessage createImageSendMessage(String filePath, String username) {
        EMMessage message = new EMMessage(Type.IMAGE, Direct.SEND, filePath);
        message.mTo = username;
        return message;
    }

    /**
     * A text message that the peer from sent; hand it to EMChatManager.receiveMessage.
     */
    public static EMMessage createTxtReceiveMessage(String content, String from) {
        EMMessage message = new EMMessage(Type.TXT, Direct.RECEIVE, content);
        message.mFrom = from;
        return message;
    }

    public Type getType() {
        return mType;
    }

    public Direct direct() {
        return mDirect;
    }

    /**
     * The text of a TXT message.
     */
    public String getText() {
        return mType == Type.TXT ? mContent : null;
    }

    /**
     * The picture file of an IMAGE message.
     */
    public String getLocalUrl() {
        return mType == Type.IMAGE ? mContent : null;
    }

    public String getFrom() {
        return mFrom;
    }

    /**
     * The peer: the receiver of a sent message, the sender of a received one.
     */
    public String conversationId() {
        return mDirect == Direct.SEND ? mTo : mFrom;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        mAttributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = mAttributes.get(key);
        if (!(value instanceof String)) {
            throw new HyphenateException("no string attribute " + key);
        }
        return (String) value;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = mAttributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    boolean isUnread() {
        return mUnread;
    }

    void setUnread(boolean unread) {
        mUnread = unread;
    }

    /**
     * Stamps a message as it enters the store: its time, its sender or receiver, and unread for
     * a received one.
     */
    void stamp(String user, long time) {
        if (mDirect == Direct.SEND) {
            mFrom = user;
        } else {
            mTo = user;
            mUnread = true;
        }
        mMsgTime = time;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("type", mType.name())
                .put("direct", mDirect.name())
                .put("content", mContent)
                .put("from", mFrom)
                .put("to", mTo)
                .put("time", mMsgTime)
                .put("unread", mUnread)
                .put("attributes", new JSONObject(mAttributes));
    }

    static EMMessage fromJson(JSONObject json) throws JSONException {
        EMMessage message = new EMMessage(Type.valueOf(json.getString("type")),
                Direct.valueOf(json.getString("direct")), json.getString("content"));
        message.mFrom = json.getString("from");
        message.mTo = json.getString("to");
        message.mMsgTime = json.getLong("time");
        message.mUnread = json.getBoolean("unread");
        JSONObject attributes = json.getJSONObject("attributes");
        for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            message.mAttributes.put(key, attributes.get(key));
        }
        return message;
    }
}
