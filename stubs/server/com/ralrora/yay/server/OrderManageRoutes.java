package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The orders a member bought or serves once placed: the lists by tab, the detail, the buyer's
 * finish, refund request and rating, the server's accepting and answer to a refund, and the
 * reasons offered for a cancel, a refund or a refusal. Each change tells the other side by a push
 * (the buyer "order", the server "order_receive").
 */
final class OrderManageRoutes implements RouteSet {

    /** The states a tab of the buyer's list ("status") holds; "all" is every state shown. */
    private static final Map<String, List<Integer>> BOUGHT_TABS = new HashMap<>();
    /** The same for the lists of the orders a member serves (type "server"). */
    private static final Map<String, List<Integer>> SERVED_TABS = new HashMap<>();
    /** The reason type of getReason.json (1 refund, 2 cancel, 3 refuse) by the app's word. */
    private static final Map<String, String> REASON_TYPES = new HashMap<>();

    static {
        BOUGHT_TABS.put("all", Arrays.asList(Orders.WAIT_PAY, Orders.WAIT_RECEIVE, Orders.WAIT_SERVE,
                Orders.IN_PROGRESS, Orders.FINISHED, Orders.COMMENTED, Orders.CANCELLED, Orders.REFUNDING,
                Orders.REFUNDED));
        BOUGHT_TABS.put("wait_pay", Arrays.asList(Orders.WAIT_PAY));
        BOUGHT_TABS.put("in_progress", Arrays.asList(Orders.WAIT_RECEIVE, Orders.WAIT_SERVE, Orders.IN_PROGRESS,
                Orders.REFUNDING));
        BOUGHT_TABS.put("finish", Arrays.asList(Orders.FINISHED, Orders.COMMENTED));
        SERVED_TABS.put("all", Arrays.asList(Orders.WAIT_RECEIVE, Orders.WAIT_SERVE, Orders.IN_PROGRESS,
                Orders.FINISHED, Orders.COMMENTED, Orders.CANCELLED, Orders.REFUNDING, Orders.REFUNDED));
        SERVED_TABS.put("wait_receive", Arrays.asList(Orders.WAIT_RECEIVE));
        SERVED_TABS.put("in_progress", Arrays.asList(Orders.WAIT_SERVE, Orders.IN_PROGRESS, Orders.REFUNDING));
        SERVED_TABS.put("finish", Arrays.asList(Orders.FINISHED, Orders.COMMENTED));
        REASON_TYPES.put("refund", "1");
        REASON_TYPES.put("cancel", "2");
        REASON_TYPES.put("refuse", "3");
    }

    @Override
    public void register(YayServer server) {
        server.get("/order/list.json", OrderManageRoutes::list);
        server.get("/order.json", OrderManageRoutes::detail);
        server.get("/setting/getReason.json", OrderManageRoutes::reasons);
        server.post("/order/finish.json", OrderManageRoutes::finish);
        server.post("/order/refund.json", OrderManageRoutes::refund);
        server.post("/comment/commentOrder.json", OrderManageRoutes::comment);
        server.post("/order/receiveOrder.json", OrderManageRoutes::receive);
        server.post("/order/handleRefund.json", OrderManageRoutes::handleRefund);
    }

    /**
     * A page of the member's orders in one tab, newest first: those it serves for type "server",
     * else those it bought.
     */
    private static Object list(Request request) throws Exception {
        String memberId = request.requireMember().optString("_id");
        boolean served = "server".equals(request.params().optString("type"));
        List<Integer> states = (served ? SERVED_TABS : BOUGHT_TABS).get(request.require("status"));
        if (states == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "订单状态错误");
        }
        Orders orders = new Orders(request.state());
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject order : served ? orders.served(memberId) : orders.bought(memberId)) {
            orders.expire(order);
            orders.start(order);
            if (states.contains(order.optInt("status"))) {
                shown.add(order);
            }
        }
        return request.page(shown);
    }

    private static Object detail(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = orders.require(request.require("order_id"), request.requireMember());
        orders.expire(order);
        orders.start(order);
        return order;
    }

    private static Object reasons(Request request) {
        String type = request.require("type");
        JSONArray texts = new JSONArray();
        for (JSONObject reason : request.state().table("reasons").where("type",
                REASON_TYPES.containsKey(type) ? REASON_TYPES.get(type) : type)) {
            texts.put(reason.optString("text"));
        }
        return texts;
    }

    /**
     * The buyer confirms the service done: the fee goes to the server's income, and the buyer
     * gets the order_finished message.
     */
    private static Object finish(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = bought(request, orders);
        orders.move(order, Orders.FINISHED, Orders.WAIT_SERVE, Orders.IN_PROGRESS);
        orders.settle(order);
        new Messages(request.state()).orderFinished(order);
        orders.tell(order, "server_id", "order_receive", "finish", "用户已确认完成订单");
        return order;
    }

    /**
     * The buyer asks for the fee back of an order its server accepted; the server answers.
     */
    private static Object refund(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = bought(request, orders);
        int status = order.optInt("status");
        orders.move(order, Orders.REFUNDING, Orders.WAIT_SERVE, Orders.IN_PROGRESS);
        order.put("refund_from", status).put("refund_apply_desc", request.require("refund_apply_desc"));
        orders.tell(order, "server_id", "order_receive", "refund", "用户申请退款");
        return order;
    }

    /**
     * The buyer rates a finished order (score 1 to 5, tags, a text, maybe anonymously); the
     * comment shows among its skill's comments.
     */
    private static Object comment(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = bought(request, orders);
        double score = request.params().optDouble("score", 0);
        if (score < 1 || score > 5) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "请为服务打分");
        }
        orders.move(order, Orders.COMMENTED, Orders.FINISHED);
        JSONArray tags = request.params().optJSONArray("tags");
        return new Comments(request.state()).add(order, request.params().optString("content"), score)
                .put("tags", tags == null ? new JSONArray() : tags)
                .put("anonymous", request.params().optInt("anonymous"));
    }

    /**
     * The server takes a paid order; it waits for its begin time, or is served at once.
     */
    private static Object receive(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = served(request, orders);
        orders.move(order, Orders.WAIT_SERVE, Orders.WAIT_RECEIVE);
        orders.start(order);
        orders.tell(order, "member_id", "order", "receive", order.optString("server_name") + "已接单");
        return order;
    }

    /**
     * The server answers a refund request: agreed (agree 1), the fee goes back to the buyer and
     * the order closes; refused, the order goes back to where it was.
     */
    private static Object handleRefund(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = served(request, orders);
        boolean agree = "1".equals(request.require("agree"));
        if (agree) {
            orders.move(order, Orders.REFUNDED, Orders.REFUNDING);
            orders.refund(order);
        } else {
            orders.move(order, order.optInt("refund_from", Orders.WAIT_SERVE), Orders.REFUNDING);
            orders.start(order);
        }
        orders.tell(order, "member_id", "order", agree ? "refund_agree" : "refund_refuse",
                agree ? "大神已同意退款" : "大神拒绝了退款");
        return order;
    }

    private static JSONObject bought(Request request, Orders orders) {
        return orders.require(request.require("order_id"), request.requireMember(), "member_id");
    }

    private static JSONObject served(Request request, Orders orders) {
        return orders.require(request.require("order_id"), request.requireMember(), "server_id");
    }
}
