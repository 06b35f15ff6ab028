/*
 * Gson reads num and is_generalize into this bean, which then travels between components as a
 * Parcelable. setChecked, the only setter, lets the picker toggle a row.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A "book num, get one free" option; num 0 is no discount. checked is the row's state in the
 * picker and is not parcelled.
 */
public class SkillFreeInfoBean implements Parcelable {
    private int num;
    @SerializedName("is_generalize")
    private int isGeneralize;
    /**
     * Gson also reads a checked key if the JSON has one, because the field is not transient;
     * otherwise the field starts false.
     */
    private boolean checked;

    public int getNum() {
        return num;
    }

    public int getIsGeneralize() {
        return isGeneralize;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public SkillFreeInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.num);
        dest.writeInt(this.isGeneralize);
    }

    /**
     * A rebuilt bean always has checked false, whatever it was before writing, because only num
     * and isGeneralize are read back.
     */
    protected SkillFreeInfoBean(Parcel in) {
        this.num = in.readInt();
        this.isGeneralize = in.readInt();
    }

    public static final Parcelable.Creator<SkillFreeInfoBean> CREATOR = new Parcelable.Creator<SkillFreeInfoBean>() {
        @Override
        public SkillFreeInfoBean createFromParcel(Parcel source) {
            return new SkillFreeInfoBean(source);
        }

        @Override
        public SkillFreeInfoBean[] newArray(int size) {
            return new SkillFreeInfoBean[size];
        }
    };
}
