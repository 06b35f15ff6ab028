/*
 * Wraps a single list that Gson fills from the fee_basal_num key. The list is moved through a
 * Parcel as a typed list of SkillFreeInfoBean.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingInfoBean implements Parcelable {
    /**
     * In ProvisioningSkillBean the same JSON key maps to a single int, but here it is a list of
     * objects.
     */
    @SerializedName("fee_basal_num")
    private List<SkillFreeInfoBean> feeBasalNum;

    public List<SkillFreeInfoBean> getFeeBasalNum() {
        return feeBasalNum;
    }

    public void setFeeBasalNum(List<SkillFreeInfoBean> feeBasalNum) {
        this.feeBasalNum = feeBasalNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element's own fields. The read at 443 needs
        // SkillFreeInfoBean.CREATOR to rebuild them, and a null list comes back as null.
        dest.writeTypedList(this.feeBasalNum);
    }

    public SettingInfoBean() {
    }

    protected SettingInfoBean(Parcel in) {
        this.feeBasalNum = in.createTypedArrayList(SkillFreeInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<SettingInfoBean> CREATOR = new Parcelable.Creator<SettingInfoBean>() {
        @Override
        public SettingInfoBean createFromParcel(Parcel source) {
            return new SettingInfoBean(source);
        }

        @Override
        public SettingInfoBean[] newArray(int size) {
            return new SettingInfoBean[size];
        }
    };
}
