package com.alibaba.sdk.android.vod.upload.model;

/**
 * Stand-in for the Aliyun VOD upload SDK's UploadFileInfo: one queued file, where it goes (the
 * endpoint and bucket of the upload folder, the object named by the upload address) and how its
 * upload stands.
 */
public class UploadFileInfo {
    public static final String STATUS_INIT = "INIT";
    public static final String STATUS_UPLOADING = "UPLOADING";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILURE = "FAILURE";

    private final String mFilePath;
    private String mEndpoint;
    private String mBucket;
    private String mObject;
    private String mUploadAuth;
    private String mStatus = STATUS_INIT;

    public UploadFileInfo(String filePath) {
        mFilePath = filePath;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public void setEndpoint(String endpoint) {
        mEndpoint = endpoint;
    }

    public String getBucket() {
        return mBucket;
    }

    public void setBucket(String bucket) {
        mBucket = bucket;
    }

    public String getObject() {
        return mObject;
    }

    public void setObject(String object) {
        mObject = object;
    }

    public String getUploadAuth() {
        return mUploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        mUploadAuth = uploadAuth;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
