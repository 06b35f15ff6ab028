package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The orders table ("orders"): each row an order in the form the app's OrderDetailBean reads
 * (type, the buyer under member_*, the server under server_*, skill_id and product_*, begin_time
 * as the app shows it and begin_stamp in seconds, num, total_fee the unit price, dis_fee what was
 * taken off, pay_fee what is paid, in 元), with its state as the app's order screens read
 * "status". Money moves with the state, through the Wallet: paying by balance takes pay_fee from
 * the buyer, a refund gives it back, a finished order adds it to the server's income.
 */
public final class Orders {

    /** A random order waiting for bidders, until its timeout (seconds); then it is cancelled. */
    public static final int WAIT_CONTEND = 0;
    /** 待付款. */
    public static final int WAIT_PAY = 1;
    /** 待确认 (the server's list: 待接单): paid, the server has yet to accept. */
    public static final int WAIT_RECEIVE = 2;
    /** 待服务: accepted, before the begin time. */
    public static final int WAIT_SERVE = 3;
    /** 进行中. */
    public static final int IN_PROGRESS = 4;
    /** 已完成, not rated yet. */
    public static final int FINISHED = 5;
    /** 已完成 and rated. */
    public static final int COMMENTED = 6;
    /** 已取消. */
    public static final int CANCELLED = -1;
    /** 退款中: the buyer asked for the money back, the server has to answer. */
    public static final int REFUNDING = -2;
    /** Refunded and closed (shown as 已取消). */
    public static final int REFUNDED = -3;

    /** A one-to-one order of a skill. */
    public static final String EXPLICIT = "explicit";
    /** A package court booked for a serve time. */
    public static final String MONOPOLY = "monopoly";
    /** A quick-match order: published for a product, servers bid, the buyer picks one. */
    public static final String RANDOM = "random";

    public static final String PRICE_UNIT = "元";
    /** How long a random order waits for bidders. */
    public static final long CONTEND_SECONDS = 600;

    private final Table mTable;
    private final Wallet mWallet;
    private final Pushes mPushes;

    public Orders(ServerState state) {
        mTable = state.table("orders");
        mWallet = new Wallet(state);
        mPushes = new Pushes(state);
    }

