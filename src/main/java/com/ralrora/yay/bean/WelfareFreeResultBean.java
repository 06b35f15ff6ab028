/*
 * Groups the free-offer section of the welfare data: a title, a "fee_basal_num" count, a type
 * string and the list of WelfareFreeBean entries. Gson fills it from JSON, and the Parcelable
 * methods copy the four values in the order title, number, type, list.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareFreeResultBean implements Parcelable {

    private String title;
    @SerializedName("fee_basal_num")
    private int feeBasalNum;
    private String type;
    private List<WelfareFreeBean> data;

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

    public int getFeeBasalNum() {
        return feeBasalNum;
    }

    public void setFeeBasalNum(int feeBasalNum) {
        this.feeBasalNum = feeBasalNum;
    }

    public List<WelfareFreeBean> getData() {
        return data;
    }

    public void setData(List<WelfareFreeBean> data) {
        this.data = data;
    }

    public WelfareFreeResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.feeBasalNum);
        dest.writeString(this.type);
        // Entries are written with writeTypedList and read back with WelfareFreeBean.CREATOR, so
        // every element comes back as that bean type; a null list comes back as null.
        dest.writeTypedList(this.data);
    }

    protected WelfareFreeResultBean(Parcel in) {
        this.title = in.readString();
        this.feeBasalNum = in.readInt();
        this.type = in.readString();
        this.data = in.createTypedArrayList(WelfareFreeBean.CREATOR);
    }

    public static final Creator<WelfareFreeResultBean> CREATOR = new Creator<WelfareFreeResultBean>() {
        @Override
        public WelfareFreeResultBean createFromParcel(Parcel source) {
            return new WelfareFreeResultBean(source);
        }

        @Override
        public WelfareFreeResultBean[] newArray(int size) {
            return new WelfareFreeResultBean[size];
        }
    };
}
