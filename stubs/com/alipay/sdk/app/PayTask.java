// Stand-in for com.alipay.sdk.app.PayTask (the Alipay SDK is not served here; billing): every payment answers
// unpaid, as a cancelled one. Only a test's own setNextResult(..) gives another answer, for the next call only.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    // For tests only.
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * isShowPayLoading is ignored, so no loading view is ever shown.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> result = nextResult;
            nextResult = null;
            if (result != null) return result;
        }
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "用户取消");
        cancelled.put("result", "");
        return cancelled;
    }
}
