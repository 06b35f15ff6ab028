package com.ralrora.yay.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A member's own verified skills (rows of MemberSkills' "member_skills") as the member sets them:
 * taking orders, the price rate, the "N free 1" offer, the daily hours, the orders at a time, the
 * split order, the tags and the game servers. The price of a skill is its original_price times
 * its rate (price_times, 1 when unset): a rate below 1 is a discount, which shows the original
 * price; a rate above 1 is unlocked by the orders the skill has served. A skill's level goes up
 * with the orders served too; the ladder tells how far the next level is.
 */
public final class Skills {

    /**
     * The rates a skill may take, and the orders it must have served to take each.
     */
    private static final double[] RATES = {0.8, 0.9, 1, 1.2, 1.5};
    private static final int[] RATE_ORDERS = {0, 0, 0, 50, 100};
    /**
     * The orders a skill must have served to reach each of MemberSkills.LEVELS.
     */
    private static final int[] LEVEL_ORDERS = {0, 20, 80};
    /**
     * How much the base price rises with each level.
     */
    private static final BigDecimal LEVEL_STEP = new BigDecimal("1.2");
    private static final int MAX_TAGS = 3;
    private static final int MAX_ORDERS = 10;
    /**
     * The orders at a time (or the members in a split order) that stand for "no limit".
     */
    private static final int NO_LIMIT = 99;
    private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d");
    /**
     * The hours of a skill that names none: all day.
     */
    private static final String DAY_START = "00:00";
    private static final String DAY_END = "23:59";

    private final ServerState mState;
    private final Table mSkills;
    private final Table mProducts;

    public Skills(ServerState state) {
        mState = state;
        mSkills = state.table("member_skills");
        mProducts = state.table("skills");
    }

    /**
     * The member's skills, as ProvisioningSkillBean reads them: with the product's name, type
     * (product_type "monopoly" for a package court), tags and servers, and the settings' defaults
     * (rate 1, no order limit, all day).
     */
    public List<JSONObject> of(String memberId) throws JSONException {
        List<JSONObject> own = new ArrayList<>();
        for (JSONObject skill : mSkills.where("member_id", memberId)) {
            JSONObject product = product(skill);
            JSONObject row = new JSONObject(skill.toString())
                    .put("product_name", product.optString("name"))
                    .put("product_type", MemberSkills.MONOPOLY.equals(skill.optString("kind"))
                            ? MemberSkills.MONOPOLY : product.optString("type"))
                    .put("product_tags", product.optJSONArray("tags"))
                    .put("product_server", product.optJSONArray("product_server"))
                    .put("price_times", rate(skill))
                    .put("max_order_num", skill.optInt("max_order_num", NO_LIMIT))
                    .put("rec_start_time", hour(skill, "rec_start_time", DAY_START))
                    .put("rec_end_time", hour(skill, "rec_end_time", DAY_END))
                    .put("tags", skill.has("tags") ? skill.get("tags") : new JSONArray())
                    .put("game_server", skill.has("game_server") ? skill.get("game_server") : new JSONArray());
            own.add(row);
        }
        return own;
    }

