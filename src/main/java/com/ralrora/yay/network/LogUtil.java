package com.ralrora.yay.network;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's log: d and i lines under a tag (YAY when none is given), j for a JSON text printed
 * indented. The base library's log.LogUtil writes nothing and has no JSON form.
 */
public class LogUtil {
    private static final String TAG = "YAY";
    private static final int JSON_INDENT = 4;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Logs a JSON object or array indented; text that is not JSON is logged as an error.
     */
    public static void j(String json) {
        try {
            String text = json.trim();
            Log.d(TAG, text.startsWith("[") ? new JSONArray(text).toString(JSON_INDENT) : new JSONObject(text).toString(JSON_INDENT));
        } catch (JSONException e) {
            Log.e(TAG, "not JSON: " + json);
        }
    }
}
