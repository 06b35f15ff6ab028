package com.ralrora.yay.server;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The message area: the order strip of a chat, gifts and red packets, game-account cards, the
 * reward hall, system messages, follows and fans.
 */
final class MessageRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/member/getSkillOrOrder.json", MessageRoutes::chatOrder);
        server.get("/gift/resource.json", MessageRoutes::gifts);
        server.post("/gift/give.json", MessageRoutes::giveGift);
        server.post("/envelope/explicit.json", MessageRoutes::giveRedPacket);
        server.get("/game/list.json", MessageRoutes::gameAccounts);
        server.get("/order/contendOrderList.json", MessageRoutes::rewardHall);
        server.post("/envelope/promote.json", MessageRoutes::promote);
        server.page("/envelope/give.html", MessageRoutes::promotePage);
        server.get("/message/list.json", MessageRoutes::messages);
        server.get("/attention/list.json", MessageRoutes::focusFans);
    }

    /**
     * What the chat with another member (object) shows above the messages: the latest order
     * between the two, placed (status 1 or on) by either of them, and the skill (skill_id, may be
     * empty) the chat was opened from.
     */
    private static Object chatOrder(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        String other = request.require("object");
        JSONObject latest = null;
        Orders orders = new Orders(request.state());
        for (JSONObject order : request.state().table("orders").all()) {
            boolean between = memberId.equals(order.optString("member_id")) && other.equals(order.optString("server_id"))
                    || other.equals(order.optString("member_id")) && memberId.equals(order.optString("server_id"));
            if (between) {
                orders.start(order);
                if (order.optInt("status") >= Orders.WAIT_PAY) {
                    latest = order;
                }
            }
        }
        JSONObject info = new JSONObject().put("type", latest == null ? "skill" : "order");
        if (latest != null) {
            info.put("order", latest);
        }
        String skillId = request.params().optString("skill_id");
        if (!skillId.isEmpty()) {
            JSONObject skill = request.state().table("member_skills").require(skillId, "技能不存在");
            JSONObject product = request.state().table("skills").find(skill.optString("product_id"));
            info.put("skill", new JSONObject(skill.toString())
                    .put("product_name", product == null ? "" : product.optString("name"))
                    .put("product_type", product == null ? "" : product.optString("type"))
                    .put("product_thumb", product == null ? "" : product.optString("thumb")));
        }
        return info;
    }

    private static Object gifts(Request request) {
        return new Gifts(request.state()).offered().all();
    }

    private static Object giveGift(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        return new Gifts(request.state()).give(memberId, request.require("gift_id"), request.require("object_id"));
    }

    private static Object giveRedPacket(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        return new Gifts(request.state()).giveRedPacket(memberId, request.require("fee"), request.require("object_id"));
    }

    private static Object gameAccounts(Request request) throws Exception {
        return new GameAccounts(request.state()).byGame(request.requireMember().getString("_id"));
    }

    private static Object rewardHall(Request request) throws Exception {
        return new RewardHall(request.state()).open(request.requireMember().getString("_id"));
    }

    private static Object promote(Request request) throws Exception {
        return new Gifts(request.state()).promote(request.requireMember(), request.require("order_id"),
                request.require("fee"));
    }

    /**
     * The page where the buyer puts a red packet on a finished order: the amount typed goes to the
     * app's bridge (android.deliveryRedPacket), which answers through turn(code, msg).
     */
    private static String promotePage(ServerState state, Map<String, String> query) {
        JSONObject order = state.table("orders").find(String.valueOf(query.get("order_id")));
        if (order == null) {
            return null;
        }
        return "<html><head><meta charset=\"utf-8\"><title>发红包</title></head><body><h1>"
                + order.optString("product_name") + "订单的晒单红包</h1>"
                + "<input id=\"fee\" type=\"number\" placeholder=\"红包金额\">"
                + "<button onclick=\"android.deliveryRedPacket(document.getElementById('fee').value)\">发红包</button>"
                + "<p id=\"result\"></p><script>function turn(code, msg) {"
                + " document.getElementById('result').innerText = code == 0 ? '红包已发出' : msg; }</script></body></html>";
    }

    private static Object messages(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        return request.page(new Messages(request.state()).of(memberId, request.require("type")));
    }

    /**
     * A page of the members the member follows (type "att") or of the member's fans ("fans"), as
     * MyFocusFansBean reads them; status 1 is a member signed in now.
     */
    private static Object focusFans(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        String type = request.require("type");
        if (!"att".equals(type) && !"fans".equals(type)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "类型错误");
        }
        List<JSONObject> members = new Follows(request.state()).list(memberId, type);
        JSONArray page = request.page(members);
        JSONArray result = new JSONArray();
        for (int i = 0; i < page.length(); i++) {
            JSONObject member = page.getJSONObject(i);
            result.put(new JSONObject()
                    .put("_id", member.getString("_id"))
                    .put("user_name", member.optString("user_name"))
                    .put("avatar", member.optString("avatar"))
                    .put("age", member.optInt("age"))
                    .put("sex", member.optInt("sex"))
                    .put("status", member.has("token") ? 1 : 0));
        }
        return result;
    }
}
