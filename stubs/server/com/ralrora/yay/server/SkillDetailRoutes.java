package com.ralrora.yay.server;

import com.ralrora.yay.config.YayReleaseConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A skill's detail page (a normal skill or a package court), its comments, the hours a court can
 * be booked for, and the products a random order can be published for.
 */
final class SkillDetailRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/skill/info.json", SkillDetailRoutes::skillInfo);
        server.get("/monopoly/info.json", SkillDetailRoutes::courtInfo);
        server.get("/comment/skillCommentList.json", SkillDetailRoutes::comments);
        server.get("/monopoly/skillServeTime.json", SkillDetailRoutes::serveTimes);
        server.get("/product.json", SkillDetailRoutes::products);
    }

    /**
     * A normal skill with its member and the member's package courts.
     */
    private static Object skillInfo(Request request) throws Exception {
        JSONObject skill = skill(request, MemberSkills.NORMAL);
        return new JSONObject()
                .put("skill", detail(request.state(), skill))
                .put("member", member(request, skill.optString("member_id")))
                .put("monopoly", otherCourts(request.state(), skill));
    }

    /**
     * A package court (its id also under "skillId", as the court beans read it) with its member
     * and the member's other courts.
     */
    private static Object courtInfo(Request request) throws Exception {
        JSONObject court = skill(request, MemberSkills.MONOPOLY);
        return new JSONObject()
                .put("skill", detail(request.state(), court).put("skillId", court.optString("_id")))
                .put("member", member(request, court.optString("member_id")))
                .put("monopoly", otherCourts(request.state(), court));
    }

    private static Object comments(Request request) throws Exception {
        return new Comments(request.state()).ofSkill(request.require("skill_id"));
    }

    /**
     * The hours of the day ("today" or "tomorrow") the court can still be booked for.
     */
    private static Object serveTimes(Request request) throws Exception {
        return new Courts(request.state()).serveTimes(skill(request, MemberSkills.MONOPOLY), request.require("type"));
    }

    /**
     * The skill categories, each with its products under "sub".
     */
    private static Object products(Request request) throws Exception {
        JSONArray categories = new JSONArray();
        Table products = request.state().table("skills");
        for (JSONObject category : request.state().table("skill_categories").all()) {
            categories.put(new JSONObject(category.toString())
                    .put("sub", new JSONArray(products.where("category_id", category.optString("_id")))));
        }
        return categories;
    }

    /**
     * The member skill of the kind named by the request's skill_id.
     */
    private static JSONObject skill(Request request, String kind) {
        JSONObject skill = request.state().table("member_skills").find(request.require("skill_id"));
        if (skill == null || !kind.equals(skill.optString("kind"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "技能不存在");
        }
        return skill;
    }

    /**
     * The skill as the detail beans read it: with its product's name, type and thumb, its score
     * from the comments, and the address it is shared at.
     */
    private static JSONObject detail(ServerState state, JSONObject skill) throws JSONException {
        JSONObject detail = new JSONObject(skill.toString());
        JSONObject product = state.table("skills").find(skill.optString("product_id"));
        if (product != null) {
            detail.put("product_name", product.optString("name"))
                    .put("product_type", product.optString("type"))
                    .put("product_thumb", product.optString("thumb"));
        }
        return detail.put("score", new Comments(state).score(skill.optString("_id")))
                .put("h5_url", YayReleaseConfig.getHttpHostUrl() + "share.html?skill_id=" + skill.optString("_id"));
    }

    /**
     * The skill's member as the viewer sees it: whether the viewer follows (is_att) or blocks
     * (is_black) it.
     */
    private static JSONObject member(Request request, String memberId) throws JSONException {
        JSONObject member = request.state().table("members").require(memberId, "用户不存在");
        String viewer = request.member() == null ? "" : request.member().optString("_id");
        return Members.card(member)
                .put("original_avatar", member.optString("avatar"))
                .put("city_name", member.optString("city_name"))
                .put("is_att", new Follows(request.state()).follows(viewer, memberId) ? 1 : 0)
                .put("is_black", new Blacklist(request.state()).blocks(viewer, memberId) ? 1 : 0);
    }

    /**
     * The member's package courts other than this skill, as NormalSkillCourtBean reads them.
     */
    private static JSONArray otherCourts(ServerState state, JSONObject skill) throws JSONException {
        List<JSONObject> courts = new ArrayList<>();
        for (JSONObject court : state.table("member_skills").where("member_id", skill.optString("member_id"))) {
            if (MemberSkills.MONOPOLY.equals(court.optString("kind")) && !court.optString("_id").equals(skill.optString("_id"))) {
                courts.add(detail(state, court));
            }
        }
        return new JSONArray(courts);
    }
}
