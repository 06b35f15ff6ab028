/*
 * Game entry read from JSON by Gson, holding the product id, name and image plus a nested list of
 * account details. It can also be passed as a Parcelable. The nested list is written with
 * writeTypedList and rebuilt through GameAccountDetailBean.CREATOR, so the detail type must be
 * Parcelable and keep its own write and read order in step.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A game with the member's accounts in it.
 */
public class GameAccountBean implements Parcelable {
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_img")
    private String productImg;
    /**
     * The member's accounts in this game; null if the JSON has no list.
     */
    private List<GameAccountDetailBean> list;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public List<GameAccountDetailBean> getList() {
        return list;
    }

    /**
     * Used by Gson; every field stays null until filled.
     */
    public GameAccountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        // A null list is written as length −1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.list);
    }

    protected GameAccountBean(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.list = in.createTypedArrayList(GameAccountDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<GameAccountBean> CREATOR = new Parcelable.Creator<GameAccountBean>() {
        @Override
        public GameAccountBean createFromParcel(Parcel source) {
            return new GameAccountBean(source);
        }

        @Override
        public GameAccountBean[] newArray(int size) {
            return new GameAccountBean[size];
        }
    };
}
