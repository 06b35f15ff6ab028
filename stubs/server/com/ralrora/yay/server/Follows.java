package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Who follows whom ("attentions": member_id follows object_id), with the counts the member rows
 * show: att_num (how many the member follows) and fans_num (how many follow the member).
 */
public final class Follows {

    private final Table mFollows;
    private final Table mMembers;

    public Follows(ServerState state) {
        mFollows = state.table("attentions");
        mMembers = state.table("members");
    }

    /**
     * Whether the member follows the other; a visitor (null id) follows nobody.
     */
    public boolean follows(String memberId, String objectId) {
        return find(memberId, objectId) != null;
    }

    public void follow(String memberId, String objectId) throws JSONException {
        JSONObject object = other(memberId, objectId);
        if (follows(memberId, objectId)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "已经关注过TA了");
        }
        mFollows.insert(new JSONObject().put("member_id", memberId).put("object_id", objectId));
        count(mMembers.find(memberId), "att_num", 1);
        count(object, "fans_num", 1);
    }

    public void unfollow(String memberId, String objectId) throws JSONException {
        JSONObject object = other(memberId, objectId);
        JSONObject row = find(memberId, objectId);
        if (row == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "还没有关注TA");
        }
        mFollows.remove(row);
        count(mMembers.find(memberId), "att_num", -1);
        count(object, "fans_num", -1);
    }

    /**
     * The member rows of those the member follows (type "att") or of the member's fans ("fans"),
     * the latest first.
     */
    public List<JSONObject> list(String memberId, String type) {
        boolean fans = "fans".equals(type);
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject row : mFollows.where(fans ? "object_id" : "member_id", memberId)) {
            JSONObject member = mMembers.find(row.optString(fans ? "member_id" : "object_id"));
            if (member != null) {
                members.add(member);
            }
        }
        Collections.reverse(members);
        return members;
    }

    private JSONObject find(String memberId, String objectId) {
        for (JSONObject row : mFollows.where("member_id", memberId)) {
            if (objectId.equals(row.optString("object_id"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * The member row of objectId, which must be another member than memberId.
     */
    private JSONObject other(String memberId, String objectId) {
        JSONObject object = mMembers.require(objectId, "用户不存在");
        if (objectId.equals(memberId)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不能关注自己");
        }
        return object;
    }

    private static void count(JSONObject member, String key, int by) throws JSONException {
        member.put(key, Math.max(0, member.optInt(key) + by));
    }
}
