/*
 * Carries a skill's detail screen data: the basic order info (which may be null), the per-level
 * exclusive image entries and the owner's user info. Both Gson and Parcel fill these three fields.
 * The parcel order is skill, monopoly, member, and the constructor reads them back in that same
 * order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourtSkillDetailBean implements Parcelable {

    /**
     * 订单基本信息，可为空
     */
    private NormalOrderDetailBasicInfoBean skill;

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

    /**
     * 专属图不同等级数据
     */
    private List<NormalSkillCourtBean> monopoly;
    /**
     * 用户信息
     */
    private NormalOrderDetailUserInfoBean member;

    public CourtSkillDetailBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because writeParcelable handles null, a detail without basic order info survives the
        // round trip as a null skill.
        dest.writeParcelable(this.skill, flags);
        // The typed list is written without element class names, so the read side must use
        // NormalSkillCourtBean.CREATOR; a null list comes back null.
        dest.writeTypedList(this.monopoly);
        dest.writeParcelable(this.member, flags);
    }

    /**
     * Each readParcelable names the class loader of the expected type so the class name written
     * with the object can be resolved.
     */
    protected CourtSkillDetailBean(Parcel in) {
        this.skill = in.readParcelable(NormalOrderDetailBasicInfoBean.class.getClassLoader());
        this.monopoly = in.createTypedArrayList(NormalSkillCourtBean.CREATOR);
        this.member = in.readParcelable(NormalOrderDetailUserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourtSkillDetailBean> CREATOR = new Parcelable.Creator<CourtSkillDetailBean>() {
        @Override
        public CourtSkillDetailBean createFromParcel(Parcel source) {
            return new CourtSkillDetailBean(source);
        }

        @Override
        public CourtSkillDetailBean[] newArray(int size) {
            return new CourtSkillDetailBean[size];
        }
    };
}
