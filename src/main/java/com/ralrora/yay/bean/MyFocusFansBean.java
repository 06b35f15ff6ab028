package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A member the signed-in member follows, or one of the fans. status 0 is offline.
 */
public class MyFocusFansBean {
    private String _id;
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    private int age;
    private int sex;
    private int status;

    public String get_id() {
        return _id;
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

    public int getStatus() {
        return status;
    }
}
