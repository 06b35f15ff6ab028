/*
 * Holds the contact strings and the version string shown to users. Gson fills it from JSON,
 * mapping three snake_case keys through @SerializedName and the rest by field name. It travels
 * between components as a Parcelable, and writeToParcel and the Parcel constructor must list the
 * six strings in the same order.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AboutUsBean implements Parcelable{

    /**
     * auth_qq :
     * cooperation_qq :
     * email :
     * micro_blog :
     * wechat :
     */

    @SerializedName("auth_qq")
    private String authQq;//认证qq
    @SerializedName("cooperation_qq")
    private String cooperationQq;//合作qq
    private String email;//官方邮箱
    @SerializedName("micro_blog")
    private String microBlog;//微博号
    private String wechat;//官方微信号
    /**
     * version is not among the keys in the sample above, so when a response omits it, Gson leaves
     * it null.
     */
    private String version;//app版本

    public String getAuthQq() {
        return authQq;
    }

    public void setAuthQq(String authQq) {
        this.authQq = authQq;
    }

    public String getCooperationQq() {
        return cooperationQq;
    }

    public void setCooperationQq(String cooperationQq) {
        this.cooperationQq = cooperationQq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMicroBlog() {
        return microBlog;
    }

    public void setMicroBlog(String microBlog) {
        this.microBlog = microBlog;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order, and the Parcel constructor reads them back by
     * position alone. A null string survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authQq);
        dest.writeString(this.cooperationQq);
        dest.writeString(this.email);
        dest.writeString(this.microBlog);
        dest.writeString(this.wechat);
        dest.writeString(this.version);
    }

    public AboutUsBean() {
    }

    protected AboutUsBean(Parcel in) {
        this.authQq = in.readString();
        this.cooperationQq = in.readString();
        this.email = in.readString();
        this.microBlog = in.readString();
        this.wechat = in.readString();
        this.version = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<AboutUsBean> CREATOR = new Parcelable.Creator<AboutUsBean>() {
        @Override
        public AboutUsBean createFromParcel(Parcel source) {
            return new AboutUsBean(source);
        }

        @Override
        public AboutUsBean[] newArray(int size) {
            return new AboutUsBean[size];
        }
    };
}
