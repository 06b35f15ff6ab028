package com.ralrora.yay.server;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One call to the backend stand-in: its decrypted parameters, the member whose session it
 * carries (member_id and token, as the app's Get/PostRequestParams add them) and the state.
 */
public final class Request {

    private static final int DEFAULT_ROWS = 10;

    private final ServerState mState;
    private final JSONObject mParams;
    private final byte[] mBody;
    private final JSONObject mMember;

    Request(ServerState state, JSONObject params, byte[] body) {
        mState = state;
        mParams = params;
        mBody = body;
        mMember = new Members(state).session(params.optString("member_id"), params.optString("token"));
    }

    public ServerState state() {
        return mState;
    }

    public JSONObject params() {
        return mParams;
    }

    /**
     * The raw request body, for calls that send no encrypted parameters (a multipart upload).
     */
    public byte[] body() {
        return mBody;
    }

    /**
     * A parameter that must be there and not be empty.
     */
    public String require(String key) {
        String value = mParams.optString(key);
        if (value.isEmpty()) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "缺少参数: " + key);
        }
        return value;
    }

    /**
     * The member signed in on this call, or null for a visitor.
     */
    public JSONObject member() {
        return mMember;
    }

    public JSONObject requireMember() {
        if (mMember == null) {
            throw new ApiException(ApiException.AUTHORIZATION, "请先登录");
        }
        return mMember;
    }

    /**
     * The slice of rows that the parameters "page" (from 1) and "row" (its size) ask for.
     */
    public JSONArray page(List<JSONObject> rows) {
        int size = Math.max(1, mParams.optInt("row", DEFAULT_ROWS));
        int from = Math.max(0, mParams.optInt("page", 1) - 1) * size;
        JSONArray slice = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            slice.put(rows.get(i));
        }
        return slice;
    }
}
