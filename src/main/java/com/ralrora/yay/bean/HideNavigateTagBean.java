/*
 * Holds one navigation tag (id and name) that Gson maps from JSON, where the key _id fills
 * hideNavigateId; it is not Parcelable, so it cannot be put into an Intent directly.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

public class HideNavigateTagBean {

    /**
     * _id	编号/标签id
     */
    @SerializedName("_id")
    private String hideNavigateId;
    /**
     * name	名称
     */
    private String name;

    /**
     * Lets callers build a tag locally, while the no-arg constructor serves Gson.
     */
    public HideNavigateTagBean(String hideNavigateId, String name) {
        this.hideNavigateId = hideNavigateId;
        this.name = name;
    }

    public HideNavigateTagBean() {}

    public String getHideNavigateId() {
        return hideNavigateId;
    }

    public void setHideNavigateId(String hideNavigateId) {
        this.hideNavigateId = hideNavigateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
