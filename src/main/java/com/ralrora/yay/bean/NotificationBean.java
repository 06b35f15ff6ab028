/*
 * Models one entry in the message list: an id, unread count, receive time, title, content, icon
 * resource, chat flag, message type and subtype. Setting the type through setMessageType also
 * picks the matching drawable, while the full constructor and the Parcel constructor copy iconId
 * as given. Instances travel between components as Parcelables, with fields written and read in
 * one shared order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrora.yay.R;

/**
 * 消息实体。
 */

public class NotificationBean implements Parcelable {
    /**
     * id is a public boxed Long, so it can be null; writeValue and readValue below carry that null
     * through the parcel.
     */
    public Long id;
    private int unReadMsgCount;
    private long receiveTime;
    private String title;
    private String content;
    private int iconId;
    private boolean isChat;
    private String messageType;
    private String subMessageType;



    public String getSubMessageType() {
        return subMessageType;
    }

    public void setSubMessageType(String subMessageType) {
        this.subMessageType = subMessageType;
    }

    public String getMessageType() {
        return messageType;
    }
    /**
     * Stores the type and, for the four known values, sets iconId to the matching drawable; any
     * other value leaves the earlier iconId in place. A null type throws NullPointerException,
     * because equals is called on it.
     */
    public void setMessageType(String type){
        messageType=type;
        if (type.equals("order")){//我的订单
            setIconId(R.drawable.icon_my_order_message);
        }else if (type.equals("order_contend")){//争议订单
            setIconId(R.drawable.icon_contend_order_message);
        }else if (type.equals("order_receive")){ //我的接单
            setIconId(R.drawable.icon_receive_order_message);
        }else if (type.equals("system")){//系统
            setIconId(R.drawable.icon_system_message);
        }

    }
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * isChat/setChat and getIsChat/setIsChat read and write the same field, so the two pairs are
     * interchangeable.
     */
    public boolean isChat() {
        return isChat;
    }

    public void setChat(boolean chat) {
        isChat = chat;
    }

    public NotificationBean() {
    }

    public boolean getIsChat() {
        return this.isChat;
    }

    public void setIsChat(boolean isChat) {
        this.isChat = isChat;
    }

    /**
     * Assigns messageType directly, so unlike setMessageType it picks no icon; the caller must
     * pass a fitting iconId.
     */
    public NotificationBean(Long id, int unReadMsgCount, long receiveTime, String title, String content, int iconId, boolean isChat, String messageType,String subMessageType) {
        this.id = id;
        this.unReadMsgCount = unReadMsgCount;
        this.receiveTime = receiveTime;
        this.title = title;
        this.content = content;
        this.iconId = iconId;
        this.isChat = isChat;
        this.messageType = messageType;
        this.subMessageType=subMessageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the Long with its type, so a null id survives the round trip, which a
        // plain writeLong could not carry.
        dest.writeValue(this.id);
        dest.writeInt(this.unReadMsgCount);
        dest.writeLong(this.receiveTime);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.iconId);
        // The boolean is stored as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero byte.
        dest.writeByte(this.isChat ? (byte) 1 : (byte) 0);
        dest.writeString(this.messageType);
        dest.writeString(this.subMessageType);
    }

    /**
     * Reads the fields in writeToParcel's order; the two type strings come last, so they must also
     * be written last.
     */
    protected NotificationBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.unReadMsgCount = in.readInt();
        this.receiveTime = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.iconId = in.readInt();
        this.isChat = in.readByte() != 0;
        this.messageType=in.readString();
        this.subMessageType=in.readString();
    }

    public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel source) {
            return new NotificationBean(source);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };
}
