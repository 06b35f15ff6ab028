package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of one kind in the backend stand-in's state, each a JSONObject with its id under "_id",
 * as the app's beans read ids. Rows are live: a change to a row returned here is kept. Values are
 * matched by their text, so 1 and "1" are the same.
 */
public final class Table {

    private final ServerState mState;
    private final List<JSONObject> mRows = new ArrayList<>();

    Table(ServerState state, JSONArray seed) {
        mState = state;
        for (int i = 0; i < seed.length(); i++) {
            mRows.add(seed.optJSONObject(i));
        }
    }

    public synchronized List<JSONObject> all() {
        return new ArrayList<>(mRows);
    }

    public JSONObject find(String id) {
        return first("_id", id);
    }

    /**
     * The row of the id, which must be there: else an error reply with the message.
     */
    public JSONObject require(String id, String error) {
        JSONObject row = find(id);
        if (row == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, error);
        }
        return row;
    }

    public synchronized JSONObject first(String key, Object value) {
        for (JSONObject row : mRows) {
            if (matches(row, key, value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JSONObject> where(String key, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : mRows) {
            if (matches(row, key, value)) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * Adds the row, giving it a new "_id" unless it has one.
     */
    public synchronized JSONObject insert(JSONObject row) {
        try {
            if (!row.has("_id")) {
                row.put("_id", mState.newId());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mRows.add(row);
        return row;
    }

    public synchronized boolean remove(JSONObject row) {
        return mRows.remove(row);
    }

    private static boolean matches(JSONObject row, String key, Object value) {
        return row.has(key) && String.valueOf(row.opt(key)).equals(String.valueOf(value));
    }
}
