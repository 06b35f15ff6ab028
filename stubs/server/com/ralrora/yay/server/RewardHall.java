package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reward hall: the random orders still waiting for bidders, shown to the members who serve
 * their product (a normal skill of it). Publishing one tells those members by a push
 * (order_contend/wait_contend), which puts the hall on their message list.
 */
public final class RewardHall {

    private final ServerState mState;

    public RewardHall(ServerState state) {
        mState = state;
    }

    /**
     * Tells every member who serves the order's product, the buyer aside, that it waits for
     * bidders.
     */
    public void announce(JSONObject order) throws JSONException {
        Set<String> servers = new HashSet<>();
        for (JSONObject skill : mState.table("member_skills").where("product_id", order.optString("product_id"))) {
            String serverId = skill.optString("member_id");
            if (MemberSkills.NORMAL.equals(skill.optString("kind")) && !serverId.equals(order.optString("member_id"))
                    && servers.add(serverId)) {
                new Pushes(mState).send(serverId, "order_contend", "wait_contend",
                        "有新的" + order.optString("product_name") + "悬赏订单",
                        new JSONObject().put("order_id", order.optString("_id")));
            }
        }
    }

    /**
     * The orders the member may still bid on, newest first, as GrabOrderCenterBean reads them
     * (server_sex is the sex the buyer asked for: 0, 1, or 2 for either).
     */
    public List<JSONObject> open(String memberId) throws JSONException {
        Set<String> products = new HashSet<>();
        for (JSONObject skill : mState.table("member_skills").where("member_id", memberId)) {
            if (MemberSkills.NORMAL.equals(skill.optString("kind"))) {
                products.add(skill.optString("product_id"));
            }
        }
        Orders orders = new Orders(mState);
        Contends contends = new Contends(mState);
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject order : mState.table("orders").where("type", Orders.RANDOM)) {
            orders.expire(order);
            if (order.optInt("status") == Orders.WAIT_CONTEND && products.contains(order.optString("product_id"))
                    && !memberId.equals(order.optString("member_id"))
                    && contends.find(order.getString("_id"), memberId) == null) {
                open.add(0, new JSONObject(order.toString()).put("server_sex", order.optInt("sex", 2)));
            }
        }
        return open;
    }
}
