package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push outbox ("pushes"): what the backend sends a member through the push service when an
 * order or system event concerns it, in the push service's message form (display_type, body with
 * title, text, ticker and custom; custom is the app's JSON payload: type, sub_type, title, data).
 * The push stand-in hands a member's messages on to the device.
 */
public final class Pushes {

    private final Table mTable;

    public Pushes(ServerState state) {
        mTable = state.table("pushes");
    }

    /**
     * Queues a message for the member: type and subType as PushHelper routes them, title shown,
     * data (may be null) carried in the payload.
     */
    public void send(String memberId, String type, String subType, String title, JSONObject data)
            throws JSONException {
        JSONObject custom = new JSONObject()
                .put("type", type)
                .put("sub_type", subType)
                .put("title", title);
        if (data != null) {
            custom.put("data", data);
        }
        JSONObject body = new JSONObject()
                .put("title", title)
                .put("text", title)
                .put("ticker", title)
                .put("custom", custom.toString());
        mTable.insert(new JSONObject()
                .put("member_id", memberId)
                .put("display_type", "notification")
                .put("body", body));
    }

    /**
     * The member's queued messages, oldest first; they leave the outbox.
     */
    public List<JSONObject> take(String memberId) {
        List<JSONObject> messages = new ArrayList<>(mTable.where("member_id", memberId));
        for (JSONObject message : messages) {
            mTable.remove(message);
        }
        return messages;
    }
}
