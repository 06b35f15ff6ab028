/*
 * Gson maps a recommended skill's JSON into these eight read-only fields, renaming _id,
 * product_name, serve_num, member_name and member_avatar. The bean is handed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must move the fields in the
 * same order, and CREATOR is what Android calls to rebuild the bean and to size arrays of it.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A recommended member's skill on the recommend page.
 */
public class RecommendUserInfoBean implements Parcelable {
    @SerializedName("_id")
    private String skillId;
    @SerializedName("product_name")
    private String productName;
    private String level;
    /**
     * level and price are kept as the strings sent, so any number formatting is left to the code
     * that shows them.
     */
    private String price;
    private String unit;//价钱单位
    /**
     * serveNum is an int, so it reads 0 when the key is missing.
     */
    @SerializedName("serve_num")
    private int serveNum;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_avatar")
    private String memberAvatar;

    public String getSkillId() {
        return skillId;
    }

    public String getProductName() {
        return productName;
    }

    public String getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getServeNum() {
        return serveNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    /**
     * Written out because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public RecommendUserInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, because a Parcel is read back
        // by position, not by name.
        dest.writeString(this.skillId);
        dest.writeString(this.productName);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeString(this.unit);
        dest.writeInt(this.serveNum);
        dest.writeString(this.memberName);
        dest.writeString(this.memberAvatar);
    }

    protected RecommendUserInfoBean(Parcel in) {
        this.skillId = in.readString();
        this.productName = in.readString();
        this.level = in.readString();
        this.price = in.readString();
        this.unit = in.readString();
        this.serveNum = in.readInt();
        this.memberName = in.readString();
        this.memberAvatar = in.readString();
    }

    public static final Parcelable.Creator<RecommendUserInfoBean> CREATOR = new Parcelable.Creator<RecommendUserInfoBean>() {
        @Override
        public RecommendUserInfoBean createFromParcel(Parcel source) {
            return new RecommendUserInfoBean(source);
        }

        @Override
        public RecommendUserInfoBean[] newArray(int size) {
            return new RecommendUserInfoBean[size];
        }
    };
}
