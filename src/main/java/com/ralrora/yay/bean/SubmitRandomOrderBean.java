/*
 * Pairs a nested SubmitOrderBean with an int count read from server_num, and moves both through a
 * Parcel.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubmitRandomOrderBean implements Parcelable {
    private SubmitOrderBean orderInfo;
    @SerializedName("server_num")
    private int serverNum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the nested object's class name before its contents, so the read
        // at 881 can find the right CREATOR through the given class loader. A null orderInfo is
        // written as a null marker and comes back as null.
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeInt(this.serverNum);
    }

    public SubmitRandomOrderBean() {
    }

    protected SubmitRandomOrderBean(Parcel in) {
        // The class loader of SubmitOrderBean is used to resolve the class name written at 873.
        this.orderInfo = in.readParcelable(SubmitOrderBean.class.getClassLoader());
        this.serverNum = in.readInt();
    }

    public static final Parcelable.Creator<SubmitRandomOrderBean> CREATOR = new Parcelable.Creator<SubmitRandomOrderBean>() {
        @Override
        public SubmitRandomOrderBean createFromParcel(Parcel source) {
            return new SubmitRandomOrderBean(source);
        }

        @Override
        public SubmitRandomOrderBean[] newArray(int size) {
            return new SubmitRandomOrderBean[size];
        }
    };
}
