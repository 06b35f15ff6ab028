package com.ralrora.yay.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A member's money: two accounts kept on the member row as two-decimal text, "balance" (what
 * the member pays with) and "income" (what the member earned serving orders), and the bill of
 * every move ("bills": member_id, object = the account, type "in" or "out", action, fee, and
 * balance and income after the move, as BillDetailBean reads them). Every change of either
 * account goes through credit or debit, so the bill always adds up.
 */
public final class Wallet {

    public static final String BALANCE = "balance";
    public static final String INCOME = "income";

    private final Table mMembers;
    private final Table mBills;

    public Wallet(ServerState state) {
        mMembers = state.table("members");
        mBills = state.table("bills");
    }

    /**
     * Adds fee (a sum above zero, number or text) to the member's account and writes an "in" bill
     * with the action shown.
     */
    public void credit(String memberId, String account, Object fee, String action) throws JSONException {
        move(memberId, account, amount(fee), "in", action);
    }

    /**
     * Takes fee from the member's account and writes an "out" bill; an account that holds less
     * than fee is refused and left as it was.
     */
    public void debit(String memberId, String account, Object fee, String action) throws JSONException {
        move(memberId, account, amount(fee), "out", action);
    }

    /**
     * The member's bills of one account and direction, newest first.
     */
    public List<JSONObject> bills(String memberId, String account, String type) {
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject bill : mBills.where("member_id", memberId)) {
            if (account.equals(bill.optString("object")) && type.equals(bill.optString("type"))) {
                bills.add(bill);
            }
        }
        Collections.reverse(bills);
        return bills;
    }

    /**
     * What the member has paid from its balance: the sum of its balance's "out" bills.
     */
    public BigDecimal spent(String memberId) {
        BigDecimal spent = BigDecimal.ZERO;
        for (JSONObject bill : bills(memberId, BALANCE, "out")) {
            spent = spent.add(amount(bill.opt("fee")));
        }
        return spent;
    }

    private void move(String memberId, String account, BigDecimal fee, String type, String action)
            throws JSONException {
        if (!BALANCE.equals(account) && !INCOME.equals(account)) {
            throw new IllegalArgumentException(account);
        }
        if (fee.signum() <= 0) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "金额错误");
        }
        JSONObject member = mMembers.require(memberId, "用户不存在");
        BigDecimal held = amount(member.optString(account, "0"));
        BigDecimal after = "in".equals(type) ? held.add(fee) : held.subtract(fee);
        if (after.signum() < 0) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, BALANCE.equals(account) ? "余额不足" : "收入不足");
        }
        member.put(account, after.toPlainString());
        mBills.insert(new JSONObject()
                .put("member_id", memberId)
                .put("object", account)
                .put("type", type)
                .put("action", action)
                .put("fee", fee.doubleValue())
                .put(BALANCE, amount(member.optString(BALANCE, "0")).doubleValue())
                .put(INCOME, amount(member.optString(INCOME, "0")).doubleValue())
                .put("itime", ServerState.now()));
    }

    /**
     * A sum of money from a request parameter or a row (number or text), to the cent.
     */
    static BigDecimal amount(Object value) {
        try {
            return new BigDecimal(String.valueOf(value).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "金额错误");
        }
    }
}
