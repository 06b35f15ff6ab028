package com.ralrora.yay.server;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bids on random orders ("contends"): one row per member who contended an order, in the form
 * ContendedImmortalBean reads (its own _id, server_id the bidder, server_name, server_avatar, age,
 * level, price, unit, score, serve_num, fee_basal_num, video, voice, tags), with the order_id and
 * the skill_id the bidder serves it with.
 */
public final class Contends {

    private final ServerState mState;
    private final Table mTable;

    public Contends(ServerState state) {
        mState = state;
        mTable = state.table("contends");
    }

    public List<JSONObject> of(String orderId) {
        return mTable.where("order_id", orderId);
    }

    /**
     * The bid of the member on the order, or null.
     */
    public JSONObject find(String orderId, String serverId) {
        for (JSONObject bid : of(orderId)) {
            if (serverId.equals(bid.optString("server_id"))) {
                return bid;
            }
        }
        return null;
    }

    /**
     * The bidder's bid on a random order still waiting for bidders, with the bidder's skill of the
     * order's product; the buyer is told by a push (system/contended, the bid as its data).
     */
    public JSONObject add(JSONObject order, JSONObject bidder) throws JSONException {
        String bidderId = bidder.getString("_id");
        Orders orders = new Orders(mState);
        orders.expire(order);
        orders.check(order, Orders.WAIT_CONTEND);
        if (bidderId.equals(order.optString("member_id"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不能抢自己的订单");
        }
        if (find(order.getString("_id"), bidderId) != null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "你已经抢过这个订单了");
        }
        JSONObject skill = null;
        for (JSONObject own : mState.table("member_skills").where("member_id", bidderId)) {
            if (MemberSkills.NORMAL.equals(own.optString("kind"))
                    && own.optString("product_id").equals(order.optString("product_id"))) {
                skill = own;
            }
        }
        if (skill == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "你还没有开通这个技能");
        }
        JSONObject bid = mTable.insert(new JSONObject()
                .put("order_id", order.getString("_id"))
                .put("skill_id", skill.getString("_id"))
                .put("server_id", bidderId)
                .put("server_name", bidder.optString("user_name"))
                .put("server_avatar", bidder.optString("avatar"))
                .put("age", String.valueOf(bidder.optInt("age")))
                .put("level", skill.optString("level"))
                .put("price", skill.optString("price"))
                .put("unit", skill.optString("unit"))
                .put("score", new Comments(mState).score(skill.getString("_id")))
                .put("serve_num", skill.optInt("serve_num"))
                .put("fee_basal_num", skill.optInt("fee_basal_num"))
                .put("video", skill.optString("video"))
                .put("voice", skill.optString("voice"))
                .put("tags", skill.opt("tags")));
        new Pushes(mState).send(order.getString("member_id"), "system", "contended",
                bidder.optString("user_name") + "抢了你的订单", bid);
        return bid;
    }
}
