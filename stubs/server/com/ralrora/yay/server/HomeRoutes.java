package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tab: the recommend page, a product's skill list with its filters, the package courts
 * of a day, the rankings and the member's red-packet page.
 */
final class HomeRoutes implements RouteSet {

    /**
     * Categories on one page of the recommend list, as RecommendViewModel.PAGE_SIZE counts them.
     */
    private static final int CATEGORY_ROWS = 3;
    private static final int CATEGORY_SKILLS = 4;
    private static final int RECOMMENDED_USERS = 6;
    private static final int RECOMMENDED_COURTS = 3;

    @Override
    public void register(YayServer server) {
        server.get("/index/getSkill.json", HomeRoutes::recommend);
        server.get("/index/list.json", HomeRoutes::categories);
        server.get("/setting/hiddenNav.json", HomeRoutes::hiddenNavigates);
        server.get("/skill/list.json", HomeRoutes::skillList);
        server.get("/monopoly/product.json", HomeRoutes::courtProducts);
        server.get("/monopoly/list.json", HomeRoutes::courtList);
        server.get("/rank/list.json", HomeRoutes::ranks);
        server.page("/envelope.html", HomeRoutes::envelopePage);
    }

    /**
     * The most served skills taking orders, and the most served courts open today.
     */
    private static Object recommend(Request request) throws Exception {
        MemberSkills skills = new MemberSkills(request.state());
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject skill : skills.ofKind(MemberSkills.NORMAL)) {
            if (skill.optInt("receive_order") == 1 && users.size() < RECOMMENDED_USERS) {
                users.add(skill);
            }
        }
        List<JSONObject> courts = new Courts(request.state()).listings("today", new JSONObject());
        return new JSONObject()
                .put("recommend", new JSONArray(skills.listings(users)))
                .put("monopoly", new JSONArray(courts.subList(0, Math.min(RECOMMENDED_COURTS, courts.size()))));
    }

    /**
     * A page of the products, each with its most served skills (the list may be empty).
     */
    private static Object categories(Request request) throws Exception {
        MemberSkills skills = new MemberSkills(request.state());
        List<JSONObject> normal = skills.ofKind(MemberSkills.NORMAL);
        List<JSONObject> categories = new ArrayList<>();
        for (JSONObject product : request.state().table("skills").all()) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject skill : normal) {
                if (product.optString("_id").equals(skill.optString("product_id")) && list.size() < CATEGORY_SKILLS) {
                    list.add(skill);
                }
            }
            categories.add(new JSONObject()
                    .put("product_id", product.optString("_id"))
                    .put("name", product.optString("name"))
                    .put("list", new JSONArray(skills.listings(list))));
        }
        request.params().put("row", request.params().optInt("row", CATEGORY_ROWS));
        return request.page(categories);
    }

    /**
     * The home tabs the member (or a visitor) doesn't show.
     */
    private static Object hiddenNavigates(Request request) {
        List<JSONObject> hidden = request.state().table("navigates").all();
        hidden.removeAll(new Navigates(request.state()).shown(request.member()));
        return hidden;
    }

    /**
     * A page of the skills of a product (any product without product_id, or with the id of a nav
     * tag that is no product, such as 推荐) that match the filters:
     * type "new" lists the newest first, "activity" those of a welfare activity (Welfare), any other
     * type the most served first.
     */
    private static Object skillList(Request request) throws Exception {
        MemberSkills skills = new MemberSkills(request.state());
        JSONObject params = request.params();
        String productId = params.optString("product_id");
        if (request.state().table("skills").find(productId) == null) {
            productId = "";
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject skill : skills.ofKind(MemberSkills.NORMAL)) {
            if ((productId.isEmpty() || productId.equals(skill.optString("product_id")))
                    && skills.matches(skill, params.optString("sex"), params.optString("level"), params.optString("city_name"))) {
                found.add(skill);
            }
        }
        if ("new".equals(params.optString("type"))) {
            found.sort(Comparator.comparing((JSONObject skill) -> skill.optString("itime")).reversed());
        }
        if ("activity".equals(params.optString("type"))) {
            found = Welfare.takingPart(found);
        }
        return request.page(skills.listings(found));
    }

    /**
     * The products that have package courts, for the day (type "today" or "tomorrow"): is_end when
     * none of its courts is open that day; the default is the product of product_id (the one chosen)
     * where it is open that day, else the first product still open.
     */
    private static Object courtProducts(Request request) throws Exception {
        String day = day(request);
        List<JSONObject> courts = new MemberSkills(request.state()).ofKind(MemberSkills.MONOPOLY);
        JSONArray products = new JSONArray();
        JSONObject firstOpen = null;
        JSONObject chosenOpen = null;
        for (JSONObject product : request.state().table("skills").all()) {
            boolean has = false;
            boolean open = false;
            for (JSONObject court : courts) {
                if (product.optString("_id").equals(court.optString("product_id"))) {
                    has = true;
                    open |= Courts.opens(court, day);
                }
            }
            if (has) {
                JSONObject row = new JSONObject()
                        .put("_id", product.optString("_id"))
                        .put("name", product.optString("name"))
                        .put("is_end", open ? 0 : 1)
                        .put("is_default", 0);
                products.put(row);
                if (open && firstOpen == null) {
                    firstOpen = row;
                }
                if (open && product.optString("_id").equals(request.params().optString("product_id"))) {
                    chosenOpen = row;
                }
            }
        }
        JSONObject defaultProduct = chosenOpen != null ? chosenOpen : firstOpen;
        if (defaultProduct != null) {
            defaultProduct.put("is_default", 1);
        }
        return products;
    }

    /**
     * A page of the courts of a product (none without one) open on the day that match the
     * filters; receive_order "1" keeps only those that can be booked (is_reserved 1).
     */
    private static Object courtList(Request request) throws Exception {
        String day = day(request);
        if (request.params().optString("product_id").isEmpty()) {
            return new JSONArray();
        }
        return request.page(new Courts(request.state()).listings(day, request.params()));
    }

    private static Object ranks(Request request) throws Exception {
        JSONObject viewer = request.member();
        return new Ranks(request.state()).list(request.require("type"), viewer == null ? null : viewer.optString("_id"));
    }

    /**
     * The member's red-packet page: the red packets put on finished orders that are still there to
     * grab, each a link that grabs it (grab=ID), and those the member was given or grabbed, newest
     * first.
     */
    private static String envelopePage(ServerState state, Map<String, String> query) throws Exception {
        JSONObject member = query.containsKey("member_id") ? state.table("members").find(query.get("member_id")) : null;
        if (member == null) {
            return null;
        }
        String memberId = member.optString("_id");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>抢红包</title></head><body><h1>")
                .append(member.optString("user_name")).append("的红包</h1>");
        if (query.containsKey("grab")) {
            html.append("<p>").append(grab(state, memberId, query.get("grab"))).append("</p>");
        }
        html.append("<h2>可以抢的红包</h2><ul>");
        List<JSONObject> envelopes = state.table("envelopes").all();
        for (int i = envelopes.size() - 1; i >= 0; i--) {
            JSONObject envelope = envelopes.get(i);
            if (!envelope.has("object_id") && !memberId.equals(envelope.optString("member_id"))) {
                html.append("<li><a href=\"envelope.html?member_id=").append(memberId).append("&grab=")
                        .append(envelope.optString("_id")).append("\">").append(giver(state, envelope))
                        .append("的红包</a></li>");
            }
        }
        html.append("</ul><h2>我的红包</h2><ul>");
        for (int i = envelopes.size() - 1; i >= 0; i--) {
            if (memberId.equals(envelopes.get(i).optString("object_id"))) {
                html.append("<li>").append(giver(state, envelopes.get(i))).append(" ")
                        .append(envelopes.get(i).optString("fee")).append("元</li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }

    /**
     * The member takes a red packet still there to grab: its fee goes to the member's balance.
     */
    private static String grab(ServerState state, String memberId, String envelopeId) throws JSONException {
        JSONObject envelope = state.table("envelopes").find(envelopeId);
        if (envelope == null || envelope.has("object_id") || memberId.equals(envelope.optString("member_id"))) {
            return "红包已经被抢走了";
        }
        envelope.put("object_id", memberId);
        new Wallet(state).credit(memberId, Wallet.BALANCE, envelope.opt("fee"), "抢红包");
        return "抢到" + envelope.optString("fee") + "元";
    }

    private static String giver(ServerState state, JSONObject envelope) {
        JSONObject giver = state.table("members").find(envelope.optString("member_id"));
        return giver == null ? "" : giver.optString("user_name");
    }

    private static String day(Request request) {
        String day = request.require("type");
        if (!"today".equals(day) && !"tomorrow".equals(day)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "日期类型错误");
        }
        return day;
    }
}
