/*
 * Gson-mapped entry of the blacklist, with read-only getters. The keys _id, user_name and
 * vip_level map to Java-named fields, and the other fields map by their own names.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A member on the signed-in member's blacklist.
 */
public class BlackListBean {
    /**
     * The blocked member's id, taken from the JSON key _id.
     */
    @SerializedName("_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    private int age;
    private int sex;
    @SerializedName("vip_level")
    private String vipLevel;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getVipLevel() {
        return vipLevel;
    }
}
