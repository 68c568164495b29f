/*
 * Holds the three fields of an Alipay raw result map and decides success from its status string.
 */
package com.mirivex.app.util.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {

        // With a null map all fields stay null, so success() returns false.
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * Success requires resultStatus to equal "9000" exactly. Any other status, or a missing one,
     * counts as failure.
     */
    public boolean success() {
        return TextUtils.equals(resultStatus, "9000");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }
}
