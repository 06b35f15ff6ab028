/*
 * Gson fills this read-only holder from JSON and turns the product_level and product_server arrays
 * into lists of strings, which the getters return as stored.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A game with the levels and servers an account of it can have.
 */
public class GameProductDetailBean {
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_img")
    private String productImg;
    /**
     * Stays null when the reply has no product_level key, so callers reading the list must allow
     * for null.
     */
    @SerializedName("product_level")
    private List<String> productLevel;
    @SerializedName("product_server")
    private List<String> productServer;

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public List<String> getProductLevel() {
        return productLevel;
    }

    public List<String> getProductServer() {
        return productServer;
    }
}
