/*
 * Wraps one list of PackageCourtBean entries, filled by Gson, so the whole list can be passed
 * between screens as a single Parcelable.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The package-court block of the welfare page.
 */
public class WelfarePackageResultBean implements Parcelable {
    private List<PackageCourtBean> data;

    public List<PackageCourtBean> getData() {
        return data;
    }

    public WelfarePackageResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is written by its own writeToParcel; a null list comes back as null.
        dest.writeTypedList(this.data);
    }

    protected WelfarePackageResultBean(Parcel in) {
        // Rebuilds the entries with PackageCourtBean.CREATOR, which must read back what its
        // writeToParcel wrote.
        this.data = in.createTypedArrayList(PackageCourtBean.CREATOR);
    }

    public static final Parcelable.Creator<WelfarePackageResultBean> CREATOR = new Parcelable.Creator<WelfarePackageResultBean>() {
        @Override
        public WelfarePackageResultBean createFromParcel(Parcel source) {
            return new WelfarePackageResultBean(source);
        }

        @Override
        public WelfarePackageResultBean[] newArray(int size) {
            return new WelfarePackageResultBean[size];
        }
    };
}
