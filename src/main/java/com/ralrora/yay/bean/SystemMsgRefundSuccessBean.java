package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * System message of a refund that was made or refused; type holds which.
 */
public class SystemMsgRefundSuccessBean {
    private String title;
    private String msg;
    private String itime;
    @SerializedName("refund_handle_time")
    private String refundHandleTime;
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

    public String getRefundHandleTime() {
        return refundHandleTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
