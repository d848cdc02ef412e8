/*
 * Stand-in for the UnionPay payment screen: it takes no payment and finishes at once with RESULT_OK and
 * the result extra "pay_result" from UPPayAssistEx.takePayResult() ("cancel" unless a test set another).
 * Needs an <activity android:name="com.unionpay.uppay.PayActivity"/> entry in the manifest.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.takePayResult());
        setResult(RESULT_OK, data);
        finish();
    }
}
