/*
 * Pairs a host's order details with the list of answerer entries and sends both together through a
 * Parcel; with no @SerializedName, Gson fills the fields from JSON keys named orderInfo and
 * serverInfo.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContendedResultBean implements Parcelable{
    /**
     * 主持人订单信息
     */
    private OrderDetailBean orderInfo;

    public OrderDetailBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * 答题者信息列表
     */
    private List<ContendedImmortalBean> serverInfo;

    public List<ContendedImmortalBean> getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(List<ContendedImmortalBean> serverInfo) {
        this.serverInfo = serverInfo;
    }

    public ContendedResultBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the contents, and the read side
        // resolves it with OrderDetailBean's class loader; a null orderInfo is written as null and
        // read back as null.
        dest.writeParcelable(this.orderInfo, flags);
        // writeTypedList stores no class name, so the reader has to supply
        // ContendedImmortalBean.CREATOR. It must come after orderInfo on both sides.
        dest.writeTypedList(this.serverInfo);
    }

    protected ContendedResultBean(Parcel in) {
        this.orderInfo = in.readParcelable(OrderDetailBean.class.getClassLoader());
        this.serverInfo = in.createTypedArrayList(ContendedImmortalBean.CREATOR);
    }

    public static final Parcelable.Creator<ContendedResultBean> CREATOR = new Parcelable.Creator<ContendedResultBean>() {
        @Override
        public ContendedResultBean createFromParcel(Parcel source) {
            return new ContendedResultBean(source);
        }

        @Override
        public ContendedResultBean[] newArray(int size) {
            return new ContendedResultBean[size];
        }
    };
}
