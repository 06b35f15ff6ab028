package com.ralrora.yay.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What buyers wrote of the skills they ordered ("comments", seeded from seed/comments.json): one
 * row per rated order, with skill_id, order_id, member_id, content, score (1 to 5), tags and
 * anonymous (1: the writer's name is not shown), in the form
 * SkillDetailCommentBean reads once the writer's name and avatar are added.
 */
public final class Comments {

    /** The writer's name shown for a comment whose member is unknown or chose to stay anonymous. */
    private static final String ANONYMOUS = "匿名用户";

    private final Table mTable;
    private final Table mMembers;

    public Comments(ServerState state) {
        mTable = state.table("comments");
        mMembers = state.table("members");
    }

    /**
     * Records the buyer's rating of an order (the order's skill_id, member_id and _id).
     */
    public JSONObject add(JSONObject order, String content, double score) throws JSONException {
        return mTable.insert(new JSONObject()
                .put("skill_id", order.optString("skill_id"))
                .put("order_id", order.optString("_id"))
                .put("member_id", order.optString("member_id"))
                .put("content", content)
                .put("score", score));
    }

    /**
     * The skill's comments, newest first, each with its writer's member_name and member_avatar.
     */
    public List<JSONObject> ofSkill(String skillId) throws JSONException {
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject row : mTable.where("skill_id", skillId)) {
            JSONObject comment = new JSONObject(row.toString());
            JSONObject member = row.optInt("anonymous") == 1 ? null : mMembers.find(row.optString("member_id"));
            comment.put("member_name", member == null ? ANONYMOUS : member.optString("user_name"))
                    .put("member_avatar", member == null ? "" : member.optString("avatar"));
            comments.add(comment);
        }
        Collections.reverse(comments);
        return comments;
    }

    /**
     * The skill's mean score to one decimal, 0 before its first comment.
     */
    public double score(String skillId) {
        List<JSONObject> rows = mTable.where("skill_id", skillId);
        double sum = 0;
        for (JSONObject row : rows) {
            sum += row.optDouble("score");
        }
        return rows.isEmpty() ? 0 : Math.round(sum / rows.size() * 10) / 10.0;
    }
}
