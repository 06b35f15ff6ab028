package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gifts a member received and their total value.
 */
public class PersonMainGiftResult {
    private List<PersonMainGiftBean> gift;
    @SerializedName("total_fee")
    private String totalFee;

    public List<PersonMainGiftBean> getGift() {
        return gift;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
