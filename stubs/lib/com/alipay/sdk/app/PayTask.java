/*
 * payV2 returns at once and ignores its activity, order and loading flag; the Alipay SDK opens its
 * cashier for the order.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK, which is not served: a billing stand-in with no cashier. Every
 * payment answers unpaid ("6001", the user cancelled) unless a test sets resultStatusForTests.
 */
public class PayTask {

    /** Set only by tests, e.g. "9000" (paid), "8000" (being processed) or "4000" (failed). */
    public static String resultStatusForTests = null;

    public PayTask(Activity activity) {
    }

    /** Answers with "resultStatus", "result" and "memo", like the real SDK. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatusForTests != null ? resultStatusForTests : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }
}
