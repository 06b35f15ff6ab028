package com.ralrora.yay.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.utils.VersionUtils;

/**
 * Status-bar look of a screen. Made once per screen (BaseActivity, BaseFragment); each call names
 * the screen it styles.
 */
public class TranslucentBarManager {

    public TranslucentBarManager(Activity activity) {
    }

    public TranslucentBarManager(Fragment fragment) {
    }

    /**
     * A see-through status bar over the page, which is laid out from the top of the screen.
     */
    public void translucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * A status bar painted in colorRes, with dark icons when that colour is light.
     */
    public void translucent(Activity activity, int colorRes) {
        if (!VersionUtils.hasLollipop()) return;
        Window window = activity.getWindow();
        int color = ContextCompat.getColor(activity, colorRes);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(ColorUtils.calculateLuminance(color) > 0.5
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The fragment's page under a status bar painted in colorRes. When its activity lays pages out
     * from the top of the screen (setTransparentBar), view is moved down by the bar's height so
     * the bar does not cover it.
     */
    public void translucent(Fragment fragment, View view, int colorRes) {
        Activity activity = fragment.getActivity();
        translucent(activity, colorRes);
        if ((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int barHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + barHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
