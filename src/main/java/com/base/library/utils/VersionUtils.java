package com.base.library.utils;

import android.os.Build;

public class VersionUtils {

    /**
     * True from Android 5.0 (API 21) on.
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
