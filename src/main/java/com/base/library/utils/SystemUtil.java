package com.base.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemUtil {

    /**
     * dp to pixels at the screen's density, rounded: 10 dp at density 3.0 is 30 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Hides the soft keyboard of the focused view of an Activity; any other Context has no window
     * to hide it from, so nothing happens.
     */
    public static void hiddenSoftKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                inputMethodManager(context).hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows the soft keyboard for whichever window has focus, a dialog's included.
     */
    public static void showSoftKeyboard(Activity activity) {
        inputMethodManager(activity).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Shows the soft keyboard for view, which should already hold the focus.
     */
    public static void showSoftKeyboard(Context context, View view) {
        inputMethodManager(context).showSoftInput(view, 0);
    }

    /**
     * Whether the soft keyboard is up for view's window. Android only tells this by hiding it, so
     * a keyboard that was up is shown again at once.
     */
    public static boolean isSHowKeyboard(Context context, View view) {
        InputMethodManager imm = inputMethodManager(context);
        if (imm.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            imm.showSoftInput(view, 0);
            return true;
        }
        return false;
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
