/*
 * Holds a title, a type string and a list of WelfareDiscountBean entries, filled by Gson and
 * passed between screens as a Parcelable. The list goes through writeTypedList and comes back
 * through WelfareDiscountBean.CREATOR, so each entry is written and rebuilt by its own class.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The discount block of the welfare page.
 */
public class WelfareDiscountResultBean implements Parcelable {
    private String title;
    private String type;
    private List<WelfareDiscountBean> data;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<WelfareDiscountBean> getData() {
        return data;
    }

    public WelfareDiscountResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.type);
        // A null list is written as a marker and read back as null rather than as an empty list.
        dest.writeTypedList(this.data);
    }

    protected WelfareDiscountResultBean(Parcel in) {
        this.title = in.readString();
        this.type = in.readString();
        // Mirrors the write order: title, type, then the list.
        this.data = in.createTypedArrayList(WelfareDiscountBean.CREATOR);
    }

    public static final Parcelable.Creator<WelfareDiscountResultBean> CREATOR = new Parcelable.Creator<WelfareDiscountResultBean>() {
        @Override
        public WelfareDiscountResultBean createFromParcel(Parcel source) {
            return new WelfareDiscountResultBean(source);
        }

        @Override
        public WelfareDiscountResultBean[] newArray(int size) {
            return new WelfareDiscountResultBean[size];
        }
    };
}
