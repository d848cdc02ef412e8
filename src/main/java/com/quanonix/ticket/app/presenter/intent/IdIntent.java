/*
 * Wraps a single String id as an Intent extra under the key id and reads it back. fillFromIntent
 * is the one read path: fromBundle wraps a Bundle in a blank Intent to reach it, and the static
 * extract helpers run it on a fresh instance.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class IdIntent implements IntentKeyMapper {

    private IdParams params = new IdParams();

    public static IdIntent create() {
        return new IdIntent();
    }

    public static IdIntent createWith(IdParams params) {
        return new IdIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public IdIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static IdParams extractParams(Bundle bundle) {
        return new IdIntent().fromBundle(bundle).getParams();
    }


    /**
     * Stores the given object by reference, so a later setId writes into it.
     */
    public IdIntent setParams(IdParams params) {
        this.params = params;
        return this;
    }


    public static IdParams extractFromIntent(Intent intent) {
        return new IdIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        intent.putExtra("id", params.id);

        return intent;
    }

    public IdIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        // A missing key yields null, and that value overwrites whatever id was set before.
        params.id = intent.getStringExtra("id");

        return this;
    }

    public IdParams getParams() {
        return params;
    }

    public IdIntent setId(String id) {
        this.params.id = id;
        return this;
    }


}
