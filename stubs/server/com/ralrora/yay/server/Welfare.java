package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The welfare (福利) page: the activities ("welfare_activities", seeded from
 * seed/welfare_activities.json: id, the product the activity is for, name, img, background), the
 * discount block (skills taking orders at a rate below 1), the free block (skills taking orders
 * with an "N free 1" offer) and the package courts open today. The page's background and the
 * blocks' titles are the "welfare" row of seed/settings.json.
 */
public final class Welfare {

    public static final String DISCOUNT = "discount";
    public static final String FREE = "free";
    private static final int BLOCK_ROWS = 6;
    private static final int COURTS = 3;

    private final ServerState mState;

    public Welfare(ServerState state) {
        mState = state;
    }

    /**
     * The page as WelfareResultBean reads it (activity, discount, fee, monopoly).
     */
    public JSONObject page() throws JSONException {
        JSONObject setting = mState.table("settings").find("welfare");
        MemberSkills skills = new MemberSkills(mState);
        List<JSONObject> discount = of(DISCOUNT);
        List<JSONObject> free = of(FREE);
        int fewest = 0;
        for (JSONObject skill : free) {
            int num = skill.optInt("fee_basal_num");
            fewest = fewest == 0 ? num : Math.min(fewest, num);
        }
        List<JSONObject> courts = new Courts(mState).listings("today", new JSONObject());
        return new JSONObject()
                .put("activity", new JSONObject()
                        .put("background", setting.optString("background"))
                        .put("product", new JSONArray(mState.table("welfare_activities").all())))
                .put("discount", new JSONObject()
                        .put("title", setting.optString("discount_title"))
                        .put("type", DISCOUNT)
                        .put("data", new JSONArray(skills.listings(discount.subList(0, Math.min(BLOCK_ROWS, discount.size()))))))
                .put("fee", new JSONObject()
                        .put("title", setting.optString("free_title"))
                        .put("type", FREE)
                        .put("fee_basal_num", fewest)
                        .put("data", new JSONArray(skills.listings(free.subList(0, Math.min(BLOCK_ROWS, free.size()))))))
                .put("monopoly", new JSONObject()
                        .put("data", new JSONArray(courts.subList(0, Math.min(COURTS, courts.size())))));
    }

    /**
     * The skills of a block (type discount or free) that match the filters sex, level and
     * city_name (as MemberSkills.matches reads them), the most served first, as
     * WelfarePrefectureBean reads them.
     */
    public List<JSONObject> list(String type, JSONObject filters) throws JSONException {
        if (!DISCOUNT.equals(type) && !FREE.equals(type)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "专区类型错误");
        }
        MemberSkills skills = new MemberSkills(mState);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject skill : of(type)) {
            if (skills.matches(skill, filters.optString("sex"), filters.optString("level"), filters.optString("city_name"))) {
                JSONObject member = mState.table("members").find(skill.optString("member_id"));
                found.add(skills.listing(skill).put("online", member.has("token") ? "在线" : "离线"));
            }
        }
        return found;
    }

    /**
     * The skills of an activity's product that take part: those taking orders, the cheapest first.
     */
    static List<JSONObject> takingPart(List<JSONObject> skills) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject skill : skills) {
            if (skill.optInt("receive_order") == 1) {
                found.add(skill);
            }
        }
        found.sort(Comparator.comparing((JSONObject skill) -> Wallet.amount(skill.optString("price"))));
        return found;
    }

    private List<JSONObject> of(String type) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject skill : new MemberSkills(mState).ofKind(MemberSkills.NORMAL)) {
            boolean inBlock = DISCOUNT.equals(type) ? skill.optDouble("price_times", 1) < 1 : skill.optInt("fee_basal_num") > 0;
            if (skill.optInt("receive_order") == 1 && inBlock) {
                found.add(skill);
            }
        }
        return found;
    }
}
