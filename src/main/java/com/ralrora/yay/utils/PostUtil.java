package com.ralrora.yay.utils;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

public class PostUtil {
    private static final long DELAY_MILLIS = 300;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows a load state after DELAY_MILLIS, so a quick answer does not flash the loading state
     * away at once.
     */
    public static void postCallbackDelayed(LoadService loadService, Class<? extends Callback> callback) {
        handler.postDelayed(() -> loadService.showCallback(callback), DELAY_MILLIS);
    }
}
