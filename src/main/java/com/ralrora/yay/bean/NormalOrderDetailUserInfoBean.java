/*
 * Describes the user shown in an order detail: id, age, sex, name, avatars, city, online text, VIP
 * level and the isAtt and isBlack flags. Gson maps it from snake_case JSON keys, and it is passed
 * between screens as a Parcelable. Only the two flags are observable: their getters are @Bindable
 * and their setters notify, so bound views refresh as soon as a flag changes, while every other
 * setter just stores the value.
 */
package com.ralrora.yay.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 常规订单的用户信息
 */

public class NormalOrderDetailUserInfoBean extends BaseObservable implements Parcelable {

    /**
     * The JSON key _id fills userId here, while the same key fills _id in
     * NormalOrderDetailBasicInfoBean, so the two beans hold different ids under one key name.
     */
    @SerializedName("_id")
    private String userId;
    private int age;
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("original_avatar")
    private String originalAvatar;
    private String online;
    @SerializedName("vip_level")
    private String vipLevel;
    private int sex;
    /**
     * isAtt and isBlack stay ints as in the JSON, not booleans; this class gives no meaning to any
     * particular value.
     */
    @SerializedName("is_att")
    private int isAtt;
    @SerializedName("is_black")
    private int isBlack;

    @Bindable
    public int getIsAtt() {
        return isAtt;
    }

    public void setIsAtt(int isAtt) {
        this.isAtt = isAtt;
        // Raises a change for the isAtt binding, so a bound view updates right after the value
        // changes without rebinding the whole bean; setIsBlack does the same for its own flag.
        notifyPropertyChanged(34);
    }

    @Bindable
    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
        notifyPropertyChanged(35);
    }

    public String getOriginalAvatar() {
        return originalAvatar;
    }

    public void setOriginalAvatar(String originalAvatar) {
        this.originalAvatar = originalAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }



    /**
     * Empty constructor used when building the bean from JSON; fields stay at null or 0 until they
     * are set.
     */
    public NormalOrderDetailUserInfoBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, with the two flags written
     * last; a new field needs a write and a read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeInt(this.age);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeString(this.cityName);
        dest.writeString(this.originalAvatar);
        dest.writeString(this.online);
        dest.writeString(this.vipLevel);
        dest.writeInt(this.sex);
        dest.writeInt(this.isAtt);
        dest.writeInt(this.isBlack);
    }

    protected NormalOrderDetailUserInfoBean(Parcel in) {
        this.userId = in.readString();
        this.age = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.cityName = in.readString();
        this.originalAvatar = in.readString();
        this.online = in.readString();
        this.vipLevel = in.readString();
        this.sex = in.readInt();
        this.isAtt = in.readInt();
        this.isBlack = in.readInt();
    }

    public static final Parcelable.Creator<NormalOrderDetailUserInfoBean> CREATOR = new Parcelable.Creator<NormalOrderDetailUserInfoBean>() {
        @Override
        public NormalOrderDetailUserInfoBean createFromParcel(Parcel source) {
            return new NormalOrderDetailUserInfoBean(source);
        }

        @Override
        public NormalOrderDetailUserInfoBean[] newArray(int size) {
            return new NormalOrderDetailUserInfoBean[size];
        }
    };
}