    /**
     * The member's skill of the product. A member may have a normal skill and a package court of
     * one product: a court's settings name no order limit (max_order_num), so a call without one
     * that the member's court can take is the court's; any other call is the normal skill's
     * (receiveOrder sets both).
     */
    public JSONObject find(String memberId, String productId, JSONObject params) {
        JSONObject normal = null;
        JSONObject court = null;
        for (JSONObject skill : mSkills.where("member_id", memberId)) {
            if (productId.equals(skill.optString("product_id"))) {
                if (MemberSkills.MONOPOLY.equals(skill.optString("kind"))) {
                    court = skill;
                } else {
                    normal = skill;
                }
            }
        }
        JSONObject skill = normal == null || court != null && "set".equals(params.optString("type"))
                && !params.has("max_order_num") ? court : normal;
        if (skill == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "你还没有开通这个技能");
        }
        return skill;
    }

    /**
     * Turns order taking on or off for each of the member's skills of the product, normal and
     * court alike: the call does not say which of them it means.
     */
    public void receiveOrder(String memberId, String productId, String receiveOrder) throws JSONException {
        int flag = flag(receiveOrder, "接单状态错误");
        for (JSONObject skill : mSkills.where("member_id", memberId)) {
            if (productId.equals(skill.optString("product_id"))) {
                skill.put("receive_order", flag);
            }
        }
    }

    /**
     * Applies the settings the call carries; each is checked before any is kept. A rate of 0 (a
     * court whose rate was not picked) keeps the price.
     */
    public void set(JSONObject skill, JSONObject params) throws JSONException {
        JSONObject product = product(skill);
        JSONObject changes = new JSONObject();
        if (params.has("receive_order")) {
            changes.put("receive_order", flag(params.optString("receive_order"), "接单状态错误"));
        }
        if (params.has("is_share")) {
            changes.put("is_share", flag(params.optString("is_share"), "拼单设置错误"));
        }
        if (params.optDouble("price_times", 0) != 0) {
            double rate = params.optDouble("price_times");
            int index = rateIndex(rate);
            if (index < 0 || gap(skill, RATE_ORDERS[index]) > 0) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "该价格尚未解锁");
            }
            BigDecimal original = Wallet.amount(skill.optString("original_price", skill.optString("price")));
            changes.put("price_times", rate)
                    .put("price", Wallet.amount(original.multiply(BigDecimal.valueOf(rate))).toPlainString())
                    .put("is_show_ori_price", rate < 1 ? 1 : 0);
        }
        if (params.has("fee_basal_num")) {
            changes.put("fee_basal_num", freeNum(params.optInt("fee_basal_num", -1)));
        }
        if (params.has("max_order_num")) {
            changes.put("max_order_num", count(params.optInt("max_order_num", -1), 1, "接单数量错误"));
        }
        if (params.has("max_person_num")) {
            changes.put("max_person_num", count(params.optInt("max_person_num", -1), 0, "拼单人数错误"));
        }
        if (params.has("rec_start_time") || params.has("rec_end_time")) {
            String start = params.optString("rec_start_time").trim();
            String end = params.optString("rec_end_time").trim();
            if (!(start.isEmpty() && end.isEmpty()) && !(TIME.matcher(start).matches() && TIME.matcher(end).matches())) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "接单时段错误");
            }
            changes.put("rec_start_time", start).put("rec_end_time", end);
        }
        if (params.has("tags")) {
            JSONArray tags = list(params.get("tags"));
            if (tags.length() > MAX_TAGS || !within(tags, product.optJSONArray("tags"))) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "技能标签错误");
            }
            changes.put("tags", tags);
        }
        if (params.has("game_server")) {
            JSONArray servers = list(params.get("game_server"));
            if (!within(servers, product.optJSONArray("product_server"))) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "区服错误");
            }
            changes.put("game_server", servers);
        }
        for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            skill.put(key, changes.get(key));
        }
    }

    /**
     * The skill's price ladder, as SkillPriceDiscountBean reads it: each rate with its price and
     * the orders still to serve before it may be taken (gap), the next level, the orders it takes
     * (up_total_num) and those still to serve (up_gap), and the base price there.
     */
    public JSONObject ladder(JSONObject skill) throws JSONException {
        BigDecimal original = Wallet.amount(skill.optString("original_price", skill.optString("price")));
        JSONArray times = new JSONArray();
        for (int i = 0; i < RATES.length; i++) {
            times.put(new JSONObject()
                    .put("rate", RATES[i])
                    .put("is_generalize", RATES[i] < 1 ? 1 : 0)
                    .put("price", Wallet.amount(original.multiply(BigDecimal.valueOf(RATES[i]))).toPlainString()
                            + Orders.PRICE_UNIT)
                    .put("gap", gap(skill, RATE_ORDERS[i])));
        }
        int level = Math.max(0, Arrays.asList(MemberSkills.LEVELS).indexOf(skill.optString("level")));
        int next = Math.min(level + 1, MemberSkills.LEVELS.length - 1);
        return new JSONObject()
                .put("next_level", MemberSkills.LEVELS[next])
                .put("up_total_num", LEVEL_ORDERS[next])
                .put("up_gap", gap(skill, LEVEL_ORDERS[next]))
                .put("next_level_price", Wallet.amount(next == level ? original : original.multiply(LEVEL_STEP)).toPlainString()
                        + Orders.PRICE_UNIT)
                .put("product_unit", skill.optString("product_unit"))
                .put("times", times);
    }

    private static String hour(JSONObject skill, String key, String unset) {
        return skill.optString(key).isEmpty() ? unset : skill.optString(key);
    }

    private JSONObject product(JSONObject skill) {
        JSONObject product = mProducts.find(skill.optString("product_id"));
        return product == null ? new JSONObject() : product;
    }

    private static double rate(JSONObject skill) {
        return skill.optDouble("price_times", 1);
    }

    private static int rateIndex(double rate) {
        for (int i = 0; i < RATES.length; i++) {
            if (Math.abs(RATES[i] - rate) < 0.001) {
                return i;
            }
        }
        return -1;
    }

    private static int gap(JSONObject skill, int orders) {
        return Math.max(0, orders - skill.optInt("serve_num"));
    }

    /**
     * N of "N free 1": 0 (no offer) or one of the setting's fee_basal_num offers.
     */
    private int freeNum(int num) {
        if (num == 0) {
            return 0;
        }
        JSONObject setting = mState.table("settings").find("free");
        JSONArray offers = setting == null ? null : setting.optJSONArray("fee_basal_num");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            if (offers.optJSONObject(i).optInt("num") == num) {
                return num;
            }
        }
        throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "优惠设置错误");
    }

    private static int count(int value, int min, String error) {
        if (value != NO_LIMIT && (value < min || value > MAX_ORDERS)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, error);
        }
        return value;
    }

    private static int flag(String value, String error) {
        if (!"0".equals(value) && !"1".equals(value)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, error);
        }
        return Integer.parseInt(value);
    }

    /**
     * A list sent as a JSON array or as comma-joined text ("" for none).
     */
    private static JSONArray list(Object value) {
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        JSONArray list = new JSONArray();
        for (String item : String.valueOf(value).split(",")) {
            if (!item.trim().isEmpty()) {
                list.put(item.trim());
            }
        }
        return list;
    }

    private static boolean within(JSONArray items, JSONArray allowed) {
        List<Object> choices = new ArrayList<>();
        for (int i = 0; allowed != null && i < allowed.length(); i++) {
            choices.add(allowed.opt(i));
        }
        for (int i = 0; i < items.length(); i++) {
            if (!choices.contains(items.opt(i))) {
                return false;
            }
        }
        return true;
    }
}
