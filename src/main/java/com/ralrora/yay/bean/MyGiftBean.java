package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the gift ranking: a member and the total value of the gifts between them and the
 * signed-in member.
 */
public class MyGiftBean {
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    @SerializedName("total_fee")
    private String totalFee;

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
