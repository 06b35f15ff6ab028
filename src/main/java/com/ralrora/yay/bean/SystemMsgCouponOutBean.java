/*
 * Holds one coupon system message: title, body, id, coupon title, sub-type, creation time and
 * type. Gson fills it, and it moves through a Parcel as seven strings in declaration order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SystemMsgCouponOutBean implements Parcelable {
    private String title; //消息标题
    private String msg; //消息主体
    /**
     * The JSON "_id" key fills couponId, and the other fields use their own names except subType,
     * which reads sub_type.
     */
    @SerializedName("_id")
    private String couponId; //消息ID
    @SerializedName("coupon_title")
    private String couponTitle; //优惠券标题
    @SerializedName("sub_type")
    private String subType; //子消息类型
    private String itime; //创建时间
    private String type; //消息类型

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public SystemMsgCouponOutBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seven values are strings. If the order here and in the constructor ever disagree,
        // nothing fails at read time; the values are silently swapped between fields.
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.couponId);
        dest.writeString(this.couponTitle);
        dest.writeString(this.subType);
        dest.writeString(this.itime);
        dest.writeString(this.type);
    }

    /**
     * The reads follow the exact order of writeToParcel. A string written as null comes back from
     * readString as null.
     */
    protected SystemMsgCouponOutBean(Parcel in) {
        this.title = in.readString();
        this.msg = in.readString();
        this.couponId = in.readString();
        this.couponTitle = in.readString();
        this.subType = in.readString();
        this.itime = in.readString();
        this.type = in.readString();
    }

    /**
     * CREATOR is the static factory that Android requires to rebuild this class from a Parcel,
     * including arrays of it through newArray.
     */
    public static final Parcelable.Creator<SystemMsgCouponOutBean> CREATOR = new Parcelable.Creator<SystemMsgCouponOutBean>() {
        @Override
        public SystemMsgCouponOutBean createFromParcel(Parcel source) {
            return new SystemMsgCouponOutBean(source);
        }

        @Override
        public SystemMsgCouponOutBean[] newArray(int size) {
            return new SystemMsgCouponOutBean[size];
        }
    };
}
