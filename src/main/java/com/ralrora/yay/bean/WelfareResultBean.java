/*
 * Top-level container for the welfare data, holding four sections: activity, discount, free (JSON
 * key "fee") and package (JSON key "monopoly"). Gson fills the sections by field name. The
 * Parcelable methods nest each section as its own Parcelable, so every section type must implement
 * Parcelable and keep its own write and read order consistent.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WelfareResultBean implements Parcelable {

    private WelfareActivityResultBean activity;
    private WelfareDiscountResultBean discount;
    private WelfareFreeResultBean fee;
    private WelfarePackageResultBean monopoly;

    public WelfarePackageResultBean getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(WelfarePackageResultBean monopoly) {
        this.monopoly = monopoly;
    }

    public WelfareActivityResultBean getActivity() {
        return activity;
    }

    public void setActivity(WelfareActivityResultBean activity) {
        this.activity = activity;
    }

    public WelfareDiscountResultBean getDiscount() {
        return discount;
    }

    public void setDiscount(WelfareDiscountResultBean discount) {
        this.discount = discount;
    }

    public WelfareFreeResultBean getFee() {
        return fee;
    }

    public void setFee(WelfareFreeResultBean fee) {
        this.fee = fee;
    }

    public WelfareResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable puts each section's class name before its contents. This lets a null
        // section be written and restored as null, and lets readParcelable find the right CREATOR.
        dest.writeParcelable(this.activity, flags);
        dest.writeParcelable(this.discount, flags);
        dest.writeParcelable(this.fee, flags);
        dest.writeParcelable(this.monopoly, flags);
    }

    protected WelfareResultBean(Parcel in) {
        // Each section is read with its own class's loader, in the same order used when writing:
        // activity, discount, fee, monopoly.
        this.activity = in.readParcelable(WelfareActivityResultBean.class.getClassLoader());
        this.discount = in.readParcelable(WelfareDiscountResultBean.class.getClassLoader());
        this.fee = in.readParcelable(WelfareFreeResultBean.class.getClassLoader());
        this.monopoly = in.readParcelable(WelfarePackageResultBean.class.getClassLoader());
    }

    public static final Creator<WelfareResultBean> CREATOR = new Creator<WelfareResultBean>() {
        @Override
        public WelfareResultBean createFromParcel(Parcel source) {
            return new WelfareResultBean(source);
        }

        @Override
        public WelfareResultBean[] newArray(int size) {
            return new WelfareResultBean[size];
        }
    };
}
