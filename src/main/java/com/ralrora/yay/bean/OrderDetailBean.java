/*
 * Holds one order-style record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson matches each annotated field to the key in its SerializedName.
 * It matches each unannotated field (desc, num, type, status, dis_fee, date, utime, itime,
 * timeout) to a key spelled exactly like the field, assuming the Gson instance keeps its default
 * naming. For parcelling, writeToParcel flattens every field into one Parcel in a fixed order, and
 * the protected Parcel constructor reads them back in that same order. CREATOR is the entry point
 * the platform calls to rebuild an instance.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderDetailBean implements Parcelable {

    /**
     * These accessors sit above the field list but act on the productThumb field filled from the
     * "product_thumb" key; method placement has no effect on Gson mapping or on parcel order,
     * which is fixed explicitly in writeToParcel.
     */
    public String getProductThumb() {
        return productThumb;
    }

    public void setProductThumb(String productThumb) {
        this.productThumb = productThumb;
    }

    /**
     * The JSON "_id" key lands in orderId, so raw JSON and this bean name the same value
     * differently; search by the key when tracing where an id comes from.
     */
    @SerializedName("_id")
    private String orderId;
    private String desc;
    /**
     * The "member_id" key is stored as orderUserId, not under a memberId name.
     */
    @SerializedName("member_id")
    private String orderUserId;
    @SerializedName("is_share")
    private int isShare;
    @SerializedName("begin_time")
    private String beginTime;
    private int num;
    @SerializedName("skill_id")
    private String skillId;
    private String type;
    private int status;
    @SerializedName("total_fee")
    private float totalFee;
    @SerializedName("pay_fee")
    private float payFee;
    /**
     * dis_fee has no annotation, so its field name is also its JSON key; renaming it without
     * adding SerializedName("dis_fee") would leave it at 0 after parsing.
     */
    private float dis_fee;
    @SerializedName("server_id")
    private String serverId;
    @SerializedName("server_name")
    private String serverName;
    @SerializedName("server_avatar")
    private String serverAvatar;
    @SerializedName("server_sex")
    private int serverSex;
    @SerializedName("server_age")
    private int serverAge;
    @SerializedName("server_level")
    private String serverLevel;
    @SerializedName("product_unit")
    private String productUnit;
    @SerializedName("member_avatar")
    private String memberAvatar;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_sex")
    private int memberSex;
    @SerializedName("member_age")
    private int memberAge;
    @SerializedName("product_thumb")
    private String  productThumb;
    @SerializedName("member_vip_level")
    private String memberVipLevel;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("out_trade_no")
    private String outTradeNo;
    /**
     * date, utime and timeout are longs, unlike String-typed fields such as beginTime, payTime and
     * itime; changing any of these types also means changing its writeLong/readLong or
     * writeString/readString pair in the parcel code.
     */
    private long date;
    @SerializedName("trade_no")
    private String tradeNo;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("pay_way")
    private String payWay;
    @SerializedName("coupon_id")
    private String couponId;
    private long utime;
    private String itime;
    private long timeout;
    @SerializedName("price_unit")
    private String priceUnit;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public float getPayFee() {
        return payFee;
    }

    public void setPayFee(float payFee) {
        this.payFee = payFee;
    }

    public float getDis_fee() {
        return dis_fee;
    }

    public void setDis_fee(float dis_fee) {
        this.dis_fee = dis_fee;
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

    public int getServerSex() {
        return serverSex;
    }

    public void setServerSex(int serverSex) {
        this.serverSex = serverSex;
    }

    public int getServerAge() {
        return serverAge;
    }

    public void setServerAge(int serverAge) {
        this.serverAge = serverAge;
    }

    public String getServerLevel() {
        return serverLevel;
    }

    public void setServerLevel(String serverLevel) {
        this.serverLevel = serverLevel;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(int memberSex) {
        this.memberSex = memberSex;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public String getMemberVipLevel() {
        return memberVipLevel;
    }

    public void setMemberVipLevel(String memberVipLevel) {
        this.memberVipLevel = memberVipLevel;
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

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * Leaves every String null and every number zero; Gson and hand-built instances start from
     * this state, so a key missing from the JSON keeps that default.
     */
    public OrderDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor, so the
        // CONTENTS_FILE_DESCRIPTOR flag never applies.
        return 0;
    }

    /**
     * Fields are written one after another with no names or tags, so the protected constructor
     * must read the same types in the same sequence. Inserting, removing or reordering a field on
     * one side only shifts every later read. For example, dropping writeString(desc) would make
     * the constructor put the orderUserId string into desc and misalign everything after it. Null
     * Strings round-trip, since writeString records null and readString returns it. flags is
     * unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.desc);
        dest.writeString(this.orderUserId);
        dest.writeInt(this.isShare);
        dest.writeString(this.beginTime);
        dest.writeInt(this.num);
        dest.writeString(this.skillId);
        dest.writeString(this.type);
        dest.writeInt(this.status);
        dest.writeFloat(this.totalFee);
        dest.writeFloat(this.payFee);
        dest.writeFloat(this.dis_fee);
        dest.writeString(this.serverId);
        dest.writeString(this.serverName);
        dest.writeString(this.serverAvatar);
        dest.writeInt(this.serverSex);
        dest.writeInt(this.serverAge);
        dest.writeString(this.serverLevel);
        dest.writeString(this.productUnit);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.memberName);
        dest.writeInt(this.memberSex);
        dest.writeInt(this.memberAge);
        // productThumb goes between memberAge and memberVipLevel, following its declaration spot
        // rather than its accessors; the readString at the same position in the constructor must
        // stay paired with this write.
        dest.writeString(this.productThumb);
        dest.writeString(this.memberVipLevel);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.outTradeNo);
        dest.writeLong(this.date);
        dest.writeString(this.tradeNo);
        dest.writeString(this.payTime);
        dest.writeString(this.payWay);
        dest.writeString(this.couponId);
        dest.writeLong(this.utime);
        dest.writeString(this.itime);
        dest.writeLong(this.timeout);
        dest.writeString(this.priceUnit);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; being protected, it is reached
     * from outside the package and subclasses through CREATOR.
     */
    protected OrderDetailBean(Parcel in) {
        this.orderId = in.readString();
        this.desc = in.readString();
        this.orderUserId = in.readString();
        this.isShare = in.readInt();
        this.beginTime = in.readString();
        this.num = in.readInt();
        this.skillId = in.readString();
        this.type = in.readString();
        this.status = in.readInt();
        this.totalFee = in.readFloat();
        this.payFee = in.readFloat();
        this.dis_fee = in.readFloat();
        this.serverId = in.readString();
        this.serverName = in.readString();
        this.serverAvatar = in.readString();
        this.serverSex = in.readInt();
        this.serverAge = in.readInt();
        this.serverLevel = in.readString();
        this.productUnit = in.readString();
        this.memberAvatar = in.readString();
        this.memberName = in.readString();
        this.memberSex = in.readInt();
        this.memberAge = in.readInt();
        this.productThumb = in.readString();
        this.memberVipLevel = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
        this.productType = in.readString();
        this.outTradeNo = in.readString();
        this.date = in.readLong();
        this.tradeNo = in.readString();
        this.payTime = in.readString();
        this.payWay = in.readString();
        this.couponId = in.readString();
        this.utime = in.readLong();
        this.itime = in.readString();
        this.timeout = in.readLong();
        this.priceUnit = in.readString();
    }

    /**
     * When unparcelling, for example from an Intent extra or a Bundle, the platform looks up this
     * public static field by the exact name CREATOR; renaming it or dropping static breaks that
     * lookup.
     */
    public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };
}
