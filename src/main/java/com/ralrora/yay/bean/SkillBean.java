/*
 * Gson reads a skill into this bean, together with its levels, servers, tags and the verify_type
 * object. setTitle and setName are the only setters, and client code uses them to mark title rows.
 * The bean moves between Android components as a Parcelable: writeToParcel and the Parcel
 * constructor walk the eleven fields in one fixed order. The nested VerifySkillTypeBean goes
 * through writeParcelable and readParcelable, and CREATOR rebuilds the whole bean.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A skill (a game or other service) a member can order or apply for. Lists built on the client put
 * a title row, with only the name set, before each category's skills.
 */
public class SkillBean implements Parcelable {
    /**
     * The JSON normally has no such key, so Gson leaves this false; setTitle is the way to set it,
     * and it is parcelled as one byte.
     */
    private boolean isTitle;
    @SerializedName("_id")
    private String skillId;
    private String name;
    private String thumb;
    private String type;
    private int status;//1 已认证, 0 审核中, -1 未通过
    private String unit;
    private List<String> level;
    @SerializedName("product_server")
    private List<String> productServer;
    private List<String> tags;
    /**
     * The JSON object under verify_type is read into a nested bean.
     */
    @SerializedName("verify_type")
    private VerifySkillTypeBean verifySkillTypeBean;

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getLevel() {
        return level;
    }

    public List<String> getProductServer() {
        return productServer;
    }

    public List<String> getTags() {
        return tags;
    }

    public VerifySkillTypeBean getVerifySkillTypeBean() {
        return verifySkillTypeBean;
    }

    public SkillBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean goes into the Parcel as one byte, 1 for true and 0 for false. The constructor
        // turns any non-zero byte back into true.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.skillId);
        dest.writeString(this.name);
        dest.writeString(this.thumb);
        dest.writeString(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.unit);
        dest.writeStringList(this.level);
        dest.writeStringList(this.productServer);
        dest.writeStringList(this.tags);
        // writeParcelable also writes the class name, or a null marker when the field is null.
        dest.writeParcelable(this.verifySkillTypeBean, flags);
    }

    protected SkillBean(Parcel in) {
        this.isTitle = in.readByte() != 0;
        this.skillId = in.readString();
        this.name = in.readString();
        this.thumb = in.readString();
        this.type = in.readString();
        this.status = in.readInt();
        this.unit = in.readString();
        this.level = in.createStringArrayList();
        this.productServer = in.createStringArrayList();
        this.tags = in.createStringArrayList();
        // readParcelable needs a class loader that can find VerifySkillTypeBean to rebuild the
        // nested object; a null that was written comes back as null.
        this.verifySkillTypeBean = in.readParcelable(VerifySkillTypeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SkillBean> CREATOR = new Parcelable.Creator<SkillBean>() {
        @Override
        public SkillBean createFromParcel(Parcel source) {
            return new SkillBean(source);
        }

        @Override
        public SkillBean[] newArray(int size) {
            return new SkillBean[size];
        }
    };
}
