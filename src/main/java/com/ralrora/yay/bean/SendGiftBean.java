package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A gift that can be sent in chat; price is in Y coins per unit.
 */
public class SendGiftBean {
    @SerializedName("_id")
    private String giftId;
    private String title;
    private String img;
    private float price;
    private String unit;

    public String getGiftId() {
        return giftId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public float getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }
}
