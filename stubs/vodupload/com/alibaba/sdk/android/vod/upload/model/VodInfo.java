package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

/**
 * Stand-in for the Aliyun VOD upload SDK's VodInfo: what the video service is told about a video.
 * The upload folder that stands for the service keeps only the file, so none of it goes anywhere.
 */
public class VodInfo {

    public void setTitle(String title) {
    }

    public void setTags(List<String> tags) {
    }

    public void setUserData(String userData) {
    }

    public void setIsProcess(boolean isProcess) {
    }

    public void setIsShowWaterMark(boolean isShowWaterMark) {
    }

    public void setPriority(int priority) {
    }
}
