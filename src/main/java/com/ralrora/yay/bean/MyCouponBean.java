package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon of the member. discount 1 means no discount; minFee is the least order fee it applies to and
 * maxSubtract the most it takes off.
 */
public class MyCouponBean {
    @SerializedName("_id")
    private String couponId;
    private String title;
    private float discount;
    @SerializedName("min_fee")
    private int minFee;
    @SerializedName("max_subtract")
    private int maxSubtract;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;

    public String getCouponId() {
        return couponId;
    }

    public String getTitle() {
        return title;
    }

    public float getDiscount() {
        return discount;
    }

    public int getMinFee() {
        return minFee;
    }

    public int getMaxSubtract() {
        return maxSubtract;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
