package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask. Alipay is a billing service that can't be reached from this
 * machine, so no payment is ever made: payV2 always answers unpaid (resultStatus 6001, not the
 * 9000 of a paid order), whatever the order.
 */
public class PayTask {
    private static final String UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID);
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
