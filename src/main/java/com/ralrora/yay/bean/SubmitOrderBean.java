/*
 * A Parcelable with no fields: writeToParcel writes nothing, the Parcel constructor reads nothing,
 * and CREATOR still rebuilds an empty instance.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order part of a submitted random order. No screen reads its fields.
 */
public class SubmitOrderBean implements Parcelable {

    public SubmitOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing nothing keeps this side in step with the constructor. Any field added here must also
     * be read there, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SubmitOrderBean(Parcel in) {
    }

    public static final Parcelable.Creator<SubmitOrderBean> CREATOR = new Parcelable.Creator<SubmitOrderBean>() {
        @Override
        public SubmitOrderBean createFromParcel(Parcel source) {
            return new SubmitOrderBean(source);
        }

        @Override
        public SubmitOrderBean[] newArray(int size) {
            return new SubmitOrderBean[size];
        }
    };
}
