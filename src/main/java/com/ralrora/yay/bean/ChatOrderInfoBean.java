/*
 * Wraps a message payload made of a type string plus a nested order and a nested skill. Gson
 * builds each nested object from the JSON sub-objects order and skill, and each one rides inside
 * this object's Parcel as a nested Parcelable.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatOrderInfoBean implements Parcelable {

    /**
     * type : ANSWER
     * order : {"_id":"5b612b38f3d118fdc80148b9","desc":"$login$",
     * "is_share":0,"begin_time":"1970-01-01T00:00:00.000Z",
     * "num":1,"skill_id":"5b6128708de8175470e77d0f","type":"CHAT","status":3,"restools":[],
     * "total_fee":90,"pay_fee":90,"dis_fee":0,"memo":[],"couponId":"",
     * "server_sex":1,"server_age":18,"server_level":"皇冠⑧","product_unit":"次",
     * "member_sex":1,
     * "member_age":0,"member_vip_level":"","product_id":"5b6128708de8175470e77d11","product_name":"聊天技能",
     * "product_type":0,
     * "date":1533555000000,"pay_time":"2018-08-06T11:23:16.000Z","pay_way":"ALI_PAY",
     * "itime":"2018-08-06T11:22:48.987Z","utime":1533555797459,"timeout":1533555800000,"price_unit":"次"}
     * skill : {"_id":"5b6128708de8175470e77d0f","price":90,"num":99990,"total_fee":1,"product_id":"5b6128708de8175470e77d11","desc":"技能",
     * "is_clear":0,"product_type":0,"product_name":"聊天技能","price_unit":"次","product_unit":"次",
     * "server_level":9,"server_level_name":"皇冠⑧","shipping_fee_id":"",
     * "label":"","ext":{"skill":{},"voice":{"is_active":1,"price":10}},"sell":0,"order_sell":0,"order_all":0,"like_num":0,"itime":"2018-08-02T02:37:20.741Z","utime":1533174173002}
     */

    private String type;
    /**
     * Gson builds this from the nested order object. Because writeParcelable accepts it,
     * OrderDetailBean must implement Parcelable.
     */
    private OrderDetailBean order;
    /**
     * The skill sub-object is deserialized into this type, which also has to be Parcelable to be
     * written below.
     */
    private NormalOrderDetailBasicInfoBean skill;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OrderDetailBean getOrder() {
        return order;
    }

    public void setOrder(OrderDetailBean order) {
        this.order = order;
    }

    public NormalOrderDetailBasicInfoBean getSkill() {
        return skill;
    }

    public void setSkill(NormalOrderDetailBasicInfoBean skill) {
        this.skill = skill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeParcelable records the nested object's class name before its fields. A null order
        // or skill is written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.order, flags);
        dest.writeParcelable(this.skill, flags);
    }

    public ChatOrderInfoBean() {
    }

    /**
     * Reads type, order and skill in the order they were written. Each nested read is given that
     * class's ClassLoader so its CREATOR can be located.
     */
    protected ChatOrderInfoBean(Parcel in) {
        this.type = in.readString();
        this.order = in.readParcelable(OrderDetailBean.class.getClassLoader());
        this.skill = in.readParcelable(NormalOrderDetailBasicInfoBean.class.getClassLoader());
    }

    /**
     * This is the entry point Android calls when rebuilding from a Parcel, and it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<ChatOrderInfoBean> CREATOR = new Parcelable.Creator<ChatOrderInfoBean>() {
        @Override
        public ChatOrderInfoBean createFromParcel(Parcel source) {
            return new ChatOrderInfoBean(source);
        }

        @Override
        public ChatOrderInfoBean[] newArray(int size) {
            return new ChatOrderInfoBean[size];
        }
    };
}
