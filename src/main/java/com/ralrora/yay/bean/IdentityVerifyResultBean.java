/*
 * Holds an identity verification record: the ID images, the ID number, the member's name, the
 * withdrawal method and account, and the review status. Gson fills it from JSON, where
 * @SerializedName maps keys like id_front_img onto the shorter field names. It passes between
 * components as a Parcel. The parcel order differs from the declaration order: recordId, holdImg,
 * frontImg, idNumber, reverseImg, memberId, name, withdrawAccount, withdrawWay, memberName, then
 * status. writeToParcel and the Parcel constructor must keep that order identical.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields without an annotation, name and status, match JSON keys of the same spelling. A missing
 * status reads as 0, the same value the field's own comment gives to a pending review.
 */
public class IdentityVerifyResultBean implements Parcelable {
    /**
     * _id	认证记录编号
     */
    @SerializedName("_id")
    private String recordId;
    /**
     * withdraw_way	提现方式（alipay、wechat）
     */
    @SerializedName("withdraw_way")
    private String withdrawWay;
    /**
     * withdraw_account	提现账号
     */
    @SerializedName("withdraw_account")
    private String withdrawAccount;
    /**
     * member_name	会员充值账号
     */
    @SerializedName("member_name")
    private String memberName;
    /**
     * hold_id_img	手持证件照
     */
    @SerializedName("hold_id_img")
    private String holdImg;
    /**
     * id_front_img	身份证正面照
     */
    @SerializedName("id_front_img")
    private String frontImg;
    /**
     * id_reverse_img	身份证反面照
     */
    @SerializedName("id_reverse_img")
    private String reverseImg;
    /**
     * id_number	身份证号
     */
    @SerializedName("id_number")
    private String idNumber;
    /**
     * member_id	认证会员编号
     */
    @SerializedName("member_id")
    private String memberId;
    /**
     * name	会员姓名
     */
    private String name;
    /**
     * status	状态：0待审核，1通过，2拒绝
     */
    private int status;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getHoldImg() {
        return holdImg;
    }

    public void setHoldImg(String holdImg) {
        this.holdImg = holdImg;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getReverseImg() {
        return reverseImg;
    }

    public void setReverseImg(String reverseImg) {
        this.reverseImg = reverseImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWithdrawAccount() {
        return withdrawAccount;
    }

    public void setWithdrawAccount(String withdrawAccount) {
        this.withdrawAccount = withdrawAccount;
    }

    public String getWithdrawWay() {
        return withdrawWay;
    }

    public void setWithdrawWay(String withdrawWay) {
        this.withdrawWay = withdrawWay;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Gson and hand-built instances start from this constructor, with every string null and status
     * 0.
     */
    public IdentityVerifyResultBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is recordId, holdImg, frontImg, idNumber, reverseImg, and so on, not
        // declaration order. A new field must be inserted at the same position here and in the
        // constructor, or every read after it shifts onto the wrong field.
        dest.writeString(this.recordId);
        dest.writeString(this.holdImg);
        dest.writeString(this.frontImg);
        dest.writeString(this.idNumber);
        dest.writeString(this.reverseImg);
        dest.writeString(this.memberId);
        dest.writeString(this.name);
        dest.writeString(this.withdrawAccount);
        dest.writeString(this.withdrawWay);
        dest.writeString(this.memberName);
        // status is the only int and is written last, so the constructor's readInt must stay the
        // final read.
        dest.writeInt(this.status);
    }

    /**
     * Ten strings and one int are read in the exact order they were written; a null string written
     * by writeString comes back null from readString.
     */
    protected IdentityVerifyResultBean(Parcel in) {
        this.recordId = in.readString();
        this.holdImg = in.readString();
        this.frontImg = in.readString();
        this.idNumber = in.readString();
        this.reverseImg = in.readString();
        this.memberId = in.readString();
        this.name = in.readString();
        this.withdrawAccount = in.readString();
        this.withdrawWay = in.readString();
        this.memberName = in.readString();
        this.status = in.readInt();
    }

    /**
     * The platform rebuilds instances through this public static final CREATOR, and newArray
     * supplies empty arrays when typed arrays of this bean are read.
     */
    public static final Parcelable.Creator<IdentityVerifyResultBean> CREATOR = new Parcelable.Creator<IdentityVerifyResultBean>() {
        @Override
        public IdentityVerifyResultBean createFromParcel(Parcel source) {
            return new IdentityVerifyResultBean(source);
        }

        @Override
        public IdentityVerifyResultBean[] newArray(int size) {
            return new IdentityVerifyResultBean[size];
        }
    };
}
