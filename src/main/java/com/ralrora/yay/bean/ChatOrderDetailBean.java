/*
 * Models one order as it comes from JSON: identifiers, description, quantity, status, fee amounts,
 * serving-member and ordering-member details, product fields, payment fields and timestamps. Gson
 * maps snake_case keys through @SerializedName and the other fields by their Java names. The class
 * is Parcelable, and writeToParcel and the protected Parcel constructor handle the same 38 fields
 * in the same sequence. Adding a field therefore means adding a write and a read at matching
 * positions in both.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatOrderDetailBean implements Parcelable {


    /**
     * _id : 5b612b38f3d118fdc80148b9
     * desc : $login$
     * is_share : 0
     * begin_time : 0
     * num : 1
     * skill_id : 5b6128708de8175470e77d0f
     * type : CHAT
     * status : 3
     * total_fee : 90
     * pay_fee : 90
     * dis_fee : 0
     * coupon_id : ""
     * server_sex : 1
     * server_age : 18
     * server_level : 皇冠⑧
     * product_unit : 次
     * member_sex : 1
     * member_age : 0
     * member_vip_level : ""
     * product_id : 5b6128708de8175470e77d11
     * product_name : 聊天技能
     * product_type : 0
     * date : 1533555000000
     * pay_time : 2018-08-06T11:23:16.000Z
     * pay_way : ALI_PAY
     * itime : 2018-08-06T11:22:48.987Z
     * utime : 1533555797459
     * timeout : 1533555800000
     * price_unit : 次
     */

    @SerializedName("_id")
    private String orderId;
    private String desc;//      String        是        无        订单描述
    /**
     * The JSON key member_id feeds orderUserId, and because Gson follows the annotation, renaming
     * the field leaves the mapping intact.
     */
    @SerializedName("member_id")
    private String orderUserId;//      String       时        无       下单用户id
    /**
     * This is kept as an int flag, so both the sample's 0 and an absent key leave 0.
     */
    @SerializedName("is_share")
    private int isShare;//      Integer         否        无       价格分享
    /**
     * This is declared as a String although the sample shows a bare number. Gson reads a numeric
     * token into a String field as its text, so 0 arrives as "0".
     */
    @SerializedName("begin_time")
    private String beginTime;//      Date           是        无       开始时间
    @SerializedName("product_thumb")
    private String productThumb;//                缩略图
    /**
     * This is the quantity as an int, and it is 0 when num is missing from the JSON.
     */
    private int num;//      Integer        是        无       数量
    @SerializedName("skill_id")
    private String skillId;//      ObjectID       是        无       ProductID
    private String type;//      String         是        无       产品类型
    /**
     * This class only stores and forwards the status code without interpreting it.
     */
    private int status;//        Integer        是        无       订单状态
    /**
     * The three fee fields are floats, so a JSON value of 90 becomes 90.0f and is carried with
     * writeFloat and readFloat.
     */
    @SerializedName("total_fee")
    private float totalFee;
    @SerializedName("pay_fee")
    private float payFee;
    /**
     * This keeps its snake_case Java name, so Gson needs no annotation, and its accessors are
     * getDis_fee and setDis_fee.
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
    @SerializedName("member_vip_level")
    private String memberVipLevel;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * productType is a String, so the sample's numeric 0 arrives as the text "0", as with
     * beginTime.
     */
    @SerializedName("product_type")
    private String productType;
    /**
     * outTradeNo and tradeNo come from keys absent in the sample above, so for such a response
     * both stay null.
     */
    @SerializedName("out_trade_no")
    private String outTradeNo;
    /**
     * This is held as a long because the sample's thirteen-digit values exceed the int range.
     */
    private long date;
    @SerializedName("trade_no")
    private String tradeNo;
    /**
     * payTime and itime stay as strings exactly as received, while date, utime and timeout are
     * longs. No conversion between the two forms happens in this class.
     */
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("pay_way")
    private String payWay;
    /**
     * This is filled only from the key coupon_id, so a key spelled any other way leaves it null.
     */
    @SerializedName("coupon_id")
    private String couponId;
    private long utime;
    private String itime;
    private long timeout;
    @SerializedName("price_unit")
    private String priceUnit;

    public String getProductThumb() {
        return productThumb;
    }

    public void setProductThumb(String productThumb) {
        this.productThumb = productThumb;
    }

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
     * Gson uses this no-arg constructor and then sets fields reflectively. Unmapped primitives
     * stay 0 and unmapped Strings stay null.
     */
    public ChatOrderDetailBean() {
    }

    /**
     * This returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order: strings with writeString, where null is allowed, and
     * ints, floats and longs with their matching primitive writers. The Parcel stores no field
     * names, so position alone identifies each value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.desc);
        dest.writeString(this.orderUserId);
        dest.writeInt(this.isShare);
        dest.writeString(this.beginTime);
        dest.writeString(this.productThumb);
        dest.writeInt(this.num);
        dest.writeString(this.skillId);
        dest.writeString(this.type);
        dest.writeInt(this.status);
        // The three fee floats go out consecutively and must be read back as three readFloat calls
        // in the same order. Reading one with a different primitive reader would shift every later
        // field.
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
        dest.writeString(this.memberVipLevel);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.outTradeNo);
        // date, utime and timeout are the only longs here. Each uses writeLong so that the
        // reader's readLong consumes exactly the bytes written.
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
     * Rebuilds an instance by reading values in the exact sequence writeToParcel produced them. It
     * is protected and is reached through CREATOR.
     */
    protected ChatOrderDetailBean(Parcel in) {
        this.orderId = in.readString();
        this.desc = in.readString();
        this.orderUserId = in.readString();
        this.isShare = in.readInt();
        this.beginTime = in.readString();
        this.productThumb = in.readString();
        this.num = in.readInt();
        this.skillId = in.readString();
        this.type = in.readString();
        this.status = in.readInt();
        // For example, a totalFee of 90.0, a payFee of 90.0 and a dis_fee of 0.0 written in that
        // order come back into the same three fields.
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
     * Android reads this static CREATOR field to rebuild orders from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ChatOrderDetailBean> CREATOR = new Creator<ChatOrderDetailBean>() {
        @Override
        public ChatOrderDetailBean createFromParcel(Parcel source) {
            return new ChatOrderDetailBean(source);
        }

        @Override
        public ChatOrderDetailBean[] newArray(int size) {
            return new ChatOrderDetailBean[size];
        }
    };
}
