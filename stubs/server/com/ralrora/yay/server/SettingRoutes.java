package com.ralrora.yay.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The settings screens: identity verification, feedback, about us and customer service.
 */
final class SettingRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.get("/auth.json", SettingRoutes::auth);
        server.post("/auth.json", SettingRoutes::submitAuth);
        server.post("/member/feedback.json", SettingRoutes::feedback);
        server.get("/setting/aboutUs.json", request -> setting(request, "about_us"));
        server.get("/setting/service.json", request -> setting(request, "service"));
    }

    /**
     * The member's verification, or an empty list when it has none (no record to read).
     */
    private static Object auth(Request request) throws Exception {
        JSONObject auth = new Identity(request.state()).of(request.requireMember().getString("_id"));
        return auth == null ? new JSONArray() : auth;
    }

    private static Object submitAuth(Request request) throws Exception {
        new Identity(request.state()).submit(request.requireMember(), request.params());
        return null;
    }

    private static Object feedback(Request request) throws Exception {
        String memberId = request.requireMember().getString("_id");
        String content = request.require("content");
        if (content.trim().isEmpty()) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "反馈内容不能为空");
        }
        request.state().table("feedbacks").insert(new JSONObject()
                .put("member_id", memberId)
                .put("content", content)
                .put("itime", ServerState.now()));
        return null;
    }

    /**
     * A row of seed/settings.json without its id.
     */
    private static Object setting(Request request, String id) throws Exception {
        JSONObject setting = new JSONObject(request.state().table("settings").find(id).toString());
        setting.remove("_id");
        return setting;
    }
}
