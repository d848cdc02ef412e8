/*
 * Moves the single startMainWhenBack flag of a MainBackArgs into a boolean Intent extra and back,
 * under a key equal to the field name. One args object per mapper is filled by the setters or
 * fromIntent and read by buildIntent and toBundle.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

final public class MainBackArgsMapper implements IntentKeyMapper {

    public static MainBackArgsMapper create() {
        return new MainBackArgsMapper();
    }

    public static MainBackArgsMapper fromArgs(MainBackArgs args) {
        return new MainBackArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MainBackArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static MainBackArgs argsFromBundle(Bundle bundle) {
        return new MainBackArgsMapper().fromBundle(bundle).getArgs();
    }

    private MainBackArgs args = new MainBackArgs();

    /**
     * Keeps the given object itself, so setStartMainWhenBack and fromIntent then change the
     * caller's instance; a null here makes the later calls throw.
     */
    public MainBackArgsMapper setArgs(MainBackArgs args) {
        this.args = args;
        return this;
    }

    public static MainBackArgs argsFromIntent(Intent intent) {
        return new MainBackArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("startMainWhenBack", args.startMainWhenBack);
        return intent;
    }

    public MainBackArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        // An absent key reads as false, the same as a fresh args object, so the result is true
        // only when true was sent.
        args.startMainWhenBack = intent.getBooleanExtra("startMainWhenBack", false);
        return this;
    }

    public MainBackArgs getArgs() {
        return args;
    }

    public MainBackArgsMapper setStartMainWhenBack(boolean startMainWhenBack) {
        this.args.startMainWhenBack = startMainWhenBack;
        return this;
    }
}
