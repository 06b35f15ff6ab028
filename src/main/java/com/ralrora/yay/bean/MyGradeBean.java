/*
 * Holds a member's grade summary: current level number, total top-up amount, the next level's
 * name, threshold and remaining gap, and the amount unit, plus the list of all levels. Gson fills
 * all of these from JSON. The Parcel round trip carries only the six summary values in the order
 * curLevel, consumeFee, nextLevel, nextLevelConsume, nextLevelGap, unit.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Amounts such as consumeFee and nextLevelGap are strings as delivered, so any comparison or
 * subtraction is done by callers after parsing.
 */
public class MyGradeBean implements Parcelable {

    /**
     * levels	各等級信息
     */
    private List<MyGradeDetailBean> levels;

    /**
     * After a bean has passed through a Parcel, this returns null even if the sender had a list,
     * because the Parcel constructor never assigns levels.
     */
    public List<MyGradeDetailBean> getLevels() {
        return levels;
    }

    public void setLevels(List<MyGradeDetailBean> levels) {
        this.levels = levels;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public String getConsumeFee() {
        return consumeFee;
    }

    public void setConsumeFee(String consumeFee) {
        this.consumeFee = consumeFee;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNextLevelConsume() {
        return nextLevelConsume;
    }

    public void setNextLevelConsume(String nextLevelConsume) {
        this.nextLevelConsume = nextLevelConsume;
    }

    public String getNextLevelGap() {
        return nextLevelGap;
    }

    public void setNextLevelGap(String nextLevelGap) {
        this.nextLevelGap = nextLevelGap;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * cur_level	当前等级
     */
    @SerializedName("cur_level")
    private int curLevel;
    /**
     * consume_fee	个人总充值金额
     */
    @SerializedName("consume_fee")
    private String consumeFee;
    /**
     * next_level	下一等级名称
     */
    @SerializedName("next_level")
    private String nextLevel;
    /**
     * next_level_consume	下一等级对应需要达到的充值总额
     */
    @SerializedName("next_level_consume")
    private String nextLevelConsume;
    /**
     * next_level_gap	距离下一等级所需要的充值差值
     */
    @SerializedName("next_level_gap")
    private String nextLevelGap;
    /**
     * unit	金额对应单位
     */
    private String unit;

    @Override
    public int describeContents() {
        return 0;
    }

    // levels is not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // curLevel is written first as an int, and the constructor reads it first with readInt;
        // the five strings follow in fixed order.
        dest.writeInt(this.curLevel);
        dest.writeString(this.consumeFee);
        dest.writeString(this.nextLevel);
        dest.writeString(this.nextLevelConsume);
        dest.writeString(this.nextLevelGap);
        dest.writeString(this.unit);
    }

    /**
     * Gson uses this constructor; a missing cur_level leaves curLevel at 0.
     */
    public MyGradeBean() {}

    /**
     * Reads the six summary values back in write order and leaves levels at its default of null.
     */
    protected MyGradeBean(Parcel in) {
        this.curLevel = in.readInt();
        this.consumeFee = in.readString();
        this.nextLevel = in.readString();
        this.nextLevelConsume = in.readString();
        this.nextLevelGap = in.readString();
        this.unit = in.readString();
    }

    /**
     * CREATOR is the public static final field the platform uses to unparcel a grade summary.
     */
    public static final Parcelable.Creator<MyGradeBean> CREATOR = new Parcelable.Creator<MyGradeBean>() {
        @Override
        public MyGradeBean createFromParcel(Parcel source) {
            return new MyGradeBean(source);
        }

        @Override
        public MyGradeBean[] newArray(int size) {
            return new MyGradeBean[size];
        }
    };
}
