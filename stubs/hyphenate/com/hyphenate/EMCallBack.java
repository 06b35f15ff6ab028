package com.hyphenate;

/**
 * Stand-in for the IM SDK's EMCallBack: the result of a login or logout of the local IM store.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
