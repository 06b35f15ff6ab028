package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's UTrack: the click and dismiss statistics of custom messages. No
 * statistics service is reached from this machine, so nothing is sent.
 */
public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    /**
     * The result of an alias call.
     */
    public interface ICallBack {

        void onMessage(boolean isSuccess, String message);
    }

    private UTrack() {
    }

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }

    public void trackMsgDismissed(UMessage message) {
    }
}
