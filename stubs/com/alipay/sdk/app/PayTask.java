// Stand-in for com.alipay.sdk.app.PayTask (Alipay payment SDK, not served): billing answers unpaid
// (resultStatus "4000"); only a test's own setNextResultStatus("9000") makes the next payment paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served). Billing answers unpaid: every
 * payV2 ends with resultStatus "4000" (payment failed, not paid) unless a test has set the next
 * answer with {@link #setNextResultStatus(String)} ("9000" = paid); that answer is used once.
 */
public class PayTask {
    public static final String UNPAID = "4000";
    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status the next payment answers with. */
    public static synchronized void setNextResultStatus(String status) {
        nextResultStatus = status;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : UNPAID;
        nextResultStatus = null;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = takeResultStatus();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "payment not completed");
        return result;
    }
}
