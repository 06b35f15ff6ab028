package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The members each member has blocked ("blacklists": member_id blocked object_id, newest last).
 */
public final class Blacklist {

    private final Table mBlocks;
    private final Table mMembers;

    public Blacklist(ServerState state) {
        mBlocks = state.table("blacklists");
        mMembers = state.table("members");
    }

    /**
     * Whether the member has blocked the other; a visitor (null id) blocks nobody.
     */
    public boolean blocks(String memberId, String objectId) {
        return find(memberId, objectId) != null;
    }

    public void add(String memberId, String objectId) throws JSONException {
        mMembers.require(objectId, "用户不存在");
        if (objectId.equals(memberId)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不能拉黑自己");
        }
        if (blocks(memberId, objectId)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "TA已在黑名单中");
        }
        mBlocks.insert(new JSONObject()
                .put("member_id", memberId)
                .put("object_id", objectId));
    }

    public void remove(String memberId, String objectId) {
        JSONObject row = find(memberId, objectId);
        if (row == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "TA不在黑名单中");
        }
        mBlocks.remove(row);
    }

    /**
     * The members the member has blocked, newest first, as BlackListBean reads them.
     */
    public List<JSONObject> blocked(String memberId) throws JSONException {
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject row : mBlocks.where("member_id", memberId)) {
            JSONObject member = mMembers.find(row.optString("object_id"));
            members.add(0, Members.card(member));
        }
        return members;
    }

    private JSONObject find(String memberId, String objectId) {
        for (JSONObject row : mBlocks.where("member_id", memberId)) {
            if (objectId.equals(row.optString("object_id"))) {
                return row;
            }
        }
        return null;
    }
}
