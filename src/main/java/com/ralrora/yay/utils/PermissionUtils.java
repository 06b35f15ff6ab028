package com.ralrora.yay.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Shares one RxPermissions instance across callers.
 */
public class PermissionUtils {
    private Activity context;

    public static RxPermissions getInstance(Activity context){
        // Later calls ignore their argument and return the instance built for the first Activity.
        if (sSingleton == null) {
            sSingleton = new RxPermissions(context);
        }
        return sSingleton;
    }


    static RxPermissions sSingleton = null;

    PermissionUtils(Activity ctx) {
        context = ctx;
    }

}
