/*
 * Describes the next price level, with its name, order counts, price and unit, plus a list of
 * SkillPriceDetailBean rows. Gson fills the fields from snake_case keys. The nested list is
 * written last in the Parcel and rebuilt with SkillPriceDetailBean.CREATOR.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 阶梯折扣
 */
public class SkillPriceDiscountBean implements Parcelable {
    @SerializedName("next_level")
    private String nextLevel; //下一个等级名字
    @SerializedName("up_total_num")
    private int upTotalNum; //距离下一等级需要的总单数
    /**
     * upGap has no comment of its own; it is an int read from the up_gap key and carried by
     * writeInt/readInt.
     */
    @SerializedName("up_gap")
    private int upGap;
    @SerializedName("next_level_price")
    private String nextLevelPrice; //下一个等级的价钱
    @SerializedName("product_unit")
    private String productUnit;
    /**
     * There is no annotation, so this list is read from the JSON key "times". Each element is a
     * full SkillPriceDetailBean, and the list stays null if the key is absent.
     */
    private List<SkillPriceDetailBean> times;

    public List<SkillPriceDetailBean> getTimes() {
        return times;
    }

    public void setTimes(List<SkillPriceDetailBean> times) {
        this.times = times;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public int getUpTotalNum() {
        return upTotalNum;
    }

    public void setUpTotalNum(int upTotalNum) {
        this.upTotalNum = upTotalNum;
    }

    public int getUpGap() {
        return upGap;
    }

    public void setUpGap(int upGap) {
        this.upGap = upGap;
    }

    public String getNextLevelPrice() {
        return nextLevelPrice;
    }

    public void setNextLevelPrice(String nextLevelPrice) {
        this.nextLevelPrice = nextLevelPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nextLevel);
        dest.writeInt(this.upTotalNum);
        dest.writeInt(this.upGap);
        dest.writeString(this.nextLevelPrice);
        dest.writeString(this.productUnit);
        // The list comes after all the scalar fields. Adding a scalar after this line would need a
        // matching read after the list read in the constructor.
        dest.writeTypedList(times);
    }

    public SkillPriceDiscountBean() {
    }

    protected SkillPriceDiscountBean(Parcel in) {
        this.nextLevel = in.readString();
        this.upTotalNum = in.readInt();
        this.upGap = in.readInt();
        this.nextLevelPrice = in.readString();
        this.productUnit = in.readString();
        // Each element is rebuilt through SkillPriceDetailBean's own Parcel constructor, which
        // reads rate, isGeneralize, price and gap in turn.
        this.times = in.createTypedArrayList(SkillPriceDetailBean.CREATOR);
    }

    public static final Creator<SkillPriceDiscountBean> CREATOR = new Creator<SkillPriceDiscountBean>() {
        @Override
        public SkillPriceDiscountBean createFromParcel(Parcel source) {
            return new SkillPriceDiscountBean(source);
        }

        @Override
        public SkillPriceDiscountBean[] newArray(int size) {
            return new SkillPriceDiscountBean[size];
        }
    };
}
