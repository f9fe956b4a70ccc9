// Stand-in for the Alipay client SDK's PayTask (com.alipay.sdk:alipaysdk), which hands a signed order
// to the Alipay app and waits for the user. There is no Alipay app here, so no payment is ever made:
// an order string is answered as cancelled by the user (6001), a missing one as a failed order (4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the result map the app reads: resultStatus, result and memo. Never "9000" (paid).
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单支付失败");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
