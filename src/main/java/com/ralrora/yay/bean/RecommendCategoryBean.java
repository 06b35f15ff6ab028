package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A game on the recommend page with the skills offered in it.
 */
public class RecommendCategoryBean {
    @SerializedName("product_id")
    private String productId;
    private String name;
    private List<CategoryUserInfoBean> list;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public List<CategoryUserInfoBean> getList() {
        return list;
    }
}
