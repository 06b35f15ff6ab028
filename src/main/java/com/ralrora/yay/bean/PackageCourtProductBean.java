package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A game that has package courts; isDefault 1 is the one selected first, isEnd 1 marks a game whose
 * courts are over for the day.
 */
public class PackageCourtProductBean {
    @SerializedName("_id")
    private String productId;
    private String name;
    @SerializedName("is_default")
    private int isDefault;
    @SerializedName("is_end")
    private int isEnd;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsEnd() {
        return isEnd;
    }
}
