package com.ralrora.yay.server;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * The member's account: recharging the balance, withdrawing income or moving it to the balance
 * (both only for members who passed the identity check, is_auth 1), the bills, and the coupons.
 */
final class WalletRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.post("/recharge.json", WalletRoutes::recharge);
        server.get("/recharge.json", WalletRoutes::rechargeResult);
        server.post("/member/withdraw.json", WalletRoutes::withdraw);
        server.post("/member/incomeToBalance.json", WalletRoutes::incomeToBalance);
        server.get("/bill/list.json", WalletRoutes::bills);
        server.get("/coupon/list.json", WalletRoutes::coupons);
    }

    /**
     * Opens an unpaid recharge of total_fee and answers the order the payment service is started
     * with. The balance grows only once the payment service reports the recharge paid.
     */
    private static Object recharge(Request request) throws Exception {
        JSONObject member = request.requireMember();
        String payWay = request.require("pay_way");
        BigDecimal fee;
        try {
            fee = new BigDecimal(request.require("total_fee")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            fee = BigDecimal.ZERO;
        }
        if (fee.signum() <= 0) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "请输入正确的充值金额");
        }
        JSONObject recharge = request.state().table("recharges").insert(new JSONObject()
                .put("member_id", member.optString("_id"))
                .put("total_fee", fee.toPlainString())
                .put("pay_way", payWay)
                .put("status", "unpaid"));
        String payInfo = "out_trade_no=" + recharge.optString("_id") + "&total_amount=" + fee.toPlainString()
                + "&subject=余额充值";
        return new JSONObject().put("pay_info", payInfo).put("recharge_info", recharge);
    }

    /**
     * The result of the member's recharge: the recharge once paid, else an error saying it is not.
     */
    private static Object rechargeResult(Request request) {
        JSONObject recharge = request.state().table("recharges").find(request.require("recharge_id"));
        if (recharge == null || !recharge.optString("member_id").equals(request.requireMember().optString("_id"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "充值订单不存在");
        }
        if (!"paid".equals(recharge.optString("status"))) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "充值未到账");
        }
        return recharge;
    }

    private static Object withdraw(Request request) throws Exception {
        String memberId = verified(request);
        new Wallet(request.state()).debit(memberId, Wallet.INCOME, request.require("fee"), "提现");
        return null;
    }

    private static Object incomeToBalance(Request request) throws Exception {
        String memberId = verified(request);
        Wallet wallet = new Wallet(request.state());
        wallet.debit(memberId, Wallet.INCOME, request.require("fee"), "转入余额");
        wallet.credit(memberId, Wallet.BALANCE, request.require("fee"), "收入转入");
        return null;
    }

    /**
     * A page of the member's bills of one account (object: balance or income) and direction
     * (type: in or out).
     */
    private static Object bills(Request request) {
        String memberId = request.requireMember().optString("_id");
        return request.page(new Wallet(request.state()).bills(memberId, request.require("object"), request.require("type")));
    }

    /**
     * The member's coupons that can be spent; with an order's begin_time (seconds), only those
     * still valid on the order's day.
     */
    private static Object coupons(Request request) {
        String memberId = request.requireMember().optString("_id");
        String begin = request.params().optString("begin_time");
        Coupons coupons = new Coupons(request.state());
        return begin.isEmpty() ? coupons.usable(memberId) : coupons.usableOn(memberId, (long) Double.parseDouble(begin));
    }

    /**
     * The id of the signed-in member, who must have passed the identity check to take income out.
     */
    private static String verified(Request request) {
        JSONObject member = request.requireMember();
        if (member.optInt("is_auth") != Identity.PASSED) {
            throw new ApiException(ApiException.AUTHORIZATION, "请先完成实名认证");
        }
        return member.optString("_id");
    }
}
