/*
 * Holds the basic data of one product a member offers: name, price, cover, media, order counts,
 * tags and share links. Gson fills it from JSON, where each @SerializedName annotation maps a
 * snake_case key onto a camelCase field. Getters and setters store values with no checks, so nulls
 * and zeros from the JSON stay as they are. writeToParcel and the Parcel constructor walk the same
 * fields in the same order, which is what lets CREATOR rebuild an equal copy on the other side. As
 * a BaseObservable it can feed data binding, but only the cover setter raises a change
 * notification.
 */
package com.ralrora.yay.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NormalOrderDetailBasicInfoBean extends BaseObservable implements Parcelable {

    @SerializedName("_id")
    private String _id;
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
    /**
     * Prices are kept as strings exactly as received, so any arithmetic, comparison or formatting
     * must parse them first; originalPrice below is stored the same way.
     */
    private String price;
    private float score;
    @SerializedName("serve_num")
    private int serveNum;//成交数量
    @SerializedName("rec_start_time")
    private String recStartTime;
    @SerializedName("product_thumb")
    private String productThumb;
    @SerializedName("rec_end_time")
    private String recEndTime;
    @SerializedName("is_share")
    private int isShare;
    @SerializedName("fee_basal_num")
    private int feeBasalNum;//已开单数量
    @SerializedName("receive_order")
    private int receiveOrder;//同时接单数
    @SerializedName("max_order_num")
    private int maxOrderNum;//真实接单数
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;

    public String getProductThumb() {
        return productThumb;
    }

    public void setProductThumb(String productThumb) {
        this.productThumb = productThumb;
    }

    /**
     * getGameServer appears before the gameServer field is declared; Java allows this, and it
     * returns the same field that Gson fills from the game_server key.
     */
    public List<String> getGameServer() {
        return gameServer;
    }

    public void setGameServer(List<String> gameServer) {
        this.gameServer = gameServer;
    }

    @SerializedName("original_price")
    private String originalPrice;
    @SerializedName("product_unit")
    private String productUnit;
    private String unit;
    private String online;

    /**
     * The JSON keys qr and h5_url land in fields named qrUrl and shareUrl, so searching the JSON
     * for the field names will not find them.
     */
    @SerializedName("qr")
    private String qrUrl;
    @SerializedName("h5_url")
    private String shareUrl;
    /**
     * Both string lists stay null when their JSON key is missing, so callers must check for null
     * before iterating.
     */
    private List<String> tags;
    @SerializedName("game_server")
    private List<String> gameServer;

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

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public void setCover(String cover) {
        this.cover = cover;
        // Tells bound views to re-read the cover. No other setter in this class notifies, so a
        // view bound to price or status keeps showing the old value until the whole object is
        // rebound.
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
     * Gson and callers use this empty constructor; every field starts at null, 0 or 0f until it is
     * set.
     */
    public NormalOrderDetailBasicInfoBean() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one. If a
     * write is inserted, removed or moved without the matching read, every later read picks up the
     * wrong bytes. For example, dropping writeInt(status) would make the read for status consume
     * the start of level's string data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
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
        dest.writeInt(this.serveNum);
        dest.writeString(this.recStartTime);
        dest.writeString(this.productThumb);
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
        // writeStringList stores a null list as a marker that createStringArrayList turns back
        // into null, so a missing tags or gameServer list comes back null, not empty.
        dest.writeStringList(this.tags);
        dest.writeString(this.qrUrl);
        dest.writeString(this.shareUrl);
        dest.writeStringList(this.gameServer);
    }

    /**
     * Protected so that other code rebuilds instances through CREATOR; the reads must stay in
     * exactly the order used by writeToParcel.
     */
    protected NormalOrderDetailBasicInfoBean(Parcel in) {
        this._id = in.readString();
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
        this.serveNum = in.readInt();
        this.recStartTime = in.readString();
        this.productThumb = in.readString();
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
        this.tags = in.createStringArrayList();
        this.qrUrl = in.readString();
        this.shareUrl = in.readString();
        this.gameServer = in.createStringArrayList();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class, both on its own
     * and when it is nested inside NormalOrderSkillDetailBean; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<NormalOrderDetailBasicInfoBean> CREATOR = new Parcelable.Creator<NormalOrderDetailBasicInfoBean>() {
        @Override
        public NormalOrderDetailBasicInfoBean createFromParcel(Parcel source) {
            return new NormalOrderDetailBasicInfoBean(source);
        }

        @Override
        public NormalOrderDetailBasicInfoBean[] newArray(int size) {
            return new NormalOrderDetailBasicInfoBean[size];
        }
    };
}
