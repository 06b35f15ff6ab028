/*
 * Groups three parts of a detail record: one PackageDetailBasicInfoBean, a list of
 * NormalSkillCourtBean and one NormalOrderDetailUserInfoBean. Gson fills them from the keys skill,
 * monopoly and member. Parcelling nests each part's own Parcelable form, so every part type must
 * itself implement Parcelable.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackageCourtDetailBean implements Parcelable {

    private PackageDetailBasicInfoBean skill;
    private List<NormalSkillCourtBean> monopoly;
    private NormalOrderDetailUserInfoBean member;

    public PackageDetailBasicInfoBean getSkill() {
        return skill;
    }

    public void setSkill(PackageDetailBasicInfoBean skill) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each object's class name, which is why the constructor
        // passes a ClassLoader to readParcelable. writeTypedList omits class names, so that list
        // is read back through NormalSkillCourtBean.CREATOR instead.
        dest.writeParcelable(this.skill, flags);
        dest.writeTypedList(this.monopoly);
        dest.writeParcelable(this.member, flags);
    }

    public PackageCourtDetailBean() {
    }

    protected PackageCourtDetailBean(Parcel in) {
        this.skill = in.readParcelable(PackageDetailBasicInfoBean.class.getClassLoader());
        this.monopoly = in.createTypedArrayList(NormalSkillCourtBean.CREATOR);
        this.member = in.readParcelable(NormalOrderDetailUserInfoBean.class.getClassLoader());
    }

    public static final Creator<PackageCourtDetailBean> CREATOR = new Creator<PackageCourtDetailBean>() {
        @Override
        public PackageCourtDetailBean createFromParcel(Parcel source) {
            return new PackageCourtDetailBean(source);
        }

        @Override
        public PackageCourtDetailBean[] newArray(int size) {
            return new PackageCourtDetailBean[size];
        }
    };
}
