/*
 * Holds the basic details of one package record. Gson fills it from JSON, Android data binding
 * displays it, and it is passed between components as a Parcelable. Gson matches each key named in
 * @SerializedName to its field and matches unannotated fields by their own names, so a key missing
 * from the JSON leaves a String or list null and a number 0. Only cover is observable: getCover is
 * @Bindable and setCover notifies the binding, while every other setter only stores its value.
 * writeToParcel and the Parcel constructor move the same 31 fields in the same order, and CREATOR
 * is how the framework reaches that constructor.
 */
package com.ralrora.yay.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Watch out the bean for binding
 */
public class PackageDetailBasicInfoBean extends BaseObservable implements Parcelable {
    /**
     * The JSON key equals the field name, so this annotation only keeps the key fixed if the field
     * is ever renamed.
     */
    @SerializedName("skillId")
    private String skillId;
    /**
     * With no annotation, Gson looks for a key spelled exactly "desc", so renaming this field also
     * changes the key it is read from.
     */
    private String desc;
    @SerializedName("game_level")
    private String gameLevel;
    private String cover;
    private String voice;
    @SerializedName("voice_mins")
    private int voiceMins;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("product_type")
    private String productType;
    private String video;
    private int status;
    private String level;
    private String price;
    /**
     * The score is parceled with writeFloat and read with readFloat, so its type must stay float
     * on both sides.
     */
    private float score;
    @SerializedName("product_thumb")
    private String productThumb;
    @SerializedName("serve_num")
    private int serveNum;
    @SerializedName("rec_start_time")
    private String recStartTime;
    @SerializedName("rec_end_time")
    private String recEndTime;
    @SerializedName("is_share")
    private int isShare;
    @SerializedName("fee_basal_num")
    private int feeBasalNum;
    @SerializedName("receive_order")
    private int receiveOrder;
    @SerializedName("max_order_num")
    private int maxOrderNum;
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;
    @SerializedName("original_price")
    private String originalPrice;
    @SerializedName("product_unit")
    private String productUnit;
    private String unit;
    private String online;
    /**
     * Both string lists are parceled with writeStringList, so a null list comes back null and an
     * empty list comes back empty.
     */
    private List<String> tags;
    private List<String> skills;

    /**
     * The JSON key "qr" maps onto qrUrl, and likewise "h5_url" maps onto shareUrl below, so
     * renaming these fields does not change the keys.
     */
    @SerializedName("qr")
    private String qrUrl;
    @SerializedName("h5_url")
    private String shareUrl;

    public String getProductThumb() {
        return productThumb;
    }

    public void setProductThumb(String productThumb) {
        this.productThumb = productThumb;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getIsShowOriPrice() {
        return isShowOriPrice;
    }

    public void setIsShowOriPrice(int isShowOriPrice) {
        this.isShowOriPrice = isShowOriPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(String gameLevel) {
        this.gameLevel = gameLevel;
    }

    @Bindable
    public String getCover() {
        return cover;
    }

    /**
     * The field is assigned before the notification, so an observer that calls getCover inside its
     * callback already sees the new value. Changing any other field after binding does not refresh
     * the views.
     */
    public void setCover(String cover) {
        this.cover = cover;
        // generated binding id of the "cover" property
        notifyPropertyChanged(20);
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoiceMins() {
        return voiceMins;
    }

    public void setVoiceMins(int voiceMins) {
        this.voiceMins = voiceMins;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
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

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Gson can use this no-argument constructor when it builds the bean from JSON, and fields
     * whose keys are missing keep their Java defaults.
     */
    public PackageDetailBasicInfoBean() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skillId);
        dest.writeString(this.desc);
        dest.writeString(this.gameLevel);
        dest.writeString(this.cover);
        dest.writeString(this.voice);
        dest.writeInt(this.voiceMins);
        dest.writeString(this.productName);
        dest.writeString(this.memberId);
        dest.writeString(this.productType);
        dest.writeString(this.video);
        dest.writeInt(this.status);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeFloat(this.score);
        dest.writeString(this.productThumb);
        dest.writeInt(this.serveNum);
        dest.writeString(this.recStartTime);
        dest.writeString(this.recEndTime);
        dest.writeInt(this.isShare);
        dest.writeInt(this.feeBasalNum);
        dest.writeInt(this.receiveOrder);
        dest.writeInt(this.maxOrderNum);
        dest.writeInt(this.isShowOriPrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.productUnit);
        dest.writeString(this.unit);
        dest.writeString(this.online);
        dest.writeStringList(this.tags);
        dest.writeStringList(this.skills);
        dest.writeString(this.qrUrl);
        dest.writeString(this.shareUrl);
    }

    /**
     * Fields are assigned directly rather than through setCover, so rebuilding sends no binding
     * notification, and listeners registered on the original object are not carried over.
     */
    protected PackageDetailBasicInfoBean(Parcel in) {
        this.skillId = in.readString();
        this.desc = in.readString();
        this.gameLevel = in.readString();
        this.cover = in.readString();
        this.voice = in.readString();
        this.voiceMins = in.readInt();
        this.productName = in.readString();
        this.memberId = in.readString();
        this.productType = in.readString();
        this.video = in.readString();
        this.status = in.readInt();
        this.level = in.readString();
        this.price = in.readString();
        this.score = in.readFloat();
        this.productThumb = in.readString();
        this.serveNum = in.readInt();
        this.recStartTime = in.readString();
        this.recEndTime = in.readString();
        this.isShare = in.readInt();
        this.feeBasalNum = in.readInt();
        this.receiveOrder = in.readInt();
        this.maxOrderNum = in.readInt();
        this.isShowOriPrice = in.readInt();
        this.originalPrice = in.readString();
        this.productUnit = in.readString();
        this.unit = in.readString();
        this.online = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, and
        // returns a new ArrayList otherwise.
        this.tags = in.createStringArrayList();
        this.skills = in.createStringArrayList();
        this.qrUrl = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Parcelable lookup finds the creator through this public static field named CREATOR.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<PackageDetailBasicInfoBean> CREATOR = new Creator<PackageDetailBasicInfoBean>() {
        @Override
        public PackageDetailBasicInfoBean createFromParcel(Parcel source) {
            return new PackageDetailBasicInfoBean(source);
        }

        @Override
        public PackageDetailBasicInfoBean[] newArray(int size) {
            return new PackageDetailBasicInfoBean[size];
        }
    };
}
