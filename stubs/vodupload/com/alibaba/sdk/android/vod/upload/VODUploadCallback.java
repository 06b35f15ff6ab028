package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/**
 * Stand-in for the Aliyun VOD upload SDK's callback: how each queued file's upload goes.
 */
public abstract class VODUploadCallback {

    public abstract void onUploadStarted(UploadFileInfo uploadFileInfo);

    public abstract void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    public abstract void onUploadSucceed(UploadFileInfo info);

    public abstract void onUploadFailed(UploadFileInfo info, String code, String message);

    public abstract void onUploadRetry(String code, String message);

    public abstract void onUploadRetryResume();

    public abstract void onUploadTokenExpired();
}
