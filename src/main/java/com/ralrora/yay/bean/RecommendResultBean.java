/*
 * Holds two lists returned together, one of PackageCourtBean and one of RecommendUserInfoBean.
 * Both lists go through a Parcel as typed lists, each rebuilt with its own element class's
 * CREATOR.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendResultBean implements Parcelable {
    private List<PackageCourtBean> monopoly; //独家专场
    private List<RecommendUserInfoBean> recommend; //达人推荐

    public List<PackageCourtBean> getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(List<PackageCourtBean> monopoly) {
        this.monopoly = monopoly;
    }

    public List<RecommendUserInfoBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendUserInfoBean> recommend) {
        this.recommend = recommend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // monopoly must be written before recommend. The constructor reads them in this order with
        // two different CREATORs, so swapping them would decode one list's bytes as the other
        // type.
        dest.writeTypedList(this.monopoly);
        dest.writeTypedList(this.recommend);
    }

    public RecommendResultBean() {
    }

    protected RecommendResultBean(Parcel in) {
        // A list written as null comes back as null, not as an empty list.
        this.monopoly = in.createTypedArrayList(PackageCourtBean.CREATOR);
        this.recommend = in.createTypedArrayList(RecommendUserInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<RecommendResultBean> CREATOR = new Parcelable.Creator<RecommendResultBean>() {
        @Override
        public RecommendResultBean createFromParcel(Parcel source) {
            return new RecommendResultBean(source);
        }

        @Override
        public RecommendResultBean[] newArray(int size) {
            return new RecommendResultBean[size];
        }
    };
}
