// Stand-in for the Alipay SDK's PayTask (served by no reachable registry, and Alipay cannot be
// reached here): every payment answers not paid, status 6002 (network error), as when Alipay's
// server cannot be reached.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Like the real call it is meant for a worker thread; it returns at once here. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "Alipay cannot be reached");
        return result;
    }
}
