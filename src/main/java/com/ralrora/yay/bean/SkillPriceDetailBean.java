/*
 * Holds one row of price detail: a float rate, an int isGeneralize flag, a price kept as a String
 * and an int gap. The four values go through a Parcel in declaration order and are read back in
 * the same order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SkillPriceDetailBean implements Parcelable {
    private float rate; //比率
    @SerializedName("is_generalize")
    private int isGeneralize;
    private String price; //实际价格
    private int gap; //上调的距离

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setIsGeneralize(int isGeneralize) {
        this.isGeneralize = isGeneralize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getIsGeneralize() {
        return isGeneralize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types alternate float, int, String, int. The constructor must repeat exactly this
        // sequence, because a single type mismatch shifts every later read.
        dest.writeFloat(this.rate);
        dest.writeInt(this.isGeneralize);
        dest.writeString(this.price);
        dest.writeInt(this.gap);
    }

    public SkillPriceDetailBean() {
    }

    protected SkillPriceDetailBean(Parcel in) {
        this.rate = in.readFloat();
        this.isGeneralize = in.readInt();
        this.price = in.readString();
        this.gap = in.readInt();
    }

    public static final Creator<SkillPriceDetailBean> CREATOR = new Creator<SkillPriceDetailBean>() {
        @Override
        public SkillPriceDetailBean createFromParcel(Parcel source) {
            return new SkillPriceDetailBean(source);
        }

        @Override
        public SkillPriceDetailBean[] newArray(int size) {
            return new SkillPriceDetailBean[size];
        }
    };
}
