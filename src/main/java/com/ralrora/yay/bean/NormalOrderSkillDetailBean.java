/*
 * Groups one product's basic info, a list of monopoly entries and the user info, so a whole skill
 * detail can be read by Gson and passed on as a single Parcelable. Parceling delegates to each
 * part: the nested beans write themselves, and the list is written element by element through its
 * own type.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 技能详情
 */

public class NormalOrderSkillDetailBean implements Parcelable {

    private NormalOrderDetailBasicInfoBean skill;
    private List<NormalSkillCourtBean> monopoly;
    private NormalOrderDetailUserInfoBean member;

    public NormalOrderDetailBasicInfoBean getSkill() {
        return skill;
    }

    public void setSkill(NormalOrderDetailBasicInfoBean skill) {
        this.skill = skill;
    }

    public List<NormalSkillCourtBean> getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(List<NormalSkillCourtBean> monopoly) {
        this.monopoly = monopoly;
    }

    public NormalOrderDetailUserInfoBean getMember() {
        return member;
    }

    public void setMember(NormalOrderDetailUserInfoBean member) {
        this.member = member;
    }

    public NormalOrderSkillDetailBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, so a null skill or member is
        // written as null and read back as null.
        dest.writeParcelable(this.skill, flags);
        dest.writeTypedList(this.monopoly);
        dest.writeParcelable(this.member, flags);
    }

    protected NormalOrderSkillDetailBean(Parcel in) {
        this.skill = in.readParcelable(NormalOrderDetailBasicInfoBean.class.getClassLoader());
        // The list is rebuilt with NormalSkillCourtBean.CREATOR. It must be read in the same slot
        // where writeTypedList put it, between skill and member, or the member read would start at
        // the wrong bytes.
        this.monopoly = in.createTypedArrayList(NormalSkillCourtBean.CREATOR);
        this.member = in.readParcelable(NormalOrderDetailUserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NormalOrderSkillDetailBean> CREATOR = new Parcelable.Creator<NormalOrderSkillDetailBean>() {
        @Override
        public NormalOrderSkillDetailBean createFromParcel(Parcel source) {
            return new NormalOrderSkillDetailBean(source);
        }

        @Override
        public NormalOrderSkillDetailBean[] newArray(int size) {
            return new NormalOrderSkillDetailBean[size];
        }
    };
}
