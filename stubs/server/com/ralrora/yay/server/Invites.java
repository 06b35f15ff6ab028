package com.ralrora.yay.server;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Invitations to open a package court ("skill_invites": member_id invited server_id to open a
 * court of product_id). The invited member finds a system message invite_apply_skill.
 */
public final class Invites {

    private final ServerState mState;
    private final Table mInvites;

    public Invites(ServerState state) {
        mState = state;
        mInvites = state.table("skill_invites");
    }

    /**
     * Whether the member (null for a visitor) invited the server to open a court of the product.
     */
    public boolean invited(String memberId, String serverId, String productId) {
        for (JSONObject row : mInvites.where("member_id", memberId)) {
            if (serverId.equals(row.optString("server_id")) && productId.equals(row.optString("product_id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invites the server, who has no court of the product yet, once per member and product.
     */
    public void invite(JSONObject member, String serverId, String productId) throws JSONException {
        String memberId = member.getString("_id");
        JSONObject product = mState.table("skills").require(productId, "技能不存在");
        if (serverId.equals(memberId)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不能邀请自己");
        }
        for (JSONObject court : mState.table("member_skills").where("member_id", serverId)) {
            if (MemberSkills.MONOPOLY.equals(court.optString("kind")) && productId.equals(court.optString("product_id"))) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "TA已开通该技能");
            }
        }
        if (invited(memberId, serverId, productId)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "已经邀请过TA了");
        }
        mInvites.insert(new JSONObject().put("member_id", memberId).put("server_id", serverId).put("product_id", productId));
        new Messages(mState).system(serverId, "invite_apply_skill", "开通技能邀请",
                member.optString("user_name") + "邀请你开通" + product.optString("name") + "包场",
                new JSONObject().put("member_id", memberId).put("product_id", productId));
    }
}
