package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members' game accounts ("game_accounts", seeded from seed/game_accounts.json): one row per
 * account, member_id, the game (product_id and product_name, a row of "skills") and the account
 * name, level and server, as GameAccountDetailBean reads them.
 */
public final class GameAccounts {

    private final Table mAccounts;
    private final Table mProducts;

    public GameAccounts(ServerState state) {
        mAccounts = state.table("game_accounts");
        mProducts = state.table("skills");
    }

    /**
     * The member's accounts grouped by game, in the order the games were first added, as
     * GameAccountBean reads them (product_id, product_name, product_img, list).
     */
    public JSONArray byGame(String memberId) throws JSONException {
        Map<String, List<JSONObject>> games = new LinkedHashMap<>();
        for (JSONObject account : mAccounts.where("member_id", memberId)) {
            String productId = account.optString("product_id");
            if (!games.containsKey(productId)) {
                games.put(productId, new ArrayList<>());
            }
            games.get(productId).add(account);
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> game : games.entrySet()) {
            JSONObject product = mProducts.find(game.getKey());
            result.put(new JSONObject()
                    .put("product_id", game.getKey())
                    .put("product_name", game.getValue().get(0).optString("product_name"))
                    .put("product_img", product == null ? "" : product.optString("thumb"))
                    .put("list", new JSONArray(game.getValue())));
        }
        return result;
    }
}
