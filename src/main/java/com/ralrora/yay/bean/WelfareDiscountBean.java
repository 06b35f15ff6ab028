/*
 * Carries one discounted skill offer shown in a mixed-type welfare list: seller name, avatar, age,
 * sex and city, plus level, prices and units. Gson fills it from the snake_case keys given in
 * @SerializedName, and reads unannotated fields under their own names. writeToParcel and the
 * Parcel constructor move all fifteen fields in one order that mixes strings, ints and a double.
 * Both sides must therefore agree on the type used for each slot as well as on the order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareDiscountBean extends MultiItemTypeBean implements Parcelable {

    /**
     * The entry's JSON "_id" is kept as skillId, and it is also the first value written to the
     * parcel.
     */
    @SerializedName("_id")
    private String skillId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("member_name")
    private String memberName;
    /**
     * Age and sex are plain ints, so a JSON key that is absent leaves them at 0 rather than null.
     */
    private int age;
    private int sex;
    @SerializedName("member_avatar")
    private String memberAvatar;
    private String unit;
    private String level;
    /**
     * Prices stay as the strings the server sent; priceTimes is the only numeric price value, and
     * Gson parses it as a double.
     */
    private String price;
    @SerializedName("price_times")
    private double priceTimes;
    @SerializedName("city_name")
    private String cityName;
    /**
     * Stored as the raw int from "is_auth" rather than as a boolean, so this class itself applies
     * no yes/no mapping to the value.
     */
    @SerializedName("is_auth")
    private int isAuth;
    @SerializedName("product_unit")
    private String productUnit;
    @SerializedName("original_price")
    private String originalPrice;
    /**
     * Raw int from "is_show_ori_price". Like originalPrice, it is only stored here and read by
     * nothing in this class.
     */
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getPriceTimes() {
        return priceTimes;
    }

    public void setPriceTimes(double priceTimes) {
        this.priceTimes = priceTimes;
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

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getIsShowOriPrice() {
        return isShowOriPrice;
    }

    public void setIsShowOriPrice(int isShowOriPrice) {
        this.isShowOriPrice = isShowOriPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillId);
        dest.writeString(this.productName);
        dest.writeString(this.memberName);
        // The ints and the double are written with their own typed calls. Reading one back with a
        // different call, such as readString for age, would misread every field after it.
        dest.writeInt(this.age);
        dest.writeInt(this.sex);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.unit);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeDouble(this.priceTimes);
        dest.writeString(this.cityName);
        dest.writeInt(this.isAuth);
        dest.writeString(this.productUnit);
        dest.writeString(this.originalPrice);
        dest.writeInt(this.isShowOriPrice);
    }

    public WelfareDiscountBean() {
    }

    /**
     * Rebuilds the bean by reading back exactly the fifteen slots that writeToParcel wrote, in the
     * same order and with matching types.
     */
    protected WelfareDiscountBean(Parcel in) {
        this.skillId = in.readString();
        this.productName = in.readString();
        this.memberName = in.readString();
        this.age = in.readInt();
        this.sex = in.readInt();
        this.memberAvatar = in.readString();
        this.unit = in.readString();
        this.level = in.readString();
        this.price = in.readString();
        this.priceTimes = in.readDouble();
        this.cityName = in.readString();
        this.isAuth = in.readInt();
        this.productUnit = in.readString();
        this.originalPrice = in.readString();
        this.isShowOriPrice = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the bean; newArray
     * supplies typed arrays when an array of these beans is read.
     */
    public static final Creator<WelfareDiscountBean> CREATOR = new Creator<WelfareDiscountBean>() {
        @Override
        public WelfareDiscountBean createFromParcel(Parcel source) {
            return new WelfareDiscountBean(source);
        }

        @Override
        public WelfareDiscountBean[] newArray(int size) {
            return new WelfareDiscountBean[size];
        }
    };
}
