package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for Umeng push's UMessage: a push message as the push service sends it, JSON of the
 * form {"display_type": "notification" or "custom", "body": {"title", "text", "ticker", "custom"}}.
 * A notification is shown to the user; a custom message goes to the app alone. custom carries the
 * app's own payload.
 */
public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    public final String display_type;
    public final String title;
    public final String text;
    public final String ticker;
    public final String custom;

    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        custom = body.optString("custom");
    }
}
