/*
 * Splits a person's skills into two lists, each with its own element type, and carries both as one
 * Parcelable. The write order is common first and then monopoly, and the Parcel constructor reads
 * them in that same order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PersonMainSkillInfoBean implements Parcelable {
    private List<PersonMainSkillCourtBean> monopoly;//专属
    private List<NormalOrderDetailBasicInfoBean> common;//通用

    public List<PersonMainSkillCourtBean> getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(List<PersonMainSkillCourtBean> monopoly) {
        this.monopoly = monopoly;
    }

    public List<NormalOrderDetailBasicInfoBean> getCommon() {
        return common;
    }

    public void setCommon(List<NormalOrderDetailBasicInfoBean> common) {
        this.common = common;
    }

    public PersonMainSkillInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores no class names, so reading common needs
        // NormalOrderDetailBasicInfoBean.CREATOR, and a null list comes back null.
        dest.writeTypedList(this.common);
        // writeList tags every element with its type and class name, so readList can rebuild
        // PersonMainSkillCourtBean entries through the given class loader.
        dest.writeList(this.monopoly);
    }

    protected PersonMainSkillInfoBean(Parcel in) {
        this.common = in.createTypedArrayList(NormalOrderDetailBasicInfoBean.CREATOR);
        // readList fills a list that already exists, so a monopoly that was written as null comes
        // back as an empty list, while a null common comes back null.
        this.monopoly = new ArrayList<PersonMainSkillCourtBean>();
        in.readList(this.monopoly, PersonMainSkillCourtBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PersonMainSkillInfoBean> CREATOR = new Parcelable.Creator<PersonMainSkillInfoBean>() {
        @Override
        public PersonMainSkillInfoBean createFromParcel(Parcel source) {
            return new PersonMainSkillInfoBean(source);
        }

        @Override
        public PersonMainSkillInfoBean[] newArray(int size) {
            return new PersonMainSkillInfoBean[size];
        }
    };
}
