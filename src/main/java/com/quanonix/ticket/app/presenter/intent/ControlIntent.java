/*
 * Converts ControlParams, two nullable Boolean flags, to and from Intent extras and Bundles.
 * buildIntent writes both fields under fixed keys, and fillFromIntent reads the same keys back.
 * fromBundle and the static extract helpers all go through that one read path. Each instance owns
 * one params object that the fluent setters change in place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class ControlIntent implements IntentKeyMapper {

    /**
     * Starts as an empty ControlParams, so a read from a null Intent or Bundle leaves both flags
     * null.
     */
    private ControlParams params = new ControlParams();

    public static ControlIntent create() {
        return new ControlIntent();
    }

    public static ControlIntent createWith(ControlParams params) {
        return new ControlIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public ControlIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        // Wrapping the Bundle in a blank Intent lets fillFromIntent do the key reads, so they are
        // not written twice.
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static ControlParams extractParams(Bundle bundle) {
        return new ControlIntent().fromBundle(bundle).getParams();
    }


    /**
     * Keeps the caller's object rather than a copy, so later setter calls change it too.
     */
    public ControlIntent setParams(ControlParams params) {
        this.params = params;
        return this;
    }


    public static ControlParams extractFromIntent(Intent intent) {
        return new ControlIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        // A Boolean argument selects the Serializable overload of putExtra, which is why
        // fillFromIntent reads it back with getSerializableExtra.
        intent.putExtra("NeedControl", params.needControl);

        intent.putExtra("isResetPassword", params.isResetPassword);

        return intent;
    }

    public ControlIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        // A missing key gives null, so an absent flag stays null rather than becoming false.
        params.needControl = (Boolean) intent.getSerializableExtra("NeedControl");

        params.isResetPassword = (Boolean) intent.getSerializableExtra("isResetPassword");

        return this;
    }

    public ControlParams getParams() {
        return params;
    }

    public ControlIntent setNeedControl(Boolean needControl) {
        this.params.needControl = needControl;
        return this;
    }

    public ControlIntent setIsResetPassword(Boolean isResetPassword) {
        params.isResetPassword = isResetPassword;
        return this;
    }


}
