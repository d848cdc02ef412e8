/*
 * Carries a push type String through an Intent or Bundle under the key pushType. buildIntent
 * writes it and fillFromIntent reads it. fromBundle and the static helpers reuse fillFromIntent,
 * so the key appears only in those two methods.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class PushIntent implements IntentKeyMapper {

    private PushParams params = new PushParams();

    public static PushIntent create() {
        return new PushIntent();
    }

    public static PushIntent createWith(PushParams params) {
        return new PushIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public PushIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static PushParams extractParams(Bundle bundle) {
        // A null Bundle returns a PushParams with pushType null.
        return new PushIntent().fromBundle(bundle).getParams();
    }


    /**
     * Keeps the passed object itself, so a later setPushType changes it.
     */
    public PushIntent setParams(PushParams params) {
        this.params = params;
        return this;
    }


    public static PushParams extractFromIntent(Intent intent) {
        return new PushIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        intent.putExtra("pushType", params.pushType);

        return intent;
    }

    public PushIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        // An absent key leaves pushType null, replacing any earlier value.
        params.pushType = intent.getStringExtra("pushType");

        return this;
    }

    public PushParams getParams() {
        return params;
    }

    public PushIntent setPushType(String pushType) {
        this.params.pushType = pushType;
        return this;
    }


}
