package com.ralrora.yay.server;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members' levels ("levels", seeded from seed/levels.json, lowest first: level, min_consume_fee,
 * right, the rights joined with ";"). A member's level is the highest whose min_consume_fee its
 * spending reaches; its spending is what it paid from its balance (Wallet.spent).
 */
public final class Levels {

    private final ServerState mState;

    public Levels(ServerState state) {
        mState = state;
    }

    /**
     * The member's level as MyGradeBean reads it: cur_level (its index), consume_fee, the next
     * level, what it takes and what is still missing (the top level's own, and 0, at the top),
     * unit, and every level.
     */
    public JSONObject of(String memberId) throws JSONException {
        BigDecimal spent = new Wallet(mState).spent(memberId);
        List<JSONObject> levels = mState.table("levels").all();
        int current = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (spent.compareTo(Wallet.amount(levels.get(i).opt("min_consume_fee"))) >= 0) {
                current = i;
            }
        }
        JSONObject next = levels.get(Math.min(current + 1, levels.size() - 1));
        BigDecimal nextFee = Wallet.amount(next.opt("min_consume_fee"));
        return new JSONObject()
                .put("cur_level", current)
                .put("consume_fee", spent.toPlainString())
                .put("next_level", next.optString("level"))
                .put("next_level_consume", nextFee.toPlainString())
                .put("next_level_gap", nextFee.subtract(spent).max(BigDecimal.ZERO).toPlainString())
                .put("unit", "YB")
                .put("levels", new JSONArray(levels));
    }
}
