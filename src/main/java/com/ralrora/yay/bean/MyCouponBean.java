package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon of the member. discount 1 means maxSubtract off an order fee of at least minFee; any
 * other discount is a rate the fee is multiplied by (maxSubtract then only shows as "最高减").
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
