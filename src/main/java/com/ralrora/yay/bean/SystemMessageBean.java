package com.ralrora.yay.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One system message as the list returns it. SystemMessageViewModel writes it back to JSON and
 * reads that into the bean of its sub type, so it keeps every field those beans show.
 */
public class SystemMessageBean {
    @SerializedName("_id")
    private String messageId;
    private String type;
    @SerializedName("sub_type")
    private String subType;
    private String title;
    private String msg;
    private String itime;
    @SerializedName("coupon_title")
    private String couponTitle;
    @SerializedName("refund_handle_time")
    private String refundHandleTime;
    /**
     * Payload of the sub type, such as the order of an order_finished message.
     */
    private JsonObject data;

    public String getSubType() {
        return subType;
    }
}
