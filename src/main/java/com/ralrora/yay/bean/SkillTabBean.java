/*
 * Holds one skill entry together with details about its member: name, avatar, age, city, auth
 * flag, online state and sex. It also holds pricing fields, including an original price and a flag
 * for showing it. Gson fills the fields from the annotated snake_case keys or from the plain field
 * names. The Parcel methods use their own fixed field order, not the declaration order, and both
 * must keep it.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SkillTabBean implements Parcelable {
    @SerializedName("_id")
    private String skillId;
    private String level;
    private String price;
    private String unit;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_avatar")
    private String memberAvatar;
    private int age;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("is_auth")
    private int isAuth; //是否认证
    /**
     * online is a String while isAuth and sex are ints, so each has to use the matching Parcel
     * call: writeString here, writeInt for the others.
     */
    private String online;
    private int sex; //性别
    @SerializedName("product_unit")
    private String productUnit; //单位

    /**
     * originalPrice and isShowOriPrice are the last two values written to and read from the
     * Parcel.
     */
    @SerializedName("original_price")
    private String originalPrice; //原价
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice; //是否显示原价

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getIsShowOriPrice() {
        return isShowOriPrice;
    }

    public void setIsShowOriPrice(int isShowOriPrice) {
        this.isShowOriPrice = isShowOriPrice;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence does not follow the declarations. unit is declared right after price but
        // is written after sex. This order exists only in these two methods and must match between
        // them.
        dest.writeString(this.skillId);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeString(this.memberName);
        dest.writeString(this.memberAvatar);
        dest.writeInt(this.age);
        dest.writeString(this.cityName);
        dest.writeInt(this.isAuth);
        dest.writeString(this.online);
        dest.writeInt(this.sex);
        // Moving unit back next to price in this method alone would make the constructor read a
        // member name into unit and shift every later value.
        dest.writeString(this.unit);
        dest.writeString(this.productUnit);
        dest.writeString(this.originalPrice);
        dest.writeInt(this.isShowOriPrice);
    }

    public SkillTabBean() {
    }

    /**
     * These reads mirror the writes at 805 to 818 one for one: 10 strings and 4 ints, in the same
     * order.
     */
    protected SkillTabBean(Parcel in) {
        this.skillId = in.readString();
        this.level = in.readString();
        this.price = in.readString();
        this.memberName = in.readString();
        this.memberAvatar = in.readString();
        this.age = in.readInt();
        this.cityName = in.readString();
        this.isAuth = in.readInt();
        this.online = in.readString();
        this.sex = in.readInt();
        this.unit = in.readString();
        this.productUnit = in.readString();
        this.originalPrice = in.readString();
        this.isShowOriPrice = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when it reads a SkillTabBean from a
     * Parcel, for example from an Intent extra.
     */
    public static final Parcelable.Creator<SkillTabBean> CREATOR = new Parcelable.Creator<SkillTabBean>() {
        @Override
        public SkillTabBean createFromParcel(Parcel source) {
            return new SkillTabBean(source);
        }

        @Override
        public SkillTabBean[] newArray(int size) {
            return new SkillTabBean[size];
        }
    };
}
