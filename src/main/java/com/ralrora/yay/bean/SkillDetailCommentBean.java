/*
 * Gson fills this read-only comment from JSON and maps member_name and member_avatar to renamed
 * fields. score is a float, so a fractional rating survives, and a missing one reads 0.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A comment on a skill.
 */
public class SkillDetailCommentBean {
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_avatar")
    private String memberAvatar;
    private String content;
    private float score;

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getContent() {
        return content;
    }

    public float getScore() {
        return score;
    }
}
