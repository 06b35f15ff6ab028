package com.ralrora.yay.server;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applications for skill verification ("skill_applies": member_id, product_id, the cover, voice
 * and video the product's verify_type asks for, game_level, desc, status 0 while under review, -1
 * when a reviewer refuses it) and the videos uploaded for them ("videos": a ticket per upload, member_id, title,
 * name, upload_auth and the upload_address the cloud upload stores the file at). Nobody reviews
 * here: an application stays under review.
 */
public final class SkillApplications {

    public static final int REVIEWING = 0;
    /**
     * The status of a product the member may apply for.
     */
    public static final int OPEN = 1;

    private final ServerState mState;
    private final Table mApplies;
    private final Table mVideos;

    public SkillApplications(ServerState state) {
        mState = state;
        mApplies = state.table("skill_applies");
        mVideos = state.table("videos");
    }

    /**
     * The products the member has no skill of, by category (name, sub), each with the status of
     * the member's last application for it, or OPEN; categories left empty are left out.
     */
    public JSONArray unverified(String memberId) throws JSONException {
        JSONArray categories = new JSONArray();
        for (JSONObject category : mState.table("skill_categories").all()) {
            JSONArray sub = new JSONArray();
            for (JSONObject product : mState.table("skills").where("category_id", category.optString("_id"))) {
                if (!verified(memberId, product.optString("_id"))) {
                    JSONObject apply = last(memberId, product.optString("_id"));
                    sub.put(new JSONObject(product.toString()).put("status", apply == null ? OPEN : apply.optInt("status")));
                }
            }
            if (sub.length() > 0) {
                categories.put(new JSONObject().put("name", category.optString("name")).put("sub", sub));
            }
        }
        return categories;
    }

    /**
     * Files an application for the product: one the member has no skill of and no application
     * under review for, with each item its verify_type asks for (cover, voice with its length,
     * a video of the member's uploads, and for an account the game level, one of the product's).
     */
    public JSONObject apply(String memberId, JSONObject params) throws JSONException {
        String productId = params.optString("product_id");
        JSONObject product = mState.table("skills").require(productId, "技能不存在");
        JSONObject last = last(memberId, productId);
        if (verified(memberId, productId) || last != null && last.optInt("status") == REVIEWING) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "该技能已认证或正在审核");
        }
        JSONObject verify = product.optJSONObject("verify_type");
        verify = verify == null ? new JSONObject() : verify;
        if (verify.optInt("cover") == 1 && params.optString("cover").isEmpty()) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "请添加技能封面");
        }
        if (verify.optInt("voice") == 1 && (params.optString("voice").isEmpty() || params.optInt("voice_time") <= 0)) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "请添加技能音频");
        }
        String videoId = params.optString("video_id");
        JSONObject video = videoId.isEmpty() ? null : mVideos.find(videoId);
        if (!videoId.isEmpty() && (video == null || !memberId.equals(video.optString("member_id")))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "视频不存在");
        }
        if (verify.optInt("video") == 1 && video == null) {
            throw new ApiException(ApiException.MISS_REQUEST_PARAM, "请添加技能视频");
        }
        String level = params.optString("game_level");
        if (verify.optInt("account") == 1 && !GameAccounts.contains(product.optJSONArray("level"), level)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "请选择游戏最高等级");
        }
        return mApplies.insert(new JSONObject()
                .put("member_id", memberId)
                .put("product_id", productId)
                .put("cover", params.optString("cover"))
                .put("voice", params.optString("voice"))
                .put("voice_time", params.optInt("voice_time"))
                .put("video_id", videoId)
                .put("video", video == null ? "" : video.optString("upload_address"))
                .put("video_time", params.optInt("video_time"))
                .put("game_level", level)
                .put("game_account", params.optString("game_account"))
                .put("desc", params.optString("desc"))
                .put("status", REVIEWING)
                .put("itime", ServerState.now()));
    }

    /**
     * A ticket for uploading the video named (a name with its extension) to the cloud, as
     * UploadCertificationBean reads it: the video's id, the upload's auth, and its address, a
     * path of its own under which the cloud keeps the file.
     */
    public JSONObject videoTicket(String memberId, String title, String name) throws JSONException {
        if (name.isEmpty() || name.contains("/")) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "视频名称错误");
        }
        JSONObject video = mVideos.insert(new JSONObject()
                .put("member_id", memberId)
                .put("title", title)
                .put("name", name)
                .put("upload_auth", UUID.randomUUID().toString().replace("-", "")));
        video.put("upload_address", "video/" + video.getString("_id") + "/" + name);
        return new JSONObject()
                .put("video_id", video.getString("_id"))
                .put("upload_auth", video.getString("upload_auth"))
                .put("upload_address", video.getString("upload_address"));
    }

    private boolean verified(String memberId, String productId) {
        for (JSONObject skill : mState.table("member_skills").where("member_id", memberId)) {
            if (productId.equals(skill.optString("product_id")) && !MemberSkills.MONOPOLY.equals(skill.optString("kind"))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject last(String memberId, String productId) {
        JSONObject last = null;
        List<JSONObject> applies = mApplies.where("member_id", memberId);
        for (JSONObject apply : applies) {
            if (productId.equals(apply.optString("product_id"))) {
                last = apply;
            }
        }
        return last;
    }
}
