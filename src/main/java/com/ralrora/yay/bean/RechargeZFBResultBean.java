package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an Alipay recharge: the pay info the Alipay SDK is started with, and the recharge it
 * belongs to, whose id the result is asked for by.
 */
public class RechargeZFBResultBean {
    @SerializedName("pay_info")
    private String payInfo;
    @SerializedName("recharge_info")
    private RechargeInfo rechargeInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public RechargeInfo getRechargeInfo() {
        return rechargeInfo;
    }

    public static class RechargeInfo {
        @SerializedName("_id")
        private String rechargeInfoId;

        public String getRechargeInfoId() {
            return rechargeInfoId;
        }
    }
}
