/*
 * Gson reads a court's skill id, name, cover, price, unit, serve count and skill list into this
 * bean, which then moves between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the seven fields in one order. The skills list is written as a string list
 * and rebuilt as a new list.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A package court the skill's owner runs, shown under a skill detail.
 */
public class NormalSkillCourtBean implements Parcelable {
    @SerializedName("_id")
    private String skillId;
    @SerializedName("product_name")
    private String productName;
    private String cover;
    /**
     * Kept as the string that was sent, so no number parsing or formatting happens here.
     */
    private String price;
    @SerializedName("product_unit")
    private String unit;
    @SerializedName("serve_num")
    private int serveNum;
    private List<String> skills;

    public String getSkillId() {
        return skillId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getServeNum() {
        return serveNum;
    }

    public List<String> getSkills() {
        return skills;
    }

    public NormalSkillCourtBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillId);
        dest.writeString(this.productName);
        dest.writeString(this.cover);
        dest.writeString(this.price);
        dest.writeString(this.unit);
        dest.writeInt(this.serveNum);
        // writeStringList also records a null list, and createStringArrayList in the constructor
        // gives null back for it, so a missing skills list stays null after the trip.
        dest.writeStringList(this.skills);
    }

    protected NormalSkillCourtBean(Parcel in) {
        this.skillId = in.readString();
        this.productName = in.readString();
        this.cover = in.readString();
        this.price = in.readString();
        this.unit = in.readString();
        this.serveNum = in.readInt();
        // This builds a new list, so the rebuilt bean never shares a list object with the one that
        // was written.
        this.skills = in.createStringArrayList();
    }

    public static final Parcelable.Creator<NormalSkillCourtBean> CREATOR = new Parcelable.Creator<NormalSkillCourtBean>() {
        @Override
        public NormalSkillCourtBean createFromParcel(Parcel source) {
            return new NormalSkillCourtBean(source);
        }

        @Override
        public NormalSkillCourtBean[] newArray(int size) {
            return new NormalSkillCourtBean[size];
        }
    };
}
