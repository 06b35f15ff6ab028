package com.ralrora.yay.server;

import com.base.library.utils.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's own profile: reading it (GET /member/info.json without type "other"), altering it,
 * and the interests it may list.
 */
final class MemberRoutes implements RouteSet {

    /**
     * The profile fields a member may alter, as UserInfoBean names them; birthday also sets age.
     */
    private static final String[] TEXT_FIELDS = {"avatar", "background", "user_name", "city_name", "signature"};
    private static final String[] LIST_FIELDS = {"hobby", "image"};

    @Override
    public void register(YayServer server) {
        server.get("/member/info.json", MemberRoutes::info);
        server.post("/member/alterInfo.json", MemberRoutes::alterInfo);
        server.get("/member/getHobby.json", MemberRoutes::hobbies);
    }

    private static Object info(Request request) throws Exception {
        if ("other".equals(request.params().optString("type"))) {
            return SocialRoutes.memberPage(request);
        }
        return own(request.state(), request.requireMember());
    }

    /**
     * Sets the fields the call carries (a name must not be empty; an empty avatar, none picked,
     * keeps the one the member has) and answers the altered profile.
     */
    private static Object alterInfo(Request request) throws Exception {
        JSONObject member = request.requireMember();
        JSONObject params = request.params();
        if (params.has("user_name") && params.optString("user_name").trim().isEmpty()) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "昵称不能为空");
        }
        if (!params.optString("birthday").isEmpty()) {
            member.put("age", age(params.optString("birthday")));
            member.put("birthday", params.optString("birthday"));
        }
        if (params.has("sex")) {
            member.put("sex", params.optInt("sex"));
        }
        for (String field : TEXT_FIELDS) {
            if (params.has(field) && !("avatar".equals(field) && params.optString(field).isEmpty())) {
                member.put(field, params.optString(field));
            }
        }
        for (String field : LIST_FIELDS) {
            if (params.has(field)) {
                member.put(field, params.optJSONArray(field) == null ? new JSONArray() : params.optJSONArray(field));
            }
        }
        return own(request.state(), member);
    }

    /**
     * The interests a member can choose from (seed/hobbies.json).
     */
    private static Object hobbies(Request request) {
        List<String> names = new ArrayList<>();
        for (JSONObject hobby : request.state().table("hobbies").all()) {
            names.add(hobby.optString("name"));
        }
        return names;
    }

    /**
     * What a member sees of itself: the row without its session token, with the number of coupons
     * it can spend and the address of its red-packet page.
     */
    static JSONObject own(ServerState state, JSONObject member) throws JSONException {
        JSONObject own = new JSONObject(member.toString());
        own.remove("token");
        own.put("coupon_num", new Coupons(state).usable(member.optString("_id")).size());
        own.put("envelope_url", Members.envelopeUrl(member.optString("_id")));
        return own;
    }

    /**
     * The age of a yyyy-MM-dd birthday, as the app counts it.
     */
    private static int age(String birthday) {
        try {
            return StringUtil.getAge(StringUtil.parse(birthday));
        } catch (ParseException | IllegalArgumentException e) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "生日格式错误");
        }
    }
}
