package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The skills members offer ("member_skills", seeded from seed/member_skills.json): member_id,
 * product_id (a row of "skills", the games and services), kind ("normal", or "monopoly" for a
 * package court, open on the "days" it lists, "today" and "tomorrow"), level (初级, 中级 or 高级),
 * price, unit, serve_num (orders served), receive_order (1 while taking orders) and itime. A
 * listing is the skill as the app's list beans read it: with its product's name and its member's
 * name, avatar, age, sex, city and verification.
 */
public final class MemberSkills {

    public static final String NORMAL = "normal";
    public static final String MONOPOLY = "monopoly";
    static final String[] LEVELS = {"初级", "中级", "高级"};

    private final Table mSkills;
    private final Table mProducts;
    private final Table mMembers;

    public MemberSkills(ServerState state) {
        mSkills = state.table("member_skills");
        mProducts = state.table("skills");
        mMembers = state.table("members");
    }

    /**
     * The skills of one kind, the most served first.
     */
    public List<JSONObject> ofKind(String kind) {
        List<JSONObject> found = mSkills.where("kind", kind);
        found.sort(Comparator.comparingInt((JSONObject skill) -> skill.optInt("serve_num")).reversed());
        return found;
    }

    /**
     * Whether the skill's member is of the sex ("0", "1"; "" or "all" for any), the skill of the
     * level (1 to 3 for 初级 to 高级; "" for any) and the member in the city ("" for any; "北京市"
     * is "北京").
     */
    public boolean matches(JSONObject skill, String sex, String level, String city) {
        JSONObject member = mMembers.find(skill.optString("member_id"));
        if (member == null) {
            return false;
        }
        if (!sex.isEmpty() && !"all".equals(sex) && !sex.equals(member.optString("sex"))) {
            return false;
        }
        if (!level.isEmpty() && !level(level).equals(skill.optString("level"))) {
            return false;
        }
        return city.isEmpty() || city(city).equals(city(member.optString("city_name")));
    }

    public JSONObject listing(JSONObject skill) throws JSONException {
        JSONObject listing = new JSONObject(skill.toString());
        JSONObject product = mProducts.find(skill.optString("product_id"));
        JSONObject member = mMembers.find(skill.optString("member_id"));
        listing.put("product_name", product == null ? "" : product.optString("name"));
        if (member != null) {
            listing.put("member_name", member.optString("user_name"))
                    .put("member_avatar", member.optString("avatar"))
                    .put("age", member.optInt("age"))
                    .put("sex", member.optInt("sex"))
                    .put("city_name", member.optString("city_name"))
                    .put("is_auth", member.optInt("is_auth"));
        }
        return listing;
    }

    public List<JSONObject> listings(List<JSONObject> skills) throws JSONException {
        List<JSONObject> listings = new ArrayList<>();
        for (JSONObject skill : skills) {
            listings.add(listing(skill));
        }
        return listings;
    }

    private static String level(String filter) {
        try {
            return LEVELS[Integer.parseInt(filter) - 1];
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "等级错误");
        }
    }

    private static String city(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
