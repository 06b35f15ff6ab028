/*
 * Wraps a welfare activity block: one background string and the list of WelfareActivityBean
 * products that Gson reads from the "background" and "product" keys. When parceled, the string
 * goes first and the list follows as a typed list, so the constructor reads them back in that
 * order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WelfareActivityResultBean implements Parcelable {

    private String background;
    private List<WelfareActivityBean> product;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<WelfareActivityBean> getProduct() {
        return product;
    }

    public void setProduct(List<WelfareActivityBean> product) {
        this.product = product;
    }

    public WelfareActivityResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.background);
        // writeTypedList writes the element count and then each bean's fields, without class
        // names. A null list is written as -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.product);
    }

    protected WelfareActivityResultBean(Parcel in) {
        this.background = in.readString();
        this.product = in.createTypedArrayList(WelfareActivityBean.CREATOR);
    }

    public static final Creator<WelfareActivityResultBean> CREATOR = new Creator<WelfareActivityResultBean>() {
        @Override
        public WelfareActivityResultBean createFromParcel(Parcel source) {
            return new WelfareActivityResultBean(source);
        }

        @Override
        public WelfareActivityResultBean[] newArray(int size) {
            return new WelfareActivityResultBean[size];
        }
    };
}
