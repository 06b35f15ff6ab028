/*
 * Gson reads an open order into this bean, and the bean is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor write and read the five strings and three
 * ints in one fixed order, and CREATOR rebuilds the bean from that. The getters only read, and
 * nothing in the class changes a field after it is built.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A random order waiting in the reward hall for a server to contend it.
 */
public class GrabOrderCenterBean implements Parcelable {
    @SerializedName("_id")
    private String orderId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_unit")
    private String productUnit;
    @SerializedName("begin_time")
    private String beginTime;
    /**
     * num, serverSex and status are ints, so Gson leaves them at 0 when the JSON lacks the key.
     */
    private int num;
    private String desc;
    @SerializedName("server_sex")
    private int serverSex;//期望的服务者性别
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public int getServerSex() {
        return serverSex;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Written out because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public GrabOrderCenterBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no names, so this order must match the reads in the Parcel constructor
        // exactly. One write out of place shifts every later value.
        dest.writeString(this.orderId);
        dest.writeString(this.productName);
        dest.writeString(this.productUnit);
        dest.writeString(this.beginTime);
        // An int goes in with writeInt, so the constructor must call readInt at this same
        // position.
        dest.writeInt(this.num);
        dest.writeString(this.desc);
        dest.writeInt(this.serverSex);
        dest.writeInt(this.status);
    }

    protected GrabOrderCenterBean(Parcel in) {
        this.orderId = in.readString();
        this.productName = in.readString();
        this.productUnit = in.readString();
        this.beginTime = in.readString();
        this.num = in.readInt();
        this.desc = in.readString();
        this.serverSex = in.readInt();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<GrabOrderCenterBean> CREATOR = new Parcelable.Creator<GrabOrderCenterBean>() {
        @Override
        public GrabOrderCenterBean createFromParcel(Parcel source) {
            return new GrabOrderCenterBean(source);
        }

        @Override
        public GrabOrderCenterBean[] newArray(int size) {
            return new GrabOrderCenterBean[size];
        }
    };
}
