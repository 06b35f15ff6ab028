package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for Umeng's SocializeUtils: shows and closes a progress dialog only while that is
 * safe, that is while its activity is not finishing.
 */
public class SocializeUtils {

    private SocializeUtils() {
    }

    public static void safeShowDialog(ProgressDialog dialog) {
        if (dialog != null && !dialog.isShowing() && !isFinishing(dialog.getContext())) {
            dialog.show();
        }
    }

    public static void safeCloseDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing() && !isFinishing(dialog.getContext())) {
            dialog.dismiss();
        }
    }

    private static boolean isFinishing(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
