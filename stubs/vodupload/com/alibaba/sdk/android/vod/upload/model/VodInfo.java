package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

/**
 * Stand-in for the Aliyun VOD upload SDK's VodInfo: what the video service is told about a video.
 */
public class VodInfo {
    private String mTitle;
    private List<String> mTags;
    private String mUserData;
    private boolean mIsProcess;
    private boolean mIsShowWaterMark;
    private int mPriority;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTags(List<String> tags) {
        mTags = tags;
    }

    public void setUserData(String userData) {
        mUserData = userData;
    }

    public void setIsProcess(boolean isProcess) {
        mIsProcess = isProcess;
    }

    public void setIsShowWaterMark(boolean isShowWaterMark) {
        mIsShowWaterMark = isShowWaterMark;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }
}
