/*
 * Drives PayManager.payWithResult for an order and turns each callback into a string, "paid" or
 * "resultCode/reasonCode", which the test compares.
 */
package com.quanonix.ticket.common.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Re-paying an order picks the pay channel by its code and reports the channel's answer: unpaid
 * unless the payment went through; an unknown code fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    /**
     * A one-element array, so the anonymous callback can write the last outcome that pay reads.
     */
    private final String[] outcome = new String[1];

    private final PayCallBackE callBack = new PayCallBackE() {
        public void onPrepare() {
        }

        public void onSuccess() {
            outcome[0] = "paid";
        }

        public void onFail(int payResultCode, int failReasonCode, String failReasonStr) {
            outcome[0] = payResultCode + "/" + failReasonCode;
        }
    };

    private String pay(Activity activity, String channel) {
        outcome[0] = null;
        PayManager.getInstance().payWithResult(activity, channel, "orderInfo", callBack);
        // Waits up to 1000 rounds of looper idling and 10 ms sleeps, about 10 seconds; if no
        // callback comes, pay returns null.
        for (int i = 0; i < 1000 && outcome[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        return outcome[0];
    }

    @Test
    public void alipayAnswersUnpaidUntilThePaymentGoesThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no status set, the alipay channel reports a failure with reason code 6001.
        assertEquals(Ipay.PAY_FAIL_RESULT_CODE + "/6001", pay(activity, "alipay"));

        // Sets the status of the next PayTask answer; with 9000, the callback reports success.
        PayTask.setNextResultStatus("9000");
        assertEquals("paid", pay(activity, "alipay"));

        assertEquals(Ipay.PAY_FAIL_RESULT_CODE + "/" + Ipay.ILLEGAL_VALUE, pay(activity, "nosuchchannel"));
    }
}
