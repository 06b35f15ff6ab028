/*
 * Holds another member's profile as Gson reads it and carries it between screens as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same sixteen fields in one fixed order, and
 * CREATOR is the entry Android uses to rebuild an instance. Fields cannot be changed after parsing
 * except isBlack, which has a setter.
 */
package com.ralrora.yay.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Another member's home page, as member/info.json returns it for type "other": profile, photos,
 * and whether the signed-in member follows or blocks them.
 */
public class UserMainPageBean extends BaseObservable implements Parcelable {

    @SerializedName("_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    private int age;
    private int sex;//0 男, 1 女
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("vip_level")
    private String vipLevel;
    private String online;//在线状态
    private String signature;
    private List<String> hobby;
    private List<String> image;//相册
    @SerializedName("fans_num")
    private int fansNum;
    @SerializedName("is_att")
    private int isAtt;//1 已关注
    @SerializedName("is_black")
    private int isBlack;//1 已拉黑
    /**
     * No SerializedName here, so Gson expects the key to be spelled be_server exactly.
     */
    private int be_server;//1 可接单
    @SerializedName("share_url")
    private String shareUrl;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Marked Bindable, but no setter raises a change, so bound views read it when they bind.
     */
    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getCityName() {
        return cityName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getOnline() {
        return online;
    }

    public String getSignature() {
        return signature;
    }

    public List<String> getHobby() {
        return hobby;
    }

    public List<String> getImage() {
        return image;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getIsAtt() {
        return isAtt;
    }

    public int getIsBlack() {
        return isBlack;
    }

    /**
     * The value set here is also what writeToParcel sends on to the next screen.
     */
    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public int getBe_server() {
        return be_server;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public UserMainPageBean() {
    }

    /**
     * Zero, since none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no keys, so each write must line up with the read at the same position
        // in the Parcel constructor. Swapping two ints such as age and sex would not fail; it
        // would just swap their values.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.age);
        dest.writeInt(this.sex);
        dest.writeString(this.cityName);
        dest.writeString(this.vipLevel);
        dest.writeString(this.online);
        dest.writeString(this.signature);
        // A null list is written as a marker and createStringArrayList gives null back, so a
        // missing hobby or image list comes back as null.
        dest.writeStringList(this.hobby);
        dest.writeStringList(this.image);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.isAtt);
        dest.writeInt(this.isBlack);
        dest.writeInt(this.be_server);
        dest.writeString(this.shareUrl);
    }

    /**
     * Reads in exactly the write order; CREATOR calls it to rebuild the bean.
     */
    protected UserMainPageBean(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.age = in.readInt();
        this.sex = in.readInt();
        this.cityName = in.readString();
        this.vipLevel = in.readString();
        this.online = in.readString();
        this.signature = in.readString();
        this.hobby = in.createStringArrayList();
        this.image = in.createStringArrayList();
        this.fansNum = in.readInt();
        this.isAtt = in.readInt();
        this.isBlack = in.readInt();
        this.be_server = in.readInt();
        this.shareUrl = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling; newArray lets it build arrays of
     * the bean.
     */
    public static final Parcelable.Creator<UserMainPageBean> CREATOR = new Parcelable.Creator<UserMainPageBean>() {
        @Override
        public UserMainPageBean createFromParcel(Parcel source) {
            return new UserMainPageBean(source);
        }

        @Override
        public UserMainPageBean[] newArray(int size) {
            return new UserMainPageBean[size];
        }
    };
}
