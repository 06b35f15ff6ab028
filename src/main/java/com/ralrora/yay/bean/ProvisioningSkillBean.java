/*
 * Holds one skill listing that Gson fills from server JSON and that can travel through an Android
 * Parcel. Gson maps each field from the key in its @SerializedName annotation, or from the field's
 * own name where there is none. writeToParcel flattens all 26 fields in one fixed sequence, and
 * the protected Parcel constructor reads them back in exactly that sequence. Any field added,
 * removed or reordered must be changed in both methods together, or every later value is read from
 * the wrong position.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvisioningSkillBean implements Parcelable {
    @SerializedName("_id")
    private String provisionSkillId; //技能ID
    @SerializedName("product_id")
    private String productId; //产品ID
    @SerializedName("product_name")
    private String productName; //产品名称
    @SerializedName("receive_order")
    private int receiveOrder; //是否接单
    @SerializedName("serve_num")
    private int serveNum; //召唤次数
    private String price; //产品展示单位价格
    private String level;
    private String unit;
    @SerializedName("video_cover")
    private String videoCover; // 视频封面

    private List<String> tags; // 技能标签
    @SerializedName("product_tags")
    private List<String> productTags; // 通用标签

    /**
     * This is a float and is carried by writeFloat/readFloat. It is not placed where it is
     * declared: it goes between videoCover and feeBasalnum in both Parcel methods.
     */
    @SerializedName("price_times")
    private float priceTimes; // 阶梯折扣
    /**
     * The explicit 0 is the same as the int default. Gson runs the no-arg constructor below, so
     * the field stays 0 when the JSON has no fee_basal_num key.
     */
    @SerializedName("fee_basal_num")
    private int feeBasalnum = 0; //免费时长
    private String cover; //页面封面
    private String voice; //语音介绍URL
    private String video; //视频URL
    @SerializedName("product_type")
    private String productType; //商品类型
    @SerializedName("rec_start_time")
    private String recStartTime; //接单起始时间
    @SerializedName("rec_end_time")
    private String recEndTime; //接单结束时间
    @SerializedName("max_order_num")
    private int maxOrderNum; //最大接单数
    @SerializedName("is_share")
    private int isShare; //是否支持分享
    @SerializedName("status")
    private String skillStatus; //技能状态
    @SerializedName("forbid_end_time")
    private String forbidEndTime; //禁止接单终止时间
    @SerializedName("max_person_num")
    private int maxSplitNum;//可拼人数
    /**
     * Like the other List fields, this stays null when its key is missing from the JSON, so
     * callers must check for null before they iterate.
     */
    @SerializedName("game_server")
    private List<String> gameServer;//大区
    @SerializedName("product_server")
    private List<String> productServer;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getPriceTimes() {
        return priceTimes;
    }

    public void setPriceTimes(float priceTimes) {
        this.priceTimes = priceTimes;
    }

    public List<String> getProductServer() {
        return productServer;
    }

    public void setProductServer(List<String> productServer) {
        this.productServer = productServer;
    }

    public List<String> getGameServer() {
        return gameServer;
    }

    public void setGameServer(List<String> gameServer) {
        this.gameServer = gameServer;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public List<String> getProductTags() {
        return productTags;
    }

    public void setProductTags(List<String> productTags) {
        this.productTags = productTags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getMaxSplitNum() {
        return maxSplitNum;
    }

    public void setMaxSplitNum(int maxSplitNum) {
        this.maxSplitNum = maxSplitNum;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getSkillStatus() {
        return skillStatus;
    }

    public void setSkillStatus(String skillStatus) {
        this.skillStatus = skillStatus;
    }

    public String getForbidEndTime() {
        return forbidEndTime;
    }

    public void setForbidEndTime(String forbidEndTime) {
        this.forbidEndTime = forbidEndTime;
    }

    public String getProvisionSkillId() {
        return provisionSkillId;
    }

    public void setProvisionSkillId(String provisionSkillId) {
        this.provisionSkillId = provisionSkillId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getReceiveOrder() {
        return receiveOrder;
    }

    public void setReceiveOrder(int receiveOrder) {
        this.receiveOrder = receiveOrder;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getFeeBasalnum() {
        return feeBasalnum;
    }

    public void setFeeBasalnum(int feeBasalnum) {
        this.feeBasalnum = feeBasalnum;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * This public no-arg constructor is what Gson uses to create instances, so the field
     * initializers run. Without it, Gson would allocate the object without running them.
     */
    public ProvisioningSkillBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with the strings and ints in a sequence that differs from the
        // declaration order. The constructor at 307 must keep this sequence exactly.
        dest.writeString(this.provisionSkillId);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeInt(this.receiveOrder);
        dest.writeInt(this.serveNum);
        dest.writeString(this.price);
        dest.writeString(this.level);
        dest.writeString(this.unit);
        dest.writeString(this.videoCover);
        dest.writeFloat(this.priceTimes);
        dest.writeInt(this.feeBasalnum);
        dest.writeString(this.cover);
        dest.writeString(this.voice);
        dest.writeString(this.video);
        dest.writeString(this.productType);
        dest.writeString(this.recStartTime);
        dest.writeString(this.recEndTime);
        dest.writeInt(this.maxOrderNum);
        dest.writeInt(this.isShare);
        dest.writeString(this.skillStatus);
        dest.writeString(this.forbidEndTime);
        dest.writeInt(this.maxSplitNum);
        // productTags is written before tags, the reverse of their declaration order, and the
        // reads at 330 and 331 follow this order. writeStringList records a null list as a null
        // marker, and createStringArrayList turns it back into null.
        dest.writeStringList(this.productTags);
        dest.writeStringList(this.tags);
        dest.writeStringList(this.gameServer);
        dest.writeStringList(this.productServer);
    }

    /**
     * This constructor is reached through CREATOR. It makes exactly one read for each write in
     * writeToParcel, and each read uses the matching type: readInt for writeInt, readFloat for
     * writeFloat, createStringArrayList for writeStringList.
     */
    protected ProvisioningSkillBean(Parcel in) {
        this.provisionSkillId = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
        this.receiveOrder = in.readInt();
        this.serveNum = in.readInt();
        this.price = in.readString();
        this.level = in.readString();
        this.unit = in.readString();
        this.videoCover = in.readString();
        this.priceTimes = in.readFloat();
        this.feeBasalnum = in.readInt();
        this.cover = in.readString();
        this.voice = in.readString();
        this.video = in.readString();
        this.productType = in.readString();
        this.recStartTime = in.readString();
        this.recEndTime = in.readString();
        this.maxOrderNum = in.readInt();
        this.isShare = in.readInt();
        this.skillStatus = in.readString();
        this.forbidEndTime = in.readString();
        this.maxSplitNum = in.readInt();
        this.productTags = in.createStringArrayList();
        this.tags = in.createStringArrayList();
        this.gameServer = in.createStringArrayList();
        this.productServer = in.createStringArrayList();
    }

    /**
     * Android finds the unparceling factory by looking for a public static field with exactly the
     * name CREATOR. Renaming it, or making it non-static, breaks reading this class from a Parcel.
     */
    public static final Parcelable.Creator<ProvisioningSkillBean> CREATOR = new Parcelable.Creator<ProvisioningSkillBean>() {
        @Override
        public ProvisioningSkillBean createFromParcel(Parcel source) {
            return new ProvisioningSkillBean(source);
        }

        @Override
        public ProvisioningSkillBean[] newArray(int size) {
            // This only allocates an array of nulls of the requested size; the Parcel fills the
            // slots afterwards when it reads typed arrays.
            return new ProvisioningSkillBean[size];
        }
    };
}
