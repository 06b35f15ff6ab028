/*
 * Describes one grade level as read by Gson: its name, the total top-up amount needed to reach it,
 * and its benefits string; it is not Parcelable.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

public class MyGradeDetailBean{
    /**
     * level	等级名称
     */
    private String level;
    /**
     * min_consume_fee	该等级的总充值数
     */
    @SerializedName("min_consume_fee")
    private String minConsumeFee;
    /**
     * right	该等级的权益，以;号相隔
     */
    private String right;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMinConsumeFee() {
        return minConsumeFee;
    }

    public void setMinConsumeFee(String minConsumeFee) {
        this.minConsumeFee = minConsumeFee;
    }

    /**
     * Returns the raw benefits string; splitting it on ';' into separate items is left to the
     * caller.
     */
    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

}
