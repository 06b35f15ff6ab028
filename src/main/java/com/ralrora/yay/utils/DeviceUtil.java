/*
 * Reads the screen size from the system display metrics once, when the class loads; later changes
 * are not picked up.
 */
package com.ralrora.yay.utils;

import android.content.res.Resources;

/**
 * The screen's size in pixels.
 */
public class DeviceUtil {
    public static int sScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int sScreenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
