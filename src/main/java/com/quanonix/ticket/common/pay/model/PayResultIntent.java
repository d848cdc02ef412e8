/*
 * Moves a PayResult across Android Intents and Bundles by storing its two strings under the extras
 * pay_result and result_data. Writing goes through buildIntent or toBundle, reading goes through
 * readIntent or readBundle, and the static parse helpers pair a fresh wrapper with a read. Each
 * wrapper starts with an empty PayResult, so a null Intent or Bundle yields that empty result
 * rather than null.
 */
package com.quanonix.ticket.common.pay.model;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class PayResultIntent implements IntentKeyMapper {

    private PayResult result;

    {
        result = new PayResult();
    }


    public static PayResultIntent create() {
        return new PayResultIntent();
    }

    public static PayResultIntent of(PayResult result) {
        return new PayResultIntent().setResult(result);
    }

    public Bundle toBundle() {
        return this.buildIntent().getExtras();
    }

    public PayResultIntent readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        // Wrapping the Bundle in an Intent lets bundle reading reuse the keys in readIntent.
        return this.readIntent(new Intent().putExtras(bundle));
    }

    public static PayResult parseBundle(Bundle bundle) {
        return new PayResultIntent().readBundle(bundle).getResult();
    }

    public PayResultIntent setResult(PayResult result) {
        this.result = result;
        return this;
    }


    public static PayResult parseIntent(Intent intent) {
        return new PayResultIntent().readIntent(intent).getResult();
    }


    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("pay_result", result.payResult);
        intent.putExtra("result_data", result.json);
        return intent;
    }

    /**
     * Writes into the current PayResult, so after of(result) it changes the caller's own object;
     * extras missing from the Intent become null.
     */
    public PayResultIntent readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }

        result.payResult = intent.getStringExtra("pay_result");
        result.json = intent.getStringExtra("result_data");
        return this;
    }

    public PayResult getResult() {
        return result;
    }

    public PayResultIntent setPayResult(String payResult) {
        this.result.payResult = payResult;
        return this;
    }

    public PayResultIntent setResultData(String data) {
        this.result.json = data;
        return this;
    }
}
