package com.ralrora.yay.bean;

/**
 * System message of an order that was cancelled, or is about to be served; type holds which.
 */
public class SystemMsgCanceledBean {
    private String title;
    private String msg;
    private String itime;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getItime() {
        return itime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
