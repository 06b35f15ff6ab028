package com.ralrora.yay.bean;

/**
 * System message inviting the member to open a skill.
 */
public class SystemMsgInviteSkillBean {
    private String title;
    private String msg;
    private String itime;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getItime() {
        return itime;
    }
}
