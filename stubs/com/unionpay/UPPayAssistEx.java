/*
 * Stand-in for the UnionPay payment SDK's UPPayAssistEx. startPay() opens the stand-in payment screen
 * (com.unionpay.uppay.PayActivity, request code 10), which answers at once with the result extra
 * "pay_result": "cancel", unless a test has called setNextPayResult() first ("success" or "fail"); that
 * result is answered once, and the next payment is cancelled again.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int REQUEST_CODE = 10;

    private static String nextPayResult;

    /** Test hook: the pay_result the next payment answers. */
    public static synchronized void setNextPayResult(String payResult) {
        nextPayResult = payResult;
    }

    /** Takes the result for the payment under way (cancelled unless a test set another). */
    public static synchronized String takePayResult() {
        String result = nextPayResult != null ? nextPayResult : "cancel";
        nextPayResult = null;
        return result;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
