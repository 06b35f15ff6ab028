package com.ralrora.yay.server;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members' real-name verification ("auths", one row per member as IdentityVerifyResultBean reads
 * it: name, id_number, the three ID photos, withdraw_way, withdraw_account, status). Nobody
 * reviews here: a submission is decided at once by its ID number, passed (status 1) when its 18th
 * character is the check digit of the first 17, as a resident ID carries it, refused (-1)
 * otherwise. The member's is_auth follows the status, and the member gets a system message
 * id_auth_success or id_auth_fail.
 */
public final class Identity {

    public static final int PASSED = 1;
    public static final int REFUSED = -1;
    private static final String[] FIELDS = {"name", "id_number", "id_front_img", "id_reverse_img", "hold_id_img",
            "withdraw_way", "withdraw_account"};
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private final ServerState mState;
    private final Table mAuths;

    public Identity(ServerState state) {
        mState = state;
        mAuths = state.table("auths");
    }

    /**
     * The member's last submission, or null.
     */
    public JSONObject of(String memberId) {
        return mAuths.first("member_id", memberId);
    }

    /**
     * Decides a submission (the FIELDS of params, none empty; the way alipay or wechat) and keeps
     * it in place of the member's last one.
     */
    public JSONObject submit(JSONObject member, JSONObject params) throws JSONException {
        JSONObject auth = new JSONObject().put("member_id", member.getString("_id"))
                .put("member_name", member.optString("mobilephone"));
        for (String field : FIELDS) {
            String value = params.optString(field).trim();
            if (value.isEmpty()) {
                throw new ApiException(ApiException.MISS_REQUEST_PARAM, "缺少参数: " + field);
            }
            auth.put(field, value);
        }
        if (!"alipay".equals(auth.getString("withdraw_way")) && !"wechat".equals(auth.getString("withdraw_way"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "提现方式错误");
        }
        int status = valid(auth.getString("id_number")) ? PASSED : REFUSED;
        auth.put("status", status);
        JSONObject last = of(member.getString("_id"));
        if (last != null) {
            mAuths.remove(last);
        }
        mAuths.insert(auth);
        member.put("is_auth", status);
        if (status == PASSED) {
            new Messages(mState).system(member.getString("_id"), "id_auth_success", "身份认证通过",
                    "你的身份认证已通过，可以提现了", null);
        } else {
            new Messages(mState).system(member.getString("_id"), "id_auth_fail", "身份认证未通过",
                    "身份证号码有误，请重新认证", null);
        }
        return auth;
    }

    private static boolean valid(String idNumber) {
        if (!idNumber.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_DIGITS.charAt(sum % 11) == idNumber.charAt(17);
    }
}
