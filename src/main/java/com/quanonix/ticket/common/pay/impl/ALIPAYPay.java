/*
 * Runs an Alipay payment with the SDK's PayTask on a background thread and maps the returned
 * status string to the callback. At most one payment is pending: pay queues its callback only when
 * the static list is empty, and the result handler empties it again through getCallBack. Status
 * 9000 maps to success and 8000 to processing. Any other status goes to onPayFail with a message
 * looked up from resources.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// pay strategy
public class ALIPAYPay implements Ipay<BasePayMo> {

    private static List<MPayCallBack> callbacks = new ArrayList<>();

    /**
     * Status values compared with the parsed resultStatus; RESULT_NETWORK_ERROR also serves as the
     * code for a null, unparsable or cancelled result.
     */
    public static final int RESULT_PROCESSING = 8000;

    public static final int RESULT_SUCCESS = 9000;

    public static final int RESULT_NETWORK_ERROR = 6003;
    
    /**
     * Takes the pending callback out of the list, so a second call returns null and the slot opens
     * for the next pay.
     */
    public static MPayCallBack getCallBack() {
        if (callbacks != null && !callbacks.isEmpty()) {
            return callbacks.remove(0);
        }
        return null;
    }

    @Override
    public void pay(final Activity activity, final BasePayMo payInfo, final MPayCallBack callback) {
        boolean result = false;
        // A second pay while one is pending skips queueing and leaves result false, so its
        // callback is failed at once in the else branch below.
        synchronized (callbacks) {
            if (callbacks.isEmpty()) {
                callbacks.add(callback);
                result = true;
            }
            callbacks.notify();
        }

        if (result) {
            new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... params) {
                    // PayTask.pay blocks until the Alipay flow finishes, which is why it runs in
                    // doInBackground; any exception becomes a null result, reported as
                    // RESULT_NETWORK_ERROR.
                    PayTask alipay = new PayTask(activity);
                    try {
                        return alipay.pay(payInfo.result, true);
                    } catch (Exception e) {
                        return null;
                    }
                }


                @Override
                protected void onPostExecute(String result) {
                    handleResult(result);
                }

                protected void handleResult(String result) {
                    // Dequeuing frees the slot whatever the outcome; if the list was emptied
                    // meanwhile, there is nothing to notify.
                    MPayCallBack callBack = getCallBack();
                    if (callBack == null) {
                        return;
                    }

                    if (result != null) {
                        int resultStatus = parseResultStatus(result.toString());
                        if (RESULT_SUCCESS == resultStatus) {
                            callBack.onPaySuccess();
                        } else if (RESULT_PROCESSING == resultStatus) {
                            callBack.onProcessing();
                        } else {
                            // The failure is reported through the callback passed to pay, together
                            // with the resource message for the status.
                            reportFailure(activity, resultStatus, callback);
                        }

                    } else {
                        callBack.onPayFail(RESULT_NETWORK_ERROR, null);
                    }
                }

                @Override
                protected void onCancelled() {
                    super.onCancelled();
                    // Cancellation still dequeues the callback, so later payments are not blocked.
                    MPayCallBack callBack = getCallBack();
                    if (callBack != null) {
                        callBack.onPayFail(RESULT_NETWORK_ERROR, null);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {
            callback.onPayFail(RESULT_NETWORK_ERROR, null);
        }
    }

    private void reportFailure(Activity context, int resultStatus, MPayCallBack callback) {
        String errorString = null;

        // The resource name is ali_ plus the status, so status 4000 looks up ali_4000; when no
        // such resource exists, the message is null.
        int id = context.getResources().getIdentifier("ali_" + String.valueOf(resultStatus), "string", context.getPackageName());
        if (id != 0) {
            errorString = context.getString(id);
            callback.onPayFail(resultStatus, errorString);
        } else {
            callback.onPayFail(resultStatus, null);
        }
    }

    private int parseResultStatus(String result) {
        // Splits the SDK string into key-value pairs, passing ';' and '=\{' as the separators;
        // braces left in the value are then stripped before the number check.
        Map<String, String> kvPairs = AppHelper.getInstance().parseToMap(result, ";", "=\\{");
        int resultStatus;

        if (kvPairs.containsKey("resultStatus")) {
            String status = kvPairs.get("resultStatus");
            status = AppHelper.getInstance().removeSubstrings(status, "{", "}");
            // Only strings accepted by these checks reach Integer.parseInt; a missing key or any
            // other text yields RESULT_NETWORK_ERROR.
            if (AppHelper.getInstance().isAllDigits(status) || AppHelper.getInstance().isAllSameChar(status)) {
                resultStatus = Integer.parseInt(status);
            } else {
                resultStatus = RESULT_NETWORK_ERROR;
            }

        } else {
            resultStatus = RESULT_NETWORK_ERROR;
        }

        return resultStatus;
    }

}
