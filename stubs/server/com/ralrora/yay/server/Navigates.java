package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tabs ("navigates", seeded from seed/navigates.json). The first FIXED of them every
 * member sees; of the others a member shows those it chose (its row's "nav", in its order), or
 * all while it has chosen none.
 */
final class Navigates {

    private static final int FIXED = 2;

    private final Table mTable;

    Navigates(ServerState state) {
        mTable = state.table("navigates");
    }

    /**
     * The tabs the member (null for a visitor) shows.
     */
    List<JSONObject> shown(JSONObject member) {
        List<JSONObject> all = mTable.all();
        JSONArray chosen = member == null ? null : member.optJSONArray("nav");
        if (chosen == null) {
            return all;
        }
        List<JSONObject> shown = new ArrayList<>(all.subList(0, Math.min(FIXED, all.size())));
        for (int i = 0; i < chosen.length(); i++) {
            shown.add(mTable.find(chosen.optString(i)));
        }
        return shown;
    }

    /**
     * Keeps the member's choice: ids of tabs beyond the fixed ones, comma-separated.
     */
    void choose(JSONObject member, String nav) throws JSONException {
        List<JSONObject> all = mTable.all();
        JSONArray chosen = new JSONArray();
        for (String id : nav.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JSONObject tab = mTable.find(id.trim());
            if (tab == null || all.indexOf(tab) < FIXED) {
                throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "没有这个分类: " + id);
            }
            chosen.put(id.trim());
        }
        member.put("nav", chosen);
    }
}
