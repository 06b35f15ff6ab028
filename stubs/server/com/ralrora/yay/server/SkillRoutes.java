package com.ralrora.yay.server;

import org.json.JSONObject;

/**
 * The member's own skills: the verified ones and their settings, the price ladder and the
 * settings offered, applying for a skill and the ticket for uploading its video.
 */
final class SkillRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/skill/authenticated.json", SkillRoutes::verified);
        server.get("/skill/unAuthenticated.json", SkillRoutes::unverified);
        server.post("/skill/set.json", SkillRoutes::set);
        server.get("/skill/discountInfo.json", SkillRoutes::ladder);
        server.get("/setting.json", SkillRoutes::settings);
        server.post("/skill/apply.json", SkillRoutes::apply);
        server.get("/aliyun/getVideoUpToken.json", SkillRoutes::videoTicket);
    }

    private static Object verified(Request request) throws Exception {
        return new Skills(request.state()).of(request.requireMember().getString("_id"));
    }

    private static Object unverified(Request request) throws Exception {
        return new SkillApplications(request.state()).unverified(request.requireMember().getString("_id"));
    }

    /**
     * Type receive_order turns order taking on or off; type set applies the settings sent.
     */
    private static Object set(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        Skills skills = new Skills(request.state());
        JSONObject skill = skills.find(memberId, request.require("product_id"), request.params());
        switch (request.require("type")) {
            case "receive_order":
                skills.receiveOrder(memberId, skill.optString("product_id"), request.require("receive_order"));
                return null;
            case "set":
                skills.set(skill, request.params());
                return null;
            default:
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "设置类型错误");
        }
    }

    /**
     * The ladder of one of the member's skills (skill_id).
     */
    private static Object ladder(Request request) throws Exception {
        JSONObject skill = request.state().table("member_skills").find(request.require("skill_id"));
        if (skill == null || !request.requireMember().getString("_id").equals(skill.optString("member_id"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "技能不存在");
        }
        return new Skills(request.state()).ladder(skill);
    }

    /**
     * The settings named in fields (comma-joined), each from the row of seed/settings.json that
     * holds it.
     */
    private static Object settings(Request request) throws Exception {
        JSONObject values = new JSONObject();
        for (String field : request.require("fields").split(",")) {
            for (JSONObject row : request.state().table("settings").all()) {
                if (row.has(field.trim()) && !"_id".equals(field.trim())) {
                    values.put(field.trim(), row.get(field.trim()));
                }
            }
            if (!values.has(field.trim())) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "没有这项设置: " + field);
            }
        }
        return values;
    }

    private static Object apply(Request request) throws Exception {
        if (!"apply".equals(request.require("type"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "申请类型错误");
        }
        new SkillApplications(request.state()).apply(request.requireMember().getString("_id"), request.params());
        return null;
    }

    private static Object videoTicket(Request request) throws Exception {
        return new SkillApplications(request.state()).videoTicket(request.requireMember().getString("_id"),
                request.params().optString("video_title"), request.require("video_name"));
    }
}
