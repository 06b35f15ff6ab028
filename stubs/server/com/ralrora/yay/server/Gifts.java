package com.ralrora.yay.server;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gifts and red packets. The gifts on offer ("gifts", seeded from seed/gifts.json: title, img,
 * price in Y coins, unit); each gift one member gives another in chat is a row of "gift_records"
 * (member_id the giver, object_id the receiver, the gift's id, title, img, price and unit, itime),
 * each red packet a row of "envelopes" (member_id, fee, itime, and object_id the receiver of one
 * given in chat or order_id the finished order one promotes). The giver pays from the balance; a
 * receiver earns it as income (Wallet).
 */
public final class Gifts {

    private final ServerState mState;
    private final Table mGifts;

    public Gifts(ServerState state) {
        mState = state;
        mGifts = state.table("gifts");
    }

    public Table offered() {
        return mGifts;
    }

    public JSONObject give(String memberId, String giftId, String objectId) throws JSONException {
        JSONObject gift = mGifts.require(giftId, "礼物不存在");
        requireReceiver(memberId, objectId);
        Wallet wallet = new Wallet(mState);
        wallet.debit(memberId, Wallet.BALANCE, gift.get("price"), "赠送礼物");
        wallet.credit(objectId, Wallet.INCOME, gift.get("price"), "收到礼物");
        return mState.table("gift_records").insert(new JSONObject()
                .put("member_id", memberId)
                .put("object_id", objectId)
                .put("gift_id", giftId)
                .put("title", gift.optString("title"))
                .put("img", gift.optString("img"))
                .put("price", gift.get("price"))
                .put("unit", gift.optString("unit"))
                .put("itime", ServerState.now()));
    }

    public JSONObject giveRedPacket(String memberId, String fee, String objectId) throws JSONException {
        requireReceiver(memberId, objectId);
        Wallet wallet = new Wallet(mState);
        wallet.debit(memberId, Wallet.BALANCE, fee, "发红包");
        wallet.credit(objectId, Wallet.INCOME, fee, "收到红包");
        return mState.table("envelopes").insert(new JSONObject()
                .put("member_id", memberId)
                .put("object_id", objectId)
                .put("fee", fee)
                .put("itime", ServerState.now()));
    }

    /**
     * The buyer of a finished order puts a red packet on it, to promote it.
     */
    public JSONObject promote(JSONObject member, String orderId, String fee) throws JSONException {
        Orders orders = new Orders(mState);
        JSONObject order = orders.require(orderId, member, "member_id");
        orders.check(order, Orders.FINISHED, Orders.COMMENTED);
        new Wallet(mState).debit(member.getString("_id"), Wallet.BALANCE, fee, "晒单红包");
        return mState.table("envelopes").insert(new JSONObject()
                .put("member_id", member.getString("_id"))
                .put("order_id", orderId)
                .put("fee", fee)
                .put("itime", ServerState.now()));
    }

    private void requireReceiver(String memberId, String objectId) {
        if (memberId.equals(objectId) || mState.table("members").find(objectId) == null) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "赠送对象不存在");
        }
    }
}
