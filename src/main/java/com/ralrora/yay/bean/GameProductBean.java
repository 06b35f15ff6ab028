/*
 * Gson reads a game's _id, product_name and product_img keys into these three string fields, which
 * can only be read through getters.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A game a member can add accounts for.
 */
public class GameProductBean {
    @SerializedName("_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_img")
    private String productImg;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }
}
