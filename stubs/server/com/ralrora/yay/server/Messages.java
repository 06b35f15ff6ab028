package com.ralrora.yay.server;

import com.ralrora.yay.config.YayReleaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messages the backend leaves a member ("messages": member_id, type, sub_type, title, msg,
 * itime and the sub type's data, as SystemMessageBean reads them). Each one also goes to the
 * member's device as a push of the same type and sub type, which puts it on the message list.
 */
public final class Messages {

    private final ServerState mState;
    private final Table mMessages;

    public Messages(ServerState state) {
        mState = state;
        mMessages = state.table("messages");
    }

    /**
     * Leaves the member a system message; data (may be null) is the sub type's payload, such as
     * the order of an order_finished message.
     */
    public JSONObject system(String memberId, String subType, String title, String msg, JSONObject data)
            throws JSONException {
        JSONObject message = new JSONObject()
                .put("member_id", memberId)
                .put("type", "system")
                .put("sub_type", subType)
                .put("title", title)
                .put("msg", msg)
                .put("itime", ServerState.now());
        if (data != null) {
            message.put("data", data);
        }
        mMessages.insert(message);
        new Pushes(mState).send(memberId, "system", subType, title, data);
        return message;
    }

    /**
     * Tells the buyer its order is finished, with the page where it may promote the order with a
     * red packet (give_envelope_url).
     */
    public void orderFinished(JSONObject order) throws JSONException {
        String orderId = order.getString("_id");
        system(order.getString("member_id"), "order_finished", "订单已完成",
                "你的" + order.optString("product_name") + "订单已完成，发个红包分享一下吧",
                new JSONObject()
                        .put("order_id", orderId)
                        .put("give_envelope_url", YayReleaseConfig.getHttpHostUrl() + "envelope/give.html?order_id=" + orderId));
    }

    /**
     * The member's messages of the type, newest first.
     */
    public List<JSONObject> of(String memberId, String type) {
        List<JSONObject> messages = new ArrayList<>();
        for (JSONObject message : mMessages.where("member_id", memberId)) {
            if (type.equals(message.optString("type"))) {
                messages.add(message);
            }
        }
        Collections.reverse(messages);
        return messages;
    }
}
