/*
 * Holds a skill entry's id, product name, level, price and price unit, serve count, and the
 * member's name and avatar, plus an isTitle flag. Gson fills the data fields from JSON, and the
 * object crosses component boundaries as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, which differs from the declaration order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryUserInfoBean implements Parcelable {
    private boolean isTitle;
    @SerializedName("_id")
    private String skillId;
    @SerializedName("product_name")
    private String product_name;
    private String level;
    /**
     * price is kept as a String, so a numeric JSON price such as 90 arrives as the text "90" and
     * must be parsed before any arithmetic.
     */
    private String price;
    private String unit;//价钱单位

    /**
     * This is an int, so an absent serve_num key leaves it at 0.
     */
    @SerializedName("serve_num")
    private int serveNum;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_avatar")
    private String memberAvatar;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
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

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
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


    public CategoryUserInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isTitle is declared first but written last, as a byte of 1 or 0. The constructor also reads
     * it last, so any reordering here must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillId);
        dest.writeString(this.product_name);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeString(this.unit);
        dest.writeInt(this.serveNum);
        dest.writeString(this.memberName);
        dest.writeString(this.memberAvatar);
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
    }

    protected CategoryUserInfoBean(Parcel in) {
        this.skillId = in.readString();
        this.product_name = in.readString();
        this.level = in.readString();
        this.price = in.readString();
        this.unit = in.readString();
        this.serveNum = in.readInt();
        this.memberName = in.readString();
        this.memberAvatar = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.isTitle = in.readByte() != 0;
    }

    /**
     * This is the entry point Android calls to rebuild a row from a Parcel. It delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CategoryUserInfoBean> CREATOR = new Parcelable.Creator<CategoryUserInfoBean>() {
        @Override
        public CategoryUserInfoBean createFromParcel(Parcel source) {
            return new CategoryUserInfoBean(source);
        }

        @Override
        public CategoryUserInfoBean[] newArray(int size) {
            return new CategoryUserInfoBean[size];
        }
    };
}
