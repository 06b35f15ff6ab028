/*
 * Bundles a list of skill entries with a single user-info object so that both travel as one
 * Parcelable. writeToParcel writes the list first and the user object second, and the Parcel
 * constructor reads them back in that same order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PersonMainDetailBean implements Parcelable {
    private List<NormalOrderDetailBasicInfoBean> skillList;
    private NormalOrderDetailUserInfoBean orderDetailUserInfoBean;

    public List<NormalOrderDetailBasicInfoBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<NormalOrderDetailBasicInfoBean> skillList) {
        this.skillList = skillList;
    }

    public NormalOrderDetailUserInfoBean getOrderDetailUserInfoBean() {
        return orderDetailUserInfoBean;
    }

    public void setOrderDetailUserInfoBean(NormalOrderDetailUserInfoBean orderDetailUserInfoBean) {
        this.orderDetailUserInfoBean = orderDetailUserInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores no class names, so reading depends on
        // NormalOrderDetailBasicInfoBean.CREATOR, and a null list comes back null.
        dest.writeTypedList(this.skillList);
        // writeParcelable records the object's class name, and readParcelable resolves that name
        // through the class loader passed in the constructor.
        dest.writeParcelable(this.orderDetailUserInfoBean, flags);
    }

    public PersonMainDetailBean() {
    }

    protected PersonMainDetailBean(Parcel in) {
        this.skillList = in.createTypedArrayList(NormalOrderDetailBasicInfoBean.CREATOR);
        this.orderDetailUserInfoBean = in.readParcelable(NormalOrderDetailUserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PersonMainDetailBean> CREATOR = new Parcelable.Creator<PersonMainDetailBean>() {
        @Override
        public PersonMainDetailBean createFromParcel(Parcel source) {
            return new PersonMainDetailBean(source);
        }

        @Override
        public PersonMainDetailBean[] newArray(int size) {
            return new PersonMainDetailBean[size];
        }
    };
}
