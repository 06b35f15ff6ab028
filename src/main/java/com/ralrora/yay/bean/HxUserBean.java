package com.ralrora.yay.bean;

/**
 * An IM (easemob) user seen by this device: its IM id, nickname and avatar, for chat rows and
 * conversations. isMe marks the signed-in member's own row. Row of the local HX_USER_BEAN table
 * (HxUserBeanDao), keyed by id.
 */
public class HxUserBean {
    private Long id;
    private String easeId;
    private String nikeName;
    private String avatar;
    private boolean isMe;

    public HxUserBean() {
    }

    public HxUserBean(Long id, String easeId, String nikeName, String avatar, boolean isMe) {
        this.id = id;
        this.easeId = easeId;
        this.nikeName = nikeName;
        this.avatar = avatar;
        this.isMe = isMe;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEaseId() {
        return easeId;
    }

    public void setEaseId(String easeId) {
        this.easeId = easeId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean getIsMe() {
        return isMe;
    }

    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }
}
