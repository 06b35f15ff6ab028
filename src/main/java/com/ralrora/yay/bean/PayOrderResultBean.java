package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a WeChat or Alipay payment: the pay info the pay SDK is started with.
 */
public class PayOrderResultBean {
    @SerializedName("pay_info")
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
