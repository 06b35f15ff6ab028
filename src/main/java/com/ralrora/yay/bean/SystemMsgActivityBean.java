/*
 * Gson reads the title, msg and itime keys into this read-only holder; itime stays the string that
 * was sent.
 */
package com.ralrora.yay.bean;

/**
 * System message about an activity.
 */
public class SystemMsgActivityBean {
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
