/*
 * Carries one entry of product, pricing and member fields that Gson fills from JSON and that
 * Android can parcel between components. Annotated fields take their JSON key from SerializedName.
 * The rest (age, sex, unit, level, price, online, skills) take it from their own names under
 * Gson's default naming. writeToParcel and the protected Parcel constructor must stay in lockstep,
 * field by field, and CREATOR is the platform's entry point for rebuilding instances.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageCourtBean implements Parcelable {

    /**
     * The JSON "_id" key is stored as skillId here, while OrderDetailBean maps "_id" to orderId
     * and reads "skill_id" separately, so the same key fills a different identifier in each bean.
     */
    @SerializedName("_id")
    private String skillId;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("member_name")
    private String memberName;
    private int age;
    private int sex;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("is_auth")
    private int isAuth;
    @SerializedName("member_avatar")
    private String memberAvatar;
    private String unit;
    private String level;
    /**
     * price and priceTimes are floats but originalPrice is an int, so originalPrice holds whole
     * numbers only. Each field keeps its matching writeFloat/readFloat or writeInt/readInt pair in
     * the parcel code.
     */
    private float price;
    @SerializedName("serve_num")
    private int serveNum;
    @SerializedName("price_times")
    private float priceTimes;
    @SerializedName("product_unit")
    private String productUnit;
    @SerializedName("original_price")
    private int originalPrice;
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;
    private String online;
    @SerializedName("is_reserved")
    private int isReserved;
    /**
     * skills is the only collection in this bean; it stays null when the JSON has no "skills" key,
     * so callers should check for null before iterating.
     */
    private List<String> skills;

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getIsShowOriPrice() {
        return isShowOriPrice;
    }

    public void setIsShowOriPrice(int isShowOriPrice) {
        this.isShowOriPrice = isShowOriPrice;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getIsReserved() {
        return isReserved;
    }

    public void setIsReserved(int isReserved) {
        this.isReserved = isReserved;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public PackageCourtBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillId);
        dest.writeString(this.memberId);
        dest.writeString(this.productName);
        dest.writeString(this.memberName);
        dest.writeInt(this.age);
        dest.writeInt(this.sex);
        dest.writeString(this.cityName);
        dest.writeInt(this.isAuth);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.unit);
        dest.writeString(this.level);
        dest.writeFloat(this.price);
        dest.writeInt(this.serveNum);
        dest.writeFloat(this.priceTimes);
        dest.writeString(this.productUnit);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.isShowOriPrice);
        dest.writeString(this.online);
        dest.writeInt(this.isReserved);
        // writeStringList writes the element count and then each String; a null list is written as
        // -1, which createStringArrayList turns back into null.
        dest.writeStringList(this.skills);
    }

    /**
     * Reads fields in exactly writeToParcel's order and types. skills comes back as a newly built
     * ArrayList, so the rebuilt instance does not share the list object that was written.
     */
    protected PackageCourtBean(Parcel in) {
        this.skillId = in.readString();
        this.memberId = in.readString();
        this.productName = in.readString();
        this.memberName = in.readString();
        this.age = in.readInt();
        this.sex = in.readInt();
        this.cityName = in.readString();
        this.isAuth = in.readInt();
        this.memberAvatar = in.readString();
        this.unit = in.readString();
        this.level = in.readString();
        this.price = in.readFloat();
        this.serveNum = in.readInt();
        this.priceTimes = in.readFloat();
        this.productUnit = in.readString();
        this.originalPrice = in.readInt();
        this.isShowOriPrice = in.readInt();
        this.online = in.readString();
        this.isReserved = in.readInt();
        this.skills = in.createStringArrayList();
    }

    /**
     * Must stay public static final under the name CREATOR for the platform's reflective lookup;
     * createFromParcel just delegates to the protected constructor.
     */
    public static final Creator<PackageCourtBean> CREATOR = new Creator<PackageCourtBean>() {
        @Override
        public PackageCourtBean createFromParcel(Parcel source) {
            return new PackageCourtBean(source);
        }

        @Override
        public PackageCourtBean[] newArray(int size) {
            return new PackageCourtBean[size];
        }
    };
}
