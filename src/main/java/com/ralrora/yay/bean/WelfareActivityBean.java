/*
 * Describes one product entry in a welfare activity list. Gson fills it from the keys "id",
 * "name", "img" and "background", and it is flattened into a Parcel as four strings. It extends
 * MultiItemTypeBean, so it can sit in item lists typed by that base. writeToParcel and the Parcel
 * constructor handle only the four fields declared here, in one shared order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareActivityBean extends MultiItemTypeBean implements Parcelable {

    @SerializedName("id")
    private String productId;
    @SerializedName("name")
    private String productName;
    @SerializedName("img")
    private String activityImg;
    @SerializedName("background")
    private String activityBackground;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityBackground() {
        return activityBackground;
    }

    public void setActivityBackground(String activityBackground) {
        this.activityBackground = activityBackground;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: productId, productName, activityImg,
        // activityBackground. A null string is written as null and read back as null.
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.activityImg);
        dest.writeString(this.activityBackground);
    }

    public WelfareActivityBean() {
    }

    protected WelfareActivityBean(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.activityImg = in.readString();
        this.activityBackground = in.readString();
    }

    /**
     * WelfareActivityResultBean passes this CREATOR to createTypedArrayList to rebuild its product
     * list from a parcel.
     */
    public static final Creator<WelfareActivityBean> CREATOR = new Creator<WelfareActivityBean>() {
        @Override
        public WelfareActivityBean createFromParcel(Parcel source) {
            return new WelfareActivityBean(source);
        }

        @Override
        public WelfareActivityBean[] newArray(int size) {
            return new WelfareActivityBean[size];
        }
    };
}
