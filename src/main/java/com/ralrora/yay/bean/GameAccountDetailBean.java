/*
 * Holds a game account read from JSON by Gson and passes it between Android components as a
 * Parcelable. Gson fills the six string fields, three of them under the keys named in the
 * annotations. The class has no setters, so the getters only hand back what Gson or the Parcel put
 * there. writeToParcel and the protected Parcel constructor carry the fields in one fixed order,
 * and CREATOR is what Android calls to rebuild the bean.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One game account of the member. It also travels as JSON in a chat card.
 */
public class GameAccountDetailBean implements Parcelable {
    @SerializedName("_id")
    private String accountId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * Fields without an annotation are matched to JSON keys of the same name.
     */
    private String account;
    private String level;
    private String server;

    public String getAccountId() {
        return accountId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getAccount() {
        return account;
    }

    public String getLevel() {
        return level;
    }

    public String getServer() {
        return server;
    }

    /**
     * Written out because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public GameAccountDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this write order must match the read order in the
        // Parcel constructor. Swapping two writes would swap the values read back.
        dest.writeString(this.accountId);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.account);
        dest.writeString(this.level);
        dest.writeString(this.server);
    }

    protected GameAccountDetailBean(Parcel in) {
        this.accountId = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
        this.account = in.readString();
        this.level = in.readString();
        this.server = in.readString();
    }

    public static final Parcelable.Creator<GameAccountDetailBean> CREATOR = new Parcelable.Creator<GameAccountDetailBean>() {
        @Override
        public GameAccountDetailBean createFromParcel(Parcel source) {
            return new GameAccountDetailBean(source);
        }

        @Override
        public GameAccountDetailBean[] newArray(int size) {
            return new GameAccountDetailBean[size];
        }
    };
}
