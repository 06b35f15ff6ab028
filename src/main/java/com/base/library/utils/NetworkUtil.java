package com.base.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /**
     * Returns the active network, or null when there is none or the connectivity service is
     * unavailable.
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }

        return manager.getActiveNetworkInfo();
    }

    /**
     * Check if there is any connectivity to a mobile network
     */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Check if there is any connectivity to a Wifi network
     */
    public static boolean isWifiNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return (info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Only checks that an active network exists; its connection state is not read.
     */
    public static boolean isNetworkConnected(Context context) {
        return getActiveNetworkInfo(context) != null;
    }

    /**
     * Check if the active mobile network is roaming.
     */
    public static boolean isNetworkRoaming(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Roaming is reported only for mobile networks, so Wi-Fi always gives false.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE && info.isRoaming();
    }
}
