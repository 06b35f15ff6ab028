package com.ralrora.yay.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rankings of the members, as ServerRankBean reads a row: "server" ranks the members who
 * serve by the orders their skills served, "member" (the rich) by what they paid from their
 * balance, "charm" by the price of the gifts they received. Each row tells whether the viewer
 * follows the member (is_att).
 */
public final class Ranks {

    private static final int SIZE = 20;

    private final ServerState mState;

    public Ranks(ServerState state) {
        mState = state;
    }

    public List<JSONObject> list(String type, String viewerId) throws JSONException {
        Map<String, BigDecimal> scores = new HashMap<>();
        for (JSONObject member : mState.table("members").all()) {
            if (!"server".equals(type) || member.optInt("be_server") == 1) {
                scores.put(member.optString("_id"), score(type, member.optString("_id")));
            }
        }
        List<String> ids = new ArrayList<>(scores.keySet());
        ids.sort((a, b) -> scores.get(b).compareTo(scores.get(a)) != 0
                ? scores.get(b).compareTo(scores.get(a)) : a.compareTo(b));
        Follows follows = new Follows(mState);
        List<JSONObject> rows = new ArrayList<>();
        for (String id : ids.subList(0, Math.min(SIZE, ids.size()))) {
            JSONObject member = mState.table("members").find(id);
            rows.add(Members.card(member)
                    .put("is_att", viewerId != null && follows.follows(viewerId, id) ? 1 : 0));
        }
        return rows;
    }

    private BigDecimal score(String type, String memberId) {
        BigDecimal score = BigDecimal.ZERO;
        switch (type) {
            case "server":
                for (JSONObject skill : mState.table("member_skills").where("member_id", memberId)) {
                    score = score.add(BigDecimal.valueOf(skill.optInt("serve_num")));
                }
                return score;
            case "member":
                return new Wallet(mState).spent(memberId);
            case "charm":
                for (JSONObject gift : mState.table("gift_records").where("object_id", memberId)) {
                    score = score.add(Wallet.amount(gift.opt("price")));
                }
                return score;
            default:
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "排行榜类型错误");
        }
    }
}
