package com.ralrora.yay.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's gift rankings, from Gifts' "gift_records": the members who gave it gifts, or those
 * it gave gifts to, each with the total price of those gifts (total_fee), the highest first.
 */
public final class GiftRanks {

    private final ServerState mState;

    public GiftRanks(ServerState state) {
        mState = state;
    }

    /**
     * received: the givers of the member's gifts; otherwise the receivers of the gifts it gave.
     */
    public List<JSONObject> of(String memberId, boolean received) throws JSONException {
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        String self = received ? "object_id" : "member_id";
        String other = received ? "member_id" : "object_id";
        for (JSONObject gift : mState.table("gift_records").where(self, memberId)) {
            String id = gift.optString(other);
            totals.put(id, totals.getOrDefault(id, BigDecimal.ZERO).add(Wallet.amount(gift.opt("price"))));
        }
        List<String> ids = new ArrayList<>(totals.keySet());
        ids.sort((a, b) -> totals.get(b).compareTo(totals.get(a)));
        List<JSONObject> rows = new ArrayList<>();
        for (String id : ids) {
            JSONObject member = mState.table("members").find(id);
            rows.add(new JSONObject()
                    .put("_id", id)
                    .put("user_name", member == null ? "" : member.optString("user_name"))
                    .put("avatar", member == null ? "" : member.optString("avatar"))
                    .put("total_fee", totals.get(id).toPlainString()));
        }
        return rows;
    }
}
