package com.ralrora.yay.server;

import com.ralrora.yay.config.YayReleaseConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The social area: another member's home page, its skills and the gifts it received, following,
 * blocking, and inviting a member to open a package court.
 */
final class SocialRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/skill/serverSkill.json", SocialRoutes::serverSkills);
        server.get("/gift/receivedAll.json", SocialRoutes::receivedGifts);
        server.get("/gift/receivedList.json", SocialRoutes::receivedGiftList);
        server.post("/attention.json", SocialRoutes::follow);
        server.post("/attention/cancel.json", SocialRoutes::unfollow);
        server.post("/blacklist.json", SocialRoutes::block);
        server.post("/blacklist/cancel.json", SocialRoutes::unblock);
        server.get("/blacklist/list.json", SocialRoutes::blacklist);
        server.post("/skill/invite.json", SocialRoutes::invite);
    }

    /**
     * Another member's home page (GET /member/info.json, type "other"), as UserMainPageBean reads
     * it: the public part of the profile, whether the caller follows (is_att) and has blocked
     * (is_black) the member, whether it is signed in now, and the address its profile is shared at.
     */
    static Object memberPage(Request request) throws Exception {
        JSONObject member = other(request, request.require("other_id"));
        String id = member.getString("_id");
        String viewer = viewer(request);
        JSONObject page = new JSONObject();
        for (String key : new String[]{"_id", "user_name", "avatar", "age", "sex", "city_name", "vip_level",
                "signature", "hobby", "image", "fans_num", "be_server"}) {
            page.put(key, member.opt(key));
        }
        return page.put("is_att", new Follows(request.state()).follows(viewer, id) ? 1 : 0)
                .put("is_black", new Blacklist(request.state()).blocks(viewer, id) ? 1 : 0)
                .put("online", member.has("token") ? "在线" : "离线")
                .put("share_url", YayReleaseConfig.getHttpHostUrl() + "share.html?member_id=" + id);
    }

    /**
     * A member's skills (server_id): "common", the normal skills taking orders, as
     * NormalOrderDetailBasicInfoBean reads them; "monopoly", one row per product that has package
     * courts, with the member's court of it (skillId, empty when the member has none) and whether
     * the caller already invited the member to open one (is_invite).
     */
    private static Object serverSkills(Request request) throws Exception {
        String serverId = other(request, request.require("server_id")).getString("_id");
        ServerState state = request.state();
        MemberSkills skills = new MemberSkills(state);
        JSONArray common = new JSONArray();
        for (JSONObject skill : skills.ofKind(MemberSkills.NORMAL)) {
            if (serverId.equals(skill.optString("member_id")) && skill.optInt("receive_order") == 1) {
                JSONObject product = state.table("skills").find(skill.optString("product_id"));
                common.put(skills.listing(skill).put("product_type", product.optString("type")));
            }
        }
        Map<String, JSONObject> courts = new LinkedHashMap<>();
        for (JSONObject court : skills.ofKind(MemberSkills.MONOPOLY)) {
            String productId = court.optString("product_id");
            if (!courts.containsKey(productId) || serverId.equals(court.optString("member_id"))) {
                courts.put(productId, court);
            }
        }
        JSONArray monopoly = new JSONArray();
        Invites invites = new Invites(state);
        for (JSONObject court : courts.values()) {
            String productId = court.optString("product_id");
            JSONObject row = serverId.equals(court.optString("member_id"))
                    ? skills.listing(court).put("skillId", court.optString("_id"))
                    : new JSONObject().put("product_id", productId).put("skillId", "")
                    .put("product_name", state.table("skills").find(productId).optString("name"));
            monopoly.put(row.put("is_invite", invites.invited(viewer(request), serverId, productId) ? 1 : 0));
        }
        return new JSONObject().put("common", common).put("monopoly", monopoly);
    }

    /**
     * The gifts a member (object_id) received, one row per gift with its count, and their worth.
     */
    private static Object receivedGifts(Request request) throws Exception {
        List<JSONObject> gifts = received(request);
        int total = 0;
        for (JSONObject gift : gifts) {
            total += gift.getInt("price") * gift.getInt("num");
        }
        return new JSONObject().put("gift", new JSONArray(gifts)).put("total_fee", String.valueOf(total));
    }

    private static Object receivedGiftList(Request request) throws Exception {
        return received(request);
    }

    private static Object follow(Request request) throws Exception {
        new Follows(request.state()).follow(request.requireMember().getString("_id"), request.require("object"));
        return null;
    }

    private static Object unfollow(Request request) throws Exception {
        new Follows(request.state()).unfollow(request.requireMember().getString("_id"), request.require("object"));
        return null;
    }

    private static Object block(Request request) throws Exception {
        new Blacklist(request.state()).add(request.requireMember().getString("_id"), request.require("object"));
        return null;
    }

    private static Object unblock(Request request) throws Exception {
        new Blacklist(request.state()).remove(request.requireMember().getString("_id"), request.require("object"));
        return null;
    }

    private static Object blacklist(Request request) throws Exception {
        return request.page(new Blacklist(request.state()).blocked(request.requireMember().getString("_id")));
    }

    private static Object invite(Request request) throws Exception {
        JSONObject member = request.requireMember();
        String serverId = other(request, request.require("server_id")).getString("_id");
        new Invites(request.state()).invite(member, serverId, request.require("product_id"));
        return null;
    }

    /**
     * The gifts the member of object_id received, summed per gift, the most received first.
     */
    private static List<JSONObject> received(Request request) throws JSONException {
        String memberId = other(request, request.require("object_id")).getString("_id");
        Map<String, JSONObject> gifts = new LinkedHashMap<>();
        for (JSONObject record : request.state().table("gift_records").where("object_id", memberId)) {
            JSONObject gift = gifts.get(record.optString("gift_id"));
            if (gift == null) {
                gift = new JSONObject().put("title", record.optString("title")).put("img", record.optString("img"))
                        .put("price", record.optInt("price")).put("unit", record.optString("unit")).put("num", 0);
                gifts.put(record.optString("gift_id"), gift);
            }
            gift.put("num", gift.getInt("num") + 1);
        }
        List<JSONObject> list = new ArrayList<>(gifts.values());
        list.sort((a, b) -> b.optInt("num") - a.optInt("num"));
        return list;
    }

    private static JSONObject other(Request request, String memberId) {
        return request.state().table("members").require(memberId, "用户不存在");
    }

    /**
     * The id of the member who calls, null for a visitor.
     */
    private static String viewer(Request request) {
        JSONObject member = request.member();
        return member == null ? null : member.optString("_id");
    }
}
