/*
 * Holds one navigation category (id, name and image) that Gson maps from JSON, with the key _id
 * filling navigateId. It passes between components as a Parcel in the order navigateId, name,
 * thumb.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NavigateTagBean implements Parcelable {
    /**
     * _id	编号/标签id
     */
    @SerializedName("_id")
    private String navigateId;
    /**
     * name	名称
     */
    private String name;

    /**
     * thumb	分类图片
     */
    private String thumb;

    /**
     * Builds a tag directly from values the caller already holds; Gson uses the no-arg constructor
     * instead.
     */
    public NavigateTagBean(String navigateId, String name, String thumb) {
        this.navigateId = navigateId;
        this.name = name;
        this.thumb = thumb;
    }

    public NavigateTagBean() {
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNavigateId() {
        return navigateId;
    }

    public void setNavigateId(String navigateId) {
        this.navigateId = navigateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are strings, so the only rule is order: the constructor must read
        // navigateId, name, thumb in this same sequence.
        dest.writeString(this.navigateId);
        dest.writeString(this.name);
        dest.writeString(this.thumb);
    }

    /**
     * Reads the three strings back in write order; nulls written by writeString come back as
     * nulls.
     */
    protected NavigateTagBean(Parcel in) {
        this.navigateId = in.readString();
        this.name = in.readString();
        this.thumb = in.readString();
    }

    /**
     * The platform finds CREATOR by name to rebuild tags from a Parcel, and uses newArray when it
     * reads typed arrays of them.
     */
    public static final Parcelable.Creator<NavigateTagBean> CREATOR = new Parcelable.Creator<NavigateTagBean>() {
        @Override
        public NavigateTagBean createFromParcel(Parcel source) {
            return new NavigateTagBean(source);
        }

        @Override
        public NavigateTagBean[] newArray(int size) {
            return new NavigateTagBean[size];
        }
    };
}
