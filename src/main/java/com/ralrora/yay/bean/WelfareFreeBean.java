/*
 * Holds one free-offer skill entry shown in a mixed-type welfare list; Gson reads it from JSON and
 * it passes between components as a Parcelable. It keeps the same seller, product and price fields
 * as WelfareDiscountBean but has no age, sex, city or auth flag, so its parcel layout is a shorter
 * run of eleven slots. writeToParcel and the Parcel constructor share that sequence, and
 * WelfareFreeResultBean relies on this CREATOR to rebuild its list.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareFreeBean extends MultiItemTypeBean implements Parcelable {

    /**
     * The JSON "_id" is stored as skillId and is the first value written to the parcel.
     */
    @SerializedName("_id")
    private String skillId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_avatar")
    private String memberAvatar;
    private String unit;
    private String level;
    private String price;
    /**
     * The only numeric price field: Gson parses "price_times" into a double, and a key that is
     * absent leaves 0.0.
     */
    @SerializedName("price_times")
    private double priceTimes;
    @SerializedName("product_unit")
    private String productUnit;
    @SerializedName("original_price")
    private String originalPrice;
    /**
     * Raw int from "is_show_ori_price"; this class stores it without interpreting it.
     */
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public double getPriceTimes() {
        return priceTimes;
    }

    public void setPriceTimes(double priceTimes) {
        this.priceTimes = priceTimes;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is seven strings, a double, two strings and an int. The constructor below
        // mirrors this exactly, and changing either side alone misaligns every value after the
        // change.
        dest.writeString(this.skillId);
        dest.writeString(this.productName);
        dest.writeString(this.memberName);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.unit);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeDouble(this.priceTimes);
        dest.writeString(this.productUnit);
        dest.writeString(this.originalPrice);
        dest.writeInt(this.isShowOriPrice);
    }

    /**
     * Empty constructor used when the bean is built without a parcel, for example by Gson; its
     * fields start at null, 0 or 0.0.
     */
    public WelfareFreeBean() {
    }

    protected WelfareFreeBean(Parcel in) {
        this.skillId = in.readString();
        this.productName = in.readString();
        this.memberName = in.readString();
        this.memberAvatar = in.readString();
        this.unit = in.readString();
        this.level = in.readString();
        this.price = in.readString();
        this.priceTimes = in.readDouble();
        this.productUnit = in.readString();
        this.originalPrice = in.readString();
        this.isShowOriPrice = in.readInt();
    }

    /**
     * Android requires this field under exactly this name; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<WelfareFreeBean> CREATOR = new Creator<WelfareFreeBean>() {
        @Override
        public WelfareFreeBean createFromParcel(Parcel source) {
            return new WelfareFreeBean(source);
        }

        @Override
        public WelfareFreeBean[] newArray(int size) {
            return new WelfareFreeBean[size];
        }
    };
}
