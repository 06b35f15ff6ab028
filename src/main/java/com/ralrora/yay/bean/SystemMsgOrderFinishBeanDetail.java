/*
 * Gson maps order_id and give_envelope_url onto two string fields, and the bean is passed between
 * Android components as a Parcelable. writeToParcel writes orderId and then giveEnvelopeUrl, the
 * Parcel constructor reads them in that same order, and CREATOR calls that constructor.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The order of an order_finished system message and the page to hand out a red packet for it.
 */
public class SystemMsgOrderFinishBeanDetail implements Parcelable {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("give_envelope_url")
    private String giveEnvelopeUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getGiveEnvelopeUrl() {
        return giveEnvelopeUrl;
    }

    /**
     * Written out because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public SystemMsgOrderFinishBeanDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.giveEnvelopeUrl);
    }

    protected SystemMsgOrderFinishBeanDetail(Parcel in) {
        // Reading these two in the other order would put each value into the wrong field.
        this.orderId = in.readString();
        this.giveEnvelopeUrl = in.readString();
    }

    public static final Parcelable.Creator<SystemMsgOrderFinishBeanDetail> CREATOR = new Parcelable.Creator<SystemMsgOrderFinishBeanDetail>() {
        @Override
        public SystemMsgOrderFinishBeanDetail createFromParcel(Parcel source) {
            return new SystemMsgOrderFinishBeanDetail(source);
        }

        @Override
        public SystemMsgOrderFinishBeanDetail[] newArray(int size) {
            return new SystemMsgOrderFinishBeanDetail[size];
        }
    };
}
