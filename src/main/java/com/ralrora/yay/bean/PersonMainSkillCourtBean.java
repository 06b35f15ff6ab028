/*
 * Describes one skill or product card, filled by Gson from JSON and passed between components as a
 * Parcelable. Gson maps the snake_case keys named in @SerializedName to fields and matches the
 * remaining fields by name; absent keys leave Strings and lists null and numbers 0. writeToParcel
 * and the Parcel constructor must list the fields in the same order with the same read and write
 * types. PersonMainSkillInfoBean reads lists of this type with readList, which finds CREATOR
 * through the class loader.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonMainSkillCourtBean implements Parcelable {
    /**
     * The key equals the field name, so the annotation only keeps the mapping if the field is
     * renamed.
     */
    @SerializedName("skillId")
    private String skillId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("game_level")
    private String gameLevel;
    private String cover;
    private String voice;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("member_avatar")
    private String memberAvatar;
    private String video;
    /**
     * sex and age are plain ints, so a missing key and an explicit 0 cannot be told apart after
     * parsing.
     */
    private int sex;
    private int age;
    private String unit;
    private String level;
    /**
     * Here price is an int, parceled with writeInt, so a JSON value with a fractional part cannot
     * be stored in it.
     */
    private int price;
    @SerializedName("rec_start_time")
    private String recStartTime;
    @SerializedName("rec_end_time")
    private String recEndTime;
    /**
     * priceTimes is the only double and is parceled with writeDouble and readDouble; changing its
     * type on one side alone would shift every field read after it.
     */
    @SerializedName("price_times")
    private double priceTimes;
    @SerializedName("receive_order")
    private int receiveOrder;
    @SerializedName("max_order_num")
    private int maxOrderNum;
    @SerializedName("is_share")
    private int isShare;
    @SerializedName("fee_basal_num")
    private int feeBasalNum;
    @SerializedName("serve_num")
    private int serveNum;
    @SerializedName("product_unit")
    private String productUnit;
    /**
     * originalPrice is an int and is parceled with writeInt and readInt.
     */
    @SerializedName("original_price")
    private int originalPrice;
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;
    private int sort;
    @SerializedName("is_invite")
    private int isInvite;
    private String thumb;
    /**
     * Both string lists go through writeStringList, so a null list comes back null rather than
     * empty.
     */
    private List<String> tags;
    /**
     * The JSON key "game_server" maps onto gameServer.
     */
    @SerializedName("game_server")
    private List<String> gameServer;

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(String gameLevel) {
        this.gameLevel = gameLevel;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRecStartTime() {
        return recStartTime;
    }

    public void setRecStartTime(String recStartTime) {
        this.recStartTime = recStartTime;
    }

    public String getRecEndTime() {
        return recEndTime;
    }

    public void setRecEndTime(String recEndTime) {
        this.recEndTime = recEndTime;
    }

    public double getPriceTimes() {
        return priceTimes;
    }

    public void setPriceTimes(double priceTimes) {
        this.priceTimes = priceTimes;
    }

    public int getReceiveOrder() {
        return receiveOrder;
    }

    public void setReceiveOrder(int receiveOrder) {
        this.receiveOrder = receiveOrder;
    }

    public int getMaxOrderNum() {
        return maxOrderNum;
    }

    public void setMaxOrderNum(int maxOrderNum) {
        this.maxOrderNum = maxOrderNum;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getFeeBasalNum() {
        return feeBasalNum;
    }

    public void setFeeBasalNum(int feeBasalNum) {
        this.feeBasalNum = feeBasalNum;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getGameServer() {
        return gameServer;
    }

    public void setGameServer(List<String> gameServer) {
        this.gameServer = gameServer;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillId);
        dest.writeString(this.productId);
        dest.writeString(this.gameLevel);
        dest.writeString(this.cover);
        dest.writeString(this.voice);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.video);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.unit);
        dest.writeString(this.level);
        dest.writeInt(this.price);
        dest.writeString(this.recStartTime);
        dest.writeString(this.recEndTime);
        dest.writeDouble(this.priceTimes);
        dest.writeInt(this.receiveOrder);
        dest.writeInt(this.maxOrderNum);
        dest.writeInt(this.isShare);
        dest.writeInt(this.feeBasalNum);
        dest.writeInt(this.serveNum);
        dest.writeString(this.productUnit);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.isShowOriPrice);
        dest.writeInt(this.sort);
        dest.writeInt(this.isInvite);
        dest.writeString(this.thumb);
        dest.writeStringList(this.tags);
        dest.writeStringList(this.gameServer);
    }

    /**
     * A no-argument constructor is available for Gson and for plain construction; all fields start
     * null or 0.
     */
    public PersonMainSkillCourtBean() {
    }

    /**
     * Mirrors writeToParcel line for line, assigning fields directly without going through the
     * setters.
     */
    protected PersonMainSkillCourtBean(Parcel in) {
        this.skillId = in.readString();
        this.productId = in.readString();
        this.gameLevel = in.readString();
        this.cover = in.readString();
        this.voice = in.readString();
        this.productName = in.readString();
        this.productType = in.readString();
        this.memberAvatar = in.readString();
        this.video = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.unit = in.readString();
        this.level = in.readString();
        this.price = in.readInt();
        this.recStartTime = in.readString();
        this.recEndTime = in.readString();
        this.priceTimes = in.readDouble();
        this.receiveOrder = in.readInt();
        this.maxOrderNum = in.readInt();
        this.isShare = in.readInt();
        this.feeBasalNum = in.readInt();
        this.serveNum = in.readInt();
        this.productUnit = in.readString();
        this.originalPrice = in.readInt();
        this.isShowOriPrice = in.readInt();
        this.sort = in.readInt();
        this.isInvite = in.readInt();
        this.thumb = in.readString();
        // createStringArrayList gives back null for a list written as null, and a new ArrayList
        // otherwise.
        this.tags = in.createStringArrayList();
        this.gameServer = in.createStringArrayList();
    }

    /**
     * readParcelable, readList and typed reads locate this field by its exact name; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<PersonMainSkillCourtBean> CREATOR = new Parcelable.Creator<PersonMainSkillCourtBean>() {
        @Override
        public PersonMainSkillCourtBean createFromParcel(Parcel source) {
            return new PersonMainSkillCourtBean(source);
        }

        @Override
        public PersonMainSkillCourtBean[] newArray(int size) {
            return new PersonMainSkillCourtBean[size];
        }
    };
}
