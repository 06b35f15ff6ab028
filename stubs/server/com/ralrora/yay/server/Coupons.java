package com.ralrora.yay.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The members' coupons ("coupons", seeded from seed/coupons.json), in the form MyCouponBean
 * reads (_id, title, discount, min_fee, max_subtract, start_time, end_time as yyyy-MM-dd), with
 * the owner's member_id and used (1 once spent on an order). discount 1 means a coupon that takes
 * max_subtract off an order of at least min_fee; a smaller discount is a rate the whole fee is
 * multiplied by, as the order screens price it (no cap: max_subtract is only the row's "最高减").
 */
public final class Coupons {

    private final Table mTable;

    public Coupons(ServerState state) {
        mTable = state.table("coupons");
    }

    /**
     * The member's coupons that can still be spent: not used, and today within their dates.
     */
    public List<JSONObject> usable(String memberId) {
        String today = day(System.currentTimeMillis() / 1000);
        List<JSONObject> usable = new ArrayList<>();
        for (JSONObject coupon : mTable.where("member_id", memberId)) {
            if (coupon.optInt("used") == 0 && today.compareTo(coupon.optString("start_time")) >= 0
                    && today.compareTo(coupon.optString("end_time")) <= 0) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /**
     * The member's coupons that can still be spent and are still valid on the day of the time
     * (seconds), such as an order's begin time.
     */
    public List<JSONObject> usableOn(String memberId, long seconds) {
        String day = day(seconds);
        List<JSONObject> usable = usable(memberId);
        usable.removeIf(coupon -> day.compareTo(coupon.optString("end_time")) > 0);
        return usable;
    }

    /**
     * The member's coupon of the id, which must still be spendable.
     */
    public JSONObject usable(String memberId, String couponId) {
        for (JSONObject coupon : usable(memberId)) {
            if (couponId.equals(coupon.optString("_id"))) {
                return coupon;
            }
        }
        throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "优惠券不可用");
    }

    /**
     * The fee after the coupon, as the app's order screens work out the fee they send: discount 1
     * takes max_subtract off a fee of at least min_fee, any other discount multiplies the fee.
     */
    public static double apply(JSONObject coupon, double fee) {
        double discount = coupon.optDouble("discount", 1);
        if (discount == 1) {
            return fee >= coupon.optDouble("min_fee") ? fee - coupon.optDouble("max_subtract") : fee;
        }
        return fee * discount;
    }

    /**
     * Spends the coupon on an order.
     */
    public void use(JSONObject coupon) throws JSONException {
        coupon.put("used", 1);
    }

    /**
     * A time in seconds as the day the coupons' dates are written in (yyyy-MM-dd).
     */
    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
