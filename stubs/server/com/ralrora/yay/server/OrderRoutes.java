package com.ralrora.yay.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Placing orders (one-to-one, a package court, a random order), the bids on a random order and
 * picking one of them, cancelling, and paying. The server hears of a choice, a payment and a
 * cancel by a push ("order_receive").
 */
final class OrderRoutes implements RouteSet {

    /** The status contendOrderInfo answers with when the member has no random order waiting. */
    private static final int NO_RANDOM_ORDER = 1;

    @Override
    public void register(YayServer server) {
        server.post("/order/explicit.json", OrderRoutes::explicit);
        server.post("/order/random.json", OrderRoutes::random);
        server.get("/order/contendOrderInfo.json", OrderRoutes::contendInfo);
        server.post("/order/contendOrder.json", OrderRoutes::contend);
        server.post("/order/selectServer.json", OrderRoutes::selectServer);
        server.post("/order/cancel.json", OrderRoutes::cancel);
        server.post("/pay.json", OrderRoutes::pay);
    }

    /**
     * An order of a member skill: num units of a normal skill, or one hour of a package court. The
     * fee the app worked out must be the server's: the price of the units less the free ones,
     * 80% for a shared order, else less the coupon.
     */
    private static Object explicit(Request request) throws Exception {
        JSONObject member = request.requireMember();
        ServerState state = request.state();
        JSONObject skill = state.table("member_skills").require(request.require("skill_id"), "技能不存在");
        if (skill.optString("member_id").equals(member.optString("_id"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不能给自己下单");
        }
        if (skill.optInt("receive_order") == 0) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "对方暂停接单");
        }
        long begin = number(request.require("begin_time"));
        boolean court = MemberSkills.MONOPOLY.equals(skill.optString("kind"));
        if (court && !new Courts(state).bookable(skill, begin)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "该时段不可预订");
        }
        int num = court ? 1 : (int) number(request.require("num"));
        if (num < 1) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "数量错误");
        }
        boolean share = !court && request.params().optInt("is_share") == 1;
        double price = Double.parseDouble(skill.optString("price"));
        double fee = court ? price : Orders.fee(price, num, skill.optInt("fee_basal_num"), share);
        Coupons coupons = new Coupons(state);
        String couponId = request.params().optString("coupon_id");
        JSONObject coupon = share || couponId.isEmpty() ? null : coupons.usable(member.optString("_id"), couponId);
        if (coupon != null) {
            fee = Orders.cents(Coupons.apply(coupon, fee));
        }
        if (Math.abs(fee - request.params().optDouble("fee", -1)) >= 0.01) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "订单金额有误");
        }
        Orders orders = new Orders(state);
        JSONObject order = orders.create(court ? Orders.MONOPOLY : Orders.EXPLICIT, member, Orders.WAIT_PAY);
        orders.setServer(order, state.table("members").find(skill.optString("member_id")), skill.optString("level"));
        orders.setBegin(order, begin);
        product(state, order, skill.optString("product_id"), skill.optString("product_unit"));
        order.put("skill_id", skill.optString("_id"))
                .put("num", num)
                .put("is_share", share ? 1 : 0)
                .put("desc", request.params().optString("desc"))
                .put("total_fee", price)
                .put("pay_fee", fee)
                .put("dis_fee", Orders.cents(price * num - fee))
                .put("coupon_id", coupon == null ? "" : couponId);
        if (coupon != null) {
            coupons.use(coupon);
        }
        return order;
    }

    /**
     * A random order for a product, waiting for bidders until its timeout; one at a time.
     */
    private static Object random(Request request) throws Exception {
        JSONObject member = request.requireMember();
        Orders orders = new Orders(request.state());
        if (orders.waitingRandom(member.optString("_id")) != null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "你还有一个订单在等待接单");
        }
        String productId = request.require("product_id");
        request.state().table("skills").require(productId, "技能不存在");
        long begin = number(request.require("begin_time"));
        int num = (int) number(request.require("num"));
        if (num < 1) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "数量错误");
        }
        JSONObject params = request.params();
        JSONObject order = orders.create(Orders.RANDOM, member, Orders.WAIT_CONTEND);
        orders.setBegin(order, begin);
        product(request.state(), order, productId, "");
        order.put("num", num)
                .put("is_share", params.optInt("is_share"))
                .put("desc", params.optString("desc"))
                .put("sex", params.optString("sex"))
                .put("game_level", params.optString("game_level"))
                .put("game_server", params.opt("game_server"))
                .put("tags", params.opt("tags"))
                .put("timeout", System.currentTimeMillis() / 1000 + Orders.CONTEND_SECONDS);
        new RewardHall(request.state()).announce(order);
        return order;
    }

    /**
     * The member's random order waiting for bidders, with its bids.
     */
    private static Object contendInfo(Request request) throws Exception {
        JSONObject order = new Orders(request.state()).waitingRandom(request.requireMember().optString("_id"));
        if (order == null) {
            throw new ApiException(NO_RANDOM_ORDER, "没有等待接单的订单");
        }
        return new JSONObject()
                .put("orderInfo", order)
                .put("serverInfo", new JSONArray(new Contends(request.state()).of(order.optString("_id"))));
    }

    /**
     * The signed-in member bids on a random order.
     */
    private static Object contend(Request request) throws Exception {
        JSONObject order = new Orders(request.state()).find(request.require("order_id"));
        if (order == null || !Orders.RANDOM.equals(order.optString("type"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "订单不存在");
        }
        return new Contends(request.state()).add(order, request.requireMember());
    }

    /**
     * The buyer takes one of the bids on its random order: the bidder becomes the server, and
     * the order is priced at the bidder's rate and waits for payment.
     */
    private static Object selectServer(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = bought(request, orders);
        orders.expire(order);
        orders.check(order, Orders.WAIT_CONTEND);
        JSONObject bid = new Contends(request.state()).find(order.optString("_id"), request.require("server_id"));
        if (bid == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "该大神没有抢这个订单");
        }
        double price = Double.parseDouble(bid.optString("price"));
        int num = order.optInt("num");
        double fee = Orders.fee(price, num, bid.optInt("fee_basal_num"), order.optInt("is_share") == 1);
        orders.setServer(order, request.state().table("members").find(bid.optString("server_id")), bid.optString("level"));
        order.put("skill_id", bid.optString("skill_id"))
                .put("total_fee", price)
                .put("pay_fee", fee)
                .put("dis_fee", Orders.cents(price * num - fee));
        orders.move(order, Orders.WAIT_PAY, Orders.WAIT_CONTEND);
        orders.tell(order, "server_id", "order_receive", "selected", "你抢的订单被选中了");
        return order;
    }

    /**
     * The buyer cancels an order before its server accepted it; a paid one is refunded.
     */
    private static Object cancel(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = bought(request, orders);
        orders.expire(order);
        boolean paid = order.optInt("status") == Orders.WAIT_RECEIVE;
        orders.move(order, Orders.CANCELLED, Orders.WAIT_CONTEND, Orders.WAIT_PAY, Orders.WAIT_RECEIVE);
        order.put("cancel_desc", request.params().optString("cancel_desc"));
        if (paid) {
            orders.refund(order);
            orders.tell(order, "server_id", "order_receive", "cancel", "用户取消了订单");
        }
        return order;
    }

    /**
     * Pays an order waiting for payment: by balance at once; by WeChat or Alipay the reply holds
     * what the app hands to the payment service (a prepay id, an order string), and the order
     * waits for that service's notice.
     */
    private static Object pay(Request request) throws Exception {
        Orders orders = new Orders(request.state());
        JSONObject order = bought(request, orders);
        String payWay = request.require("pay_way");
        if ("balance".equals(payWay)) {
            orders.payByBalance(order);
            orders.tell(order, "server_id", "order_receive", "pay", "你有新的订单");
            return order;
        }
        orders.check(order, Orders.WAIT_PAY);
        String tradeNo = order.optString("out_trade_no");
        String payInfo;
        if ("wechat".equals(payWay)) {
            payInfo = "wx" + tradeNo;
        } else if ("alipay".equals(payWay)) {
            payInfo = "out_trade_no=" + tradeNo + "&total_amount=" + order.optDouble("pay_fee")
                    + "&subject=" + order.optString("product_name");
        } else {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不支持的支付方式");
        }
        order.put("pay_way", payWay);
        return new JSONObject().put("pay_info", payInfo);
    }

    /**
     * The order of the request's order_id, which the signed-in member bought.
     */
    private static JSONObject bought(Request request, Orders orders) {
        JSONObject member = request.requireMember();
        return orders.require(request.require("order_id"), member, "member_id");
    }

    /**
     * The product's name, type, thumb and unit on the order.
     */
    private static void product(ServerState state, JSONObject order, String productId, String unit)
            throws JSONException {
        JSONObject product = state.table("skills").find(productId);
        order.put("product_id", productId)
                .put("product_name", product.optString("name"))
                .put("product_type", product.optString("type"))
                .put("product_thumb", product.optString("thumb"))
                .put("product_unit", unit.isEmpty() ? product.optString("unit") : unit);
    }

    private static long number(String value) {
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "参数错误");
        }
    }
}
