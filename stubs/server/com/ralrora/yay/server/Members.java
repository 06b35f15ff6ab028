package com.ralrora.yay.server;

import com.ralrora.yay.config.YayReleaseConfig;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The members table ("members", seeded from seed/members.json). A row holds a member in the
 * form the app's UserInfoBean reads, with its session token and IM password.
 */
public final class Members {

    private final Table mTable;
    private final Table mFiles;

    public Members(ServerState state) {
        mTable = state.table("members");
        mFiles = state.table("files");
    }

    public JSONObject byMobile(String mobile) {
        return mTable.first("mobilephone", mobile);
    }

    /**
     * A new account for the mobile number: no balance, no profile beyond a name made from the
     * number and the avatar every member starts with, first login pending.
     */
    public JSONObject create(String mobile) throws JSONException {
        JSONObject member = new JSONObject()
                .put("mobilephone", mobile)
                .put("user_name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)))
                .put("avatar", mFiles.find(Uploads.AVATAR).optString("path"))
                .put("background", "")
                .put("sex", 0)
                .put("age", 0)
                .put("city_name", "")
                .put("signature", "")
                .put("vip_level", "V0")
                .put("balance", "0.00")
                .put("income", "0.00")
                .put("coupon_num", 0)
                .put("att_num", 0)
                .put("fans_num", 0)
                .put("is_auth", 0)
                .put("is_first", 1)
                .put("be_server", 0)
                .put("hobby", new JSONArray())
                .put("image", new JSONArray())
                .put("ease_password", UUID.randomUUID().toString().replace("-", ""));
        return mTable.insert(member);
    }

    /**
     * Opens a new session for the member: a new token, which ends the one before. Returns what the
     * member sees of itself at login, token and IM password included; a first login is reported
     * once.
     */
    public JSONObject signIn(JSONObject member) throws JSONException {
        member.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject own = new JSONObject(member.toString());
        own.put("envelope_url", envelopeUrl(member.optString("_id")));
        member.put("is_first", 0);
        return own;
    }

    /**
     * The member as the app's member lists show one: _id, user_name, avatar, age, sex, vip_level.
     */
    static JSONObject card(JSONObject member) throws JSONException {
        return new JSONObject()
                .put("_id", member.optString("_id"))
                .put("user_name", member.optString("user_name"))
                .put("avatar", member.optString("avatar"))
                .put("age", member.optInt("age"))
                .put("sex", member.optInt("sex"))
                .put("vip_level", member.optString("vip_level"));
    }

    /**
     * The address of the member's red-packet page.
     */
    static String envelopeUrl(String memberId) {
        return YayReleaseConfig.getHttpHostUrl() + "envelope.html?member_id=" + memberId;
    }

    /**
     * The member of a call's member_id and token; null for a visitor (no id, or "visitor").
     */
    JSONObject session(String memberId, String token) {
        if (memberId.isEmpty() || "visitor".equals(memberId)) {
            return null;
        }
        JSONObject member = mTable.find(memberId);
        if (member == null || !member.has("token") || !token.equals(member.optString("token"))) {
            throw new ApiException(ApiException.TOKEN_ERROR, "登录已失效，请重新登录");
        }
        return member;
    }
}
