/*
 * Gson fills this read-only row from JSON and maps _id, user_name, vip_level and is_att to renamed
 * fields. age, sex and isAtt are ints and default to 0 when absent.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A member on a ranking. isAtt 1 means the signed-in member follows them.
 */
public class ServerRankBean {
    @SerializedName("_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    private int age;
    private int sex;
    /**
     * vipLevel is a string, not a number, so it is shown as sent.
     */
    @SerializedName("vip_level")
    private String vipLevel;
    @SerializedName("is_att")
    private int isAtt;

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

    public int getIsAtt() {
        return isAtt;
    }
}