    /**
     * A new order of the member (the buyer), of the given type and state, with its number
     * (out_trade_no) and no server, product or fee yet: the caller adds those (setServer,
     * setBegin, product_*, num, fees).
     */
    public JSONObject create(String type, JSONObject member, int status) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject order = new JSONObject()
                .put("type", type)
                .put("status", status)
                .put("member_id", member.getString("_id"))
                .put("member_name", member.optString("user_name"))
                .put("member_avatar", member.optString("avatar"))
                .put("member_sex", member.optInt("sex"))
                .put("member_age", member.optInt("age"))
                .put("member_vip_level", member.optString("vip_level"))
                .put("out_trade_no", UUID.randomUUID().toString().replace("-", ""))
                .put("price_unit", PRICE_UNIT)
                .put("total_fee", 0)
                .put("pay_fee", 0)
                .put("dis_fee", 0)
                .put("itime", ServerState.time(now))
                .put("date", now)
                .put("utime", now);
        return mTable.insert(order);
    }

    /**
     * Makes the member the order's server, showing the level of the skill it serves with.
     */
    public void setServer(JSONObject order, JSONObject server, String level) throws JSONException {
        order.put("server_id", server.getString("_id"))
                .put("server_name", server.optString("user_name"))
                .put("server_avatar", server.optString("avatar"))
                .put("server_sex", server.optInt("sex"))
                .put("server_age", server.optInt("age"))
                .put("server_level", level);
    }

    /**
     * Sets when the service begins (seconds), as shown and as a time.
     */
    public void setBegin(JSONObject order, long seconds) throws JSONException {
        order.put("begin_time", ServerState.time(seconds)).put("begin_stamp", seconds);
    }

    public JSONObject find(String orderId) {
        return mTable.find(orderId);
    }

    /**
     * The order, which must exist and be the member's own (as buyer or as server).
     */
    public JSONObject require(String orderId, JSONObject member) {
        JSONObject order = mTable.find(orderId);
        String memberId = member.optString("_id");
        if (order == null || !(memberId.equals(order.optString("member_id"))
                || memberId.equals(order.optString("server_id")))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "订单不存在");
        }
        return order;
    }

    /**
     * The order, which must exist and have the member as its buyer (side "member_id") or its
     * server ("server_id").
     */
    public JSONObject require(String orderId, JSONObject member, String side) {
        JSONObject order = mTable.find(orderId);
        if (order == null || !member.optString("_id").equals(order.optString(side))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "订单不存在");
        }
        return order;
    }

    /**
     * The orders the member bought, newest first.
     */
    public List<JSONObject> bought(String memberId) {
        return newestFirst(mTable.where("member_id", memberId));
    }

    /**
     * The orders the member serves, newest first.
     */
    public List<JSONObject> served(String memberId) {
        return newestFirst(mTable.where("server_id", memberId));
    }

    /**
     * The member's random order still waiting for bidders, or null.
     */
    public JSONObject waitingRandom(String memberId) throws JSONException {
        for (JSONObject order : mTable.where("member_id", memberId)) {
            expire(order);
            if (RANDOM.equals(order.optString("type")) && order.optInt("status") == WAIT_CONTEND) {
                return order;
            }
        }
        return null;
    }

    /**
     * Cancels a random order whose wait for bidders is over.
     */
    public void expire(JSONObject order) throws JSONException {
        if (order.optInt("status") == WAIT_CONTEND && order.optLong("timeout") <= System.currentTimeMillis() / 1000) {
            move(order, CANCELLED, WAIT_CONTEND);
        }
    }

    /**
     * An accepted order whose begin time has come is being served.
     */
    public void start(JSONObject order) throws JSONException {
        if (order.optInt("status") == WAIT_SERVE && order.optLong("begin_stamp") <= System.currentTimeMillis() / 1000) {
            move(order, IN_PROGRESS, WAIT_SERVE);
        }
    }

    /**
     * Moves the order to the state "to" if it is in one of the states "from" (see check).
     */
    public void move(JSONObject order, int to, int... from) throws JSONException {
        check(order, from);
        order.put("status", to).put("utime", System.currentTimeMillis() / 1000);
    }

    /**
     * Fails, with the message the app shows, unless the order is in one of the given states.
     */
    public void check(JSONObject order, int... states) {
        int status = order.optInt("status");
        for (int allowed : states) {
            if (status == allowed) {
                return;
            }
        }
        throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "订单状态已改变，请刷新");
    }

    /**
     * Pays an order waiting for payment from the buyer's balance. A random order's server has
     * already taken it by bidding, so it waits for service; any other waits for its server to
     * accept.
     */
    public void payByBalance(JSONObject order) throws JSONException {
        check(order, WAIT_PAY);
        if (order.optDouble("pay_fee") > 0) {
            mWallet.debit(order.getString("member_id"), Wallet.BALANCE, order.get("pay_fee"), "支付订单");
        }
        move(order, RANDOM.equals(order.optString("type")) ? WAIT_SERVE : WAIT_RECEIVE, WAIT_PAY);
        order.put("pay_way", "balance").put("pay_time", ServerState.now());
    }

    /**
     * Gives a paid order's fee back to the buyer's balance.
     */
    public void refund(JSONObject order) throws JSONException {
        if (order.optDouble("pay_fee") > 0) {
            mWallet.credit(order.getString("member_id"), Wallet.BALANCE, order.get("pay_fee"), "订单退款");
        }
    }

    /**
     * Adds a finished order's fee to its server's income.
     */
    public void settle(JSONObject order) throws JSONException {
        if (order.optDouble("pay_fee") > 0) {
            mWallet.credit(order.getString("server_id"), Wallet.INCOME, order.get("pay_fee"), "订单收入");
        }
    }

    /**
     * Pushes a change of the order to its buyer (side "member_id") or its server ("server_id"):
     * the order's id and status as data.
     */
    public void tell(JSONObject order, String side, String type, String subType, String title)
            throws JSONException {
        mPushes.send(order.optString(side), type, subType, title,
                new JSONObject().put("order_id", order.optString("_id")).put("status", order.optInt("status")));
    }

    /**
     * The fee of num units at the price: one unit in every feeBasalNum is free (none when it is
     * 0), and a shared order costs 80%. Rounded to the cent.
     */
    public static double fee(double price, int num, int feeBasalNum, boolean share) {
        int free = feeBasalNum == 0 ? 0 : num / feeBasalNum;
        double fee = price * (num - free);
        return cents(share ? fee * 8 / 10 : fee);
    }

    public static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> orders) {
        List<JSONObject> sorted = new ArrayList<>(orders);
        Collections.reverse(sorted);
        return sorted;
    }
}
