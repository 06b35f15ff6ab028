package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The custom part of a push message: type order, system, order_receive or order_contend, and its
 * sub type.
 */
public class PushMessageBean {
    private String type;
    @SerializedName("sub_type")
    private String subType;
    private String title;

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }
}
