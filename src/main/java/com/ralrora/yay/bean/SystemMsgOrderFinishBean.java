/*
 * Holds one order-finish system message that Gson parses from JSON, and lets it pass between
 * Android components as a Parcelable. Gson fills each field from its @SerializedName key, or from
 * the field's own name where there is no annotation. writeToParcel and the protected Parcel
 * constructor then copy the same eleven values in one fixed order, with the nested detail written
 * as its own Parcelable. That shared order is the only contract between the two methods, so an
 * added or moved field must change both alike.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SystemMsgOrderFinishBean implements Parcelable {
    /**
     * The JSON key "_id" is stored here as orderId, so anyone reading the raw payload must look
     * for "_id".
     */
    @SerializedName("_id")
    private String orderId;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("sub_type")
    private String subType;
    @SerializedName("finish_time")
    private String finishTime;
    /**
     * Has no annotation, so under Gson's default naming it is read from a key spelled exactly like
     * the field; title and msg below work the same way.
     */
    private String itime;
    @SerializedName("give_envelope_url")
    private String giveEnvelopeUrl;
    private String title;
    private String msg;
    /**
     * This nested object must itself be Parcelable, because writeToParcel hands it to
     * writeParcelable and the Parcel constructor rebuilds it with readParcelable.
     */
    private SystemMsgOrderFinishBeanDetail data;

    public SystemMsgOrderFinishBeanDetail getData() {
        return data;
    }

    public void setData(SystemMsgOrderFinishBeanDetail data) {
        this.data = data;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getGiveEnvelopeUrl() {
        return giveEnvelopeUrl;
    }

    public void setGiveEnvelopeUrl(String giveEnvelopeUrl) {
        this.giveEnvelopeUrl = giveEnvelopeUrl;
    }

    /**
     * Empty constructor that Gson and callers use to build a blank instance, so every field starts
     * as null.
     */
    public SystemMsgOrderFinishBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title and msg are written first even though they are declared later. The Parcel
        // constructor reads in this same order, and the two sequences must stay identical or each
        // later value lands in the wrong field.
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.orderId);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.productName);
        dest.writeString(this.subType);
        dest.writeString(this.finishTime);
        dest.writeString(this.itime);
        dest.writeString(this.giveEnvelopeUrl);
        // writeParcelable stores the detail's class name before its contents so that
        // readParcelable can find its CREATOR; a null detail is written as a marker and comes back
        // as null.
        dest.writeParcelable(this.data, flags);
    }

    protected SystemMsgOrderFinishBean(Parcel in) {
        this.title = in.readString();
        this.msg = in.readString();
        this.orderId = in.readString();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.productName = in.readString();
        this.subType = in.readString();
        this.finishTime = in.readString();
        this.itime = in.readString();
        this.giveEnvelopeUrl = in.readString();
        // The detail class's loader is passed so that the class named in the parcel can be
        // resolved when this bean is unparceled.
        this.data = in.readParcelable(SystemMsgOrderFinishBeanDetail.class.getClassLoader());
    }

    public static final Creator<SystemMsgOrderFinishBean> CREATOR = new Creator<SystemMsgOrderFinishBean>() {
        @Override
        public SystemMsgOrderFinishBean createFromParcel(Parcel source) {
            return new SystemMsgOrderFinishBean(source);
        }

        @Override
        public SystemMsgOrderFinishBean[] newArray(int size) {
            return new SystemMsgOrderFinishBean[size];
        }
    };
}
