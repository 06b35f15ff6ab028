package com.ralrora.yay.utils;

import java.util.Map;

/**
 * Alipay's answer to a payment: resultStatus ("9000" is paid), result (the signed order reply)
 * and memo (a message for the user).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
