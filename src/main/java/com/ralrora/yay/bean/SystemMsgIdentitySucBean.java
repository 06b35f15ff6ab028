package com.ralrora.yay.bean;

/**
 * System message of an identity check; type is id_auth_success or id_auth_fail.
 */
public class SystemMsgIdentitySucBean {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
