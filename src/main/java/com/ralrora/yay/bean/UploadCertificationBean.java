/*
 * Holds the three strings the server returns before a video upload: the video's id, the upload
 * auth and the upload address. Each is read from a snake_case JSON key through SerializedName.
 */
package com.ralrora.yay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud upload ticket for a skill video.
 */
public class UploadCertificationBean {
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("upload_auth")
    private String uploadAuth;
    @SerializedName("upload_address")
    private String uploadAddress;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }
}
