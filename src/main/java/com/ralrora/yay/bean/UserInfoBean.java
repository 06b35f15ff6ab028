/*
 * Holds the signed-in member's profile, counters and credentials in one mutable object. Gson fills
 * it from JSON, mapping snake_case keys through SerializedName, or the all-fields constructor
 * fills it from stored values. Each field has a getter and a setter that assign directly, with no
 * checks. Only the avatar takes part in data binding: its getter is Bindable and its setter raises
 * a change event. The hobby and image lists are held by reference, so editing a returned list
 * edits this bean.
 */
package com.ralrora.yay.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in member, as login and member/info.json return it. It is also the row of the local
 * USER_INFO_BEAN table (UserInfoBeanDao), whose key is id; hobby and image are stored as JSON
 * text. The avatar is observable, so a new upload shows at once.
 */
public class UserInfoBean extends BaseObservable {

    /**
     * Boxed Long rather than long, so it can be null on a bean that has no local row yet. It is
     * separate from userId, which comes from the server.
     */
    private Long id;//本地表的行号
    @SerializedName("_id")
    private String userId;
    /**
     * Only login returns it, so a bean parsed from any later reply has a null token. If such a
     * copy replaces the stored bean without the token being carried over, later calls have no
     * token.
     */
    private String token;//登录后接口使用的凭证，只在登录时返回
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    private String background;//个人主页背景图
    private int sex;//0 男, 1 女
    private int age;
    @SerializedName("city_name")
    private String cityName;
    private String signature;
    private String mobilephone;
    @SerializedName("vip_level")
    private String vipLevel;
    /**
     * Balance and income stay strings as received; parse them before doing arithmetic or comparing
     * amounts.
     */
    private String balance;//余额
    private String income;//收入
    @SerializedName("coupon_num")
    private int couponNum;
    @SerializedName("att_num")
    private int attNum;//关注数
    @SerializedName("fans_num")
    private int fansNum;//粉丝数
    @SerializedName("is_auth")
    private int isAuth;//0 未实名认证
    @SerializedName("is_first")
    private int isFirst;//1 首次登录
    /**
     * Has no SerializedName, so Gson reads it from a key spelled exactly be_server; renaming the
     * field would silently leave it at 0.
     */
    private int be_server;//1 可接单
    @SerializedName("ease_password")
    private String easePassword;//环信密码
    @SerializedName("envelope_url")
    private String envelopeUrl;//抢红包页面
    /**
     * Both lists are stored and returned as the same object, and Gson leaves them null when their
     * key is absent.
     */
    private List<String> hobby;//兴趣
    private List<String> image;//相册

    public UserInfoBean() {
    }

    /**
     * Takes every field in declaration order, id first and image last. Code that builds a bean
     * from stored columns must pass them in this order, and a new field needs a new parameter here
     * as well.
     */
    public UserInfoBean(Long id, String userId, String token, String userName, String avatar, String background, int sex, int age, String cityName, String signature, String mobilephone, String vipLevel, String balance, String income, int couponNum, int attNum, int fansNum, int isAuth, int isFirst, int be_server, String easePassword, String envelopeUrl, List<String> hobby, List<String> image) {
        this.id = id;
        this.userId = userId;
        this.token = token;
        this.userName = userName;
        this.avatar = avatar;
        this.background = background;
        this.sex = sex;
        this.age = age;
        this.cityName = cityName;
        this.signature = signature;
        this.mobilephone = mobilephone;
        this.vipLevel = vipLevel;
        this.balance = balance;
        this.income = income;
        this.couponNum = couponNum;
        this.attNum = attNum;
        this.fansNum = fansNum;
        this.isAuth = isAuth;
        this.isFirst = isFirst;
        this.be_server = be_server;
        this.easePassword = easePassword;
        this.envelopeUrl = envelopeUrl;
        this.hobby = hobby;
        this.image = image;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Bindable lets layouts observe the avatar; views update only when setAvatar raises its change
     * event.
     */
    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // Raises the change that bound views listen for, so a new avatar shows without rebinding.
        // Setters of other fields raise nothing, so views showing those fields keep old values
        // until rebound.
        notifyPropertyChanged(7);
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getAttNum() {
        return attNum;
    }

    public void setAttNum(int attNum) {
        this.attNum = attNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getBe_server() {
        return be_server;
    }

    public void setBe_server(int be_server) {
        this.be_server = be_server;
    }

    public String getEasePassword() {
        return easePassword;
    }

    public void setEasePassword(String easePassword) {
        this.easePassword = easePassword;
    }

    public String getEnvelopeUrl() {
        return envelopeUrl;
    }

    public void setEnvelopeUrl(String envelopeUrl) {
        this.envelopeUrl = envelopeUrl;
    }

    public List<String> getHobby() {
        return hobby;
    }

    public void setHobby(List<String> hobby) {
        this.hobby = hobby;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
