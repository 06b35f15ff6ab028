/*
 * Holds one skill product as Gson reads it from JSON and carries it between Android components as
 * a Parcel. @SerializedName maps snake_case keys such as product_id onto camelCase fields.
 * writeToParcel and the Parcel constructor handle all 32 fields in one shared order, and the
 * platform rebuilds instances through CREATOR. Through BaseObservable, data binding can observe
 * cover: its getter is @Bindable and its setter sends the change notification, while every other
 * setter only assigns its field.
 */
package com.ralrora.yay.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Prices, units and recommendation times are kept as the strings the server sends, so any
 * arithmetic, formatting or date parsing happens in callers. A key missing from the JSON leaves
 * its field at the Java default: null for strings and lists, 0 for the int fields and 0.0 for
 * score.
 */
public class ChatSkillInfoBean extends BaseObservable implements Parcelable{
    /**
     * Skill产品id
     */
    @SerializedName("product_id")
    private String productId;
    /**
     * 原Skill产品价格
     */
    @SerializedName("original_price")
    private String originalPrice;
    /**
     * product_unit	string	商品单位描述
     */
    @SerializedName("product_unit")
    private String productUnit;
    /**
     * unit	string	商品单位（price/unit）
     */
    private String unit;

    /**
     * The Java field keeps the leading underscore of the JSON key, and its accessors follow it as
     * get_id and set_id.
     */
    @SerializedName("_id")
    private String _id;
    private String desc;
    @SerializedName("game_level")
    private String gameLevel;
    private String cover;
    private String voice;
    /**
     * voiceMins is an int, so a JSON null or missing value reads as 0, the same as a real zero.
     */
    @SerializedName("voice_mins")
    private int voiceMins;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_type")
    private String productType;
    private String video;
    private int status;
    private String level;
    private String price;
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
    /**
     * product_thumb	string	产品缩略图
     */
    @SerializedName("product_thumb")
    private String productThumb;
    /**
     * score	number	评分
     */
    private float score;
    /**
     * is_show_ori_price	number	是否展示原价
     */
    @SerializedName("is_show_ori_price")
    private int isShowOriPrice;
    /**
     * 技能运行状态（online为运行中，offline为已下架）
     */
    private String online;
    /**
     * 标签
     */
    private List<String> tags;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductThumb() {
        return productThumb;
    }

    public void setProductThumb(String productThumb) {
        this.productThumb = productThumb;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bean.
     */
    public List<String> getGameServer() {
        return gameServer;
    }

    public void setGameServer(List<String> gameServer) {
        this.gameServer = gameServer;
    }

    /**
     * Where gameServer is declared makes no difference to Gson, but its slot in the parcel is the
     * last one, after shareUrl.
     */
    @SerializedName("game_server")
    private List<String> gameServer;

    /**
     * qrUrl	string	二维码图片
     */
    @SerializedName("qr")
    private String qrUrl;
    /**
     * shareUrl	string	h5链接
     */
    @SerializedName("h5_url")
    private String shareUrl;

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

    /**
     * The field is assigned before the notification, so an observer that calls getCover in
     * response reads the new value. Changes to any other field reach a bound view only when the
     * view binds again.
     */
    public void setCover(String cover) {
        this.cover = cover;
        // data-binding id of the bindable cover property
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

    /**
     * Like getGameServer, this returns the live list, which the parcel copy does not share.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Gson and code that builds beans by hand use this constructor; every field starts at its Java
     * default.
     */
    public ChatSkillInfoBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.desc);
        dest.writeString(this.gameLevel);
        dest.writeString(this.cover);
        dest.writeString(this.voice);
        dest.writeString(this.productId);
        dest.writeInt(this.voiceMins);
        dest.writeString(this.productName);
        dest.writeString(this.memberId);
        dest.writeString(this.productType);
        dest.writeString(this.video);
        dest.writeInt(this.status);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeString(this.productThumb);
        // score is the only float. It is written with writeFloat and must be read back with
        // readFloat at the same position.
        dest.writeFloat(this.score);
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
        // writeStringList writes the element count and then each string; a null list is written as
        // -1 and comes back null from createStringArrayList.
        dest.writeStringList(this.tags);
        dest.writeString(this.qrUrl);
        dest.writeString(this.shareUrl);
        dest.writeStringList(this.gameServer);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. It is protected, and in this
     * file it is called only from CREATOR.
     */
    protected ChatSkillInfoBean(Parcel in) {
        this._id = in.readString();
        this.desc = in.readString();
        this.gameLevel = in.readString();
        this.cover = in.readString();
        this.voice = in.readString();
        this.productId = in.readString();
        this.voiceMins = in.readInt();
        this.productName = in.readString();
        this.memberId = in.readString();
        this.productType = in.readString();
        this.video = in.readString();
        this.status = in.readInt();
        this.level = in.readString();
        this.price = in.readString();
        this.productThumb = in.readString();
        this.score = in.readFloat();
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
        // createStringArrayList builds a new ArrayList, so the rebuilt bean does not share its
        // list with the bean that was written.
        this.tags = in.createStringArrayList();
        this.qrUrl = in.readString();
        this.shareUrl = in.readString();
        this.gameServer = in.createStringArrayList();
    }

    /**
     * The platform looks up a public static final field named CREATOR to rebuild the bean, so
     * renaming or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<ChatSkillInfoBean> CREATOR = new Parcelable.Creator<ChatSkillInfoBean>() {
        @Override
        public ChatSkillInfoBean createFromParcel(Parcel source) {
            return new ChatSkillInfoBean(source);
        }

        @Override
        public ChatSkillInfoBean[] newArray(int size) {
            return new ChatSkillInfoBean[size];
        }
    };
}
