package com.ralrora.yay.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Shares one RxPermissions instance across callers.
 */
public class PermissionUtils {
    private Activity context;

    public static RxPermissions getInstance(Activity context){
        // Later calls for the same Activity return the shared instance; a different Activity gets a new one.
        if (sSingleton == null || sActivity != context) {
            sSingleton = new RxPermissions(context);
            sActivity = context;
        }
        return sSingleton;
    }


    static RxPermissions sSingleton = null;

    private static Activity sActivity = null;

    PermissionUtils(Activity ctx) {
        context = ctx;
    }

}
