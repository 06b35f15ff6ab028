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
 * name, level and server, as GameAccountDetailBean reads them. The games are the online games
 * among the products: their levels and servers are those an account may have.
 */
public final class GameAccounts {

    private static final String ONLINE_GAME = "online_game";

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

    /**
     * The games a member may add accounts for (the online games), as GameProductBean reads them.
     */
    public JSONArray games() throws JSONException {
        JSONArray games = new JSONArray();
        for (JSONObject product : mProducts.where("type", ONLINE_GAME)) {
            games.put(new JSONObject()
                    .put("_id", product.optString("_id"))
                    .put("product_name", product.optString("name"))
                    .put("product_img", product.optString("thumb")));
        }
        return games;
    }

    /**
     * One game with the levels and servers an account of it may have (GameProductDetailBean).
     */
    public JSONObject game(String productId) throws JSONException {
        JSONObject product = requireGame(productId);
        return new JSONObject()
                .put("product_name", product.optString("name"))
                .put("product_img", product.optString("thumb"))
                .put("product_level", product.optJSONArray("level"))
                .put("product_server", product.optJSONArray("product_server"));
    }

    /**
     * Adds the member's account of the game: a name not yet added to that game, a level and a
     * server of the game's.
     */
    public JSONObject add(String memberId, String productId, JSONObject params) throws JSONException {
        JSONObject product = requireGame(productId);
        JSONObject account = new JSONObject()
                .put("member_id", memberId)
                .put("product_id", productId)
                .put("product_name", product.optString("name"));
        return mAccounts.insert(fill(account, product, params));
    }

    /**
     * Alters the member's account (id): its name, level and server, checked as when added.
     */
    public JSONObject alter(String memberId, String id, JSONObject params) throws JSONException {
        JSONObject account = own(memberId, id);
        return fill(account, requireGame(account.optString("product_id")), params);
    }

    public void delete(String memberId, String id) {
        mAccounts.remove(own(memberId, id));
    }

    private JSONObject fill(JSONObject account, JSONObject product, JSONObject params) throws JSONException {
        String name = params.optString("account").trim();
        if (name.isEmpty()) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "请输入游戏账号");
        }
        for (JSONObject other : mAccounts.where("member_id", account.optString("member_id"))) {
            if (other != account && name.equals(other.optString("account"))
                    && account.optString("product_id").equals(other.optString("product_id"))) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "该游戏账号已添加");
            }
        }
        String level = params.optString("level");
        String server = params.optString("server");
        if (!contains(product.optJSONArray("level"), level)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "游戏等级错误");
        }
        if (!contains(product.optJSONArray("product_server"), server)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "游戏区服错误");
        }
        return account.put("account", name).put("level", level).put("server", server);
    }

    private JSONObject own(String memberId, String id) {
        JSONObject account = mAccounts.find(id);
        if (account == null || !memberId.equals(account.optString("member_id"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "游戏账号不存在");
        }
        return account;
    }

    private JSONObject requireGame(String productId) {
        JSONObject product = mProducts.find(productId);
        if (product == null || !ONLINE_GAME.equals(product.optString("type"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "游戏不存在");
        }
        return product;
    }

    /**
     * Whether the list (may be null), such as a game's levels, holds the value as text.
     */
    static boolean contains(JSONArray list, String value) {
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }
}
