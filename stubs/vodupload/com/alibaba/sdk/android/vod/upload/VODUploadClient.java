package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

/**
 * Stand-in for the Aliyun VOD upload SDK's client: a queue of files uploaded one after another.
 */
public interface VODUploadClient {

    void init(VODUploadCallback callback);

    void addFile(String filePath, VodInfo vodInfo);

    /**
     * Gives the file whose upload is starting the upload auth and address (from the app's
     * backend), as onUploadStarted must.
     */
    void setUploadAuthAndAddress(UploadFileInfo uploadFileInfo, String uploadAuth, String uploadAddress);

    void start();
}
