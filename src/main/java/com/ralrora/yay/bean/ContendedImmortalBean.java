/*
 * Carries one contending server's details, which come from JSON by Gson through the SerializedName
 * keys or through the all-fields constructor, and travel between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching read and write types. If one pair is out of step, every later field is read wrong. id
 * travels through writeValue and readValue so that a null id survives. score, serveNum and
 * feeBasalNum are primitives and stay 0 when not set. Every field has a plain getter and setter.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A server who contended a random order, as the contend list and the "contended" push carry it.
 * Row of the local CONTENDED_IMMORTAL_BEAN table (ContendedImmortalBeanDao), keyed by id; tags
 * are stored as JSON text.
 */
public class ContendedImmortalBean implements Parcelable {

    /**
     * A boxed Long so that an unsaved row can keep it null. It is the local row key, separate from
     * orderId, which takes the JSON _id.
     */
    private Long id;
    @SerializedName("_id")
    private String orderId;//这次抢单的id, 每个抢单的大神一行
    @SerializedName("server_id")
    private String serverId;
    @SerializedName("server_name")
    private String serverName;
    @SerializedName("server_avatar")
    private String serverAvatar;
    private String age;
    private String level;
    /**
     * Kept as text exactly as received; nothing here parses it.
     */
    private String price;
    private String unit;//价钱单位
    /**
     * A primitive, so it reads 0 when the JSON leaves it out.
     */
    private float score;
    @SerializedName("serve_num")
    private int serveNum;//接单数
    @SerializedName("fee_basal_num")
    private int feeBasalNum;//约N免1
    private String video;
    private String voice;
    /**
     * Null when absent; the Parcel methods below write a null list as length −1 and read it back
     * as null.
     */
    private List<String> tags;

    /**
     * Used when fields are filled afterwards, for example by Gson; the primitives start at 0.
     */
    public ContendedImmortalBean() {
    }

    /**
     * Takes every field in declaration order; id may be null for a row not yet stored.
     */
    public ContendedImmortalBean(Long id, String orderId, String serverId, String serverName, String serverAvatar, String age, String level, String price, String unit, float score, int serveNum, int feeBasalNum, String video, String voice, List<String> tags) {
        this.id = id;
        this.orderId = orderId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverAvatar = serverAvatar;
        this.age = age;
        this.level = level;
        this.price = price;
        this.unit = unit;
        this.score = score;
        this.serveNum = serveNum;
        this.feeBasalNum = feeBasalNum;
        this.video = video;
        this.voice = voice;
        this.tags = tags;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerAvatar() {
        return serverAvatar;
    }

    public void setServerAvatar(String serverAvatar) {
        this.serverAvatar = serverAvatar;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public int getFeeBasalNum() {
        return feeBasalNum;
    }

    public void setFeeBasalNum(int feeBasalNum) {
        this.feeBasalNum = feeBasalNum;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id comes back as null.
        dest.writeValue(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.serverId);
        dest.writeString(this.serverName);
        dest.writeString(this.serverAvatar);
        dest.writeString(this.age);
        dest.writeString(this.level);
        dest.writeString(this.price);
        dest.writeString(this.unit);
        // The float and the two ints must be read back with readFloat and readInt at the same
        // positions, or every later field is misread.
        dest.writeFloat(this.score);
        dest.writeInt(this.serveNum);
        dest.writeInt(this.feeBasalNum);
        dest.writeString(this.video);
        dest.writeString(this.voice);
        // Written last and read last, with createStringArrayList.
        dest.writeStringList(this.tags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected ContendedImmortalBean(Parcel in) {
        // The cast holds because writeValue wrote either a Long or null here.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderId = in.readString();
        this.serverId = in.readString();
        this.serverName = in.readString();
        this.serverAvatar = in.readString();
        this.age = in.readString();
        this.level = in.readString();
        this.price = in.readString();
        this.unit = in.readString();
        this.score = in.readFloat();
        this.serveNum = in.readInt();
        this.feeBasalNum = in.readInt();
        this.video = in.readString();
        this.voice = in.readString();
        this.tags = in.createStringArrayList();
    }

    /**
     * Parcelable needs this to rebuild the bean from an Intent or Bundle.
     */
    public static final Parcelable.Creator<ContendedImmortalBean> CREATOR = new Parcelable.Creator<ContendedImmortalBean>() {
        @Override
        public ContendedImmortalBean createFromParcel(Parcel source) {
            return new ContendedImmortalBean(source);
        }

        @Override
        public ContendedImmortalBean[] newArray(int size) {
            // Returns an array of nulls for Parcel to fill.
            return new ContendedImmortalBean[size];
        }
    };
}
