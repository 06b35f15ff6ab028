package com.ralrora.yay.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open Activities, in the order they were created; BaseActivity adds each one in
 * onCreate and removes it in onDestroy.
 */
public class AppStackHelper {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open Activity, e.g. on logout before the login screen opens.
     */
    public static void popAllActivities() {
        // A copy, since a finishing Activity may leave the list while this loops.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
