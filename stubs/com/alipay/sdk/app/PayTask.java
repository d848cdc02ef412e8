/*
 * Stand-in for the Alipay SDK's PayTask. Payment can't be made here: pay() answers the user-cancelled
 * result (resultStatus 6001) unless a test has called setNextResultStatus() first; that status is then
 * answered once, and the next pay() is cancelled again.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String CANCELLED = "6001";

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus (e.g. "9000" paid, "8000" processing) the next pay() answers. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * Answers at once; the SDK's pay() blocks until payment ends.
     */
    public String pay(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus != null ? nextResultStatus : CANCELLED;
            nextResultStatus = null;
        }
        String memo = CANCELLED.equals(status) ? "用户中途取消" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}
