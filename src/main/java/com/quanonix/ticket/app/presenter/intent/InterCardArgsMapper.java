/*
 * Moves the string list of an InterCardArgs into an Intent as a string ArrayList extra and back,
 * under "intercardRequireLis". Setters and fromIntent write the wrapped args object, and
 * buildIntent and toBundle read it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

import java.util.ArrayList;

final public class InterCardArgsMapper implements IntentKeyMapper {

    public static InterCardArgsMapper create() {
        return new InterCardArgsMapper();
    }

    public static InterCardArgsMapper fromArgs(InterCardArgs args) {
        return new InterCardArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public InterCardArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static InterCardArgs argsFromBundle(Bundle bundle) {
        return new InterCardArgsMapper().fromBundle(bundle).getArgs();
    }

    private InterCardArgs args = new InterCardArgs();

    public InterCardArgsMapper setArgs(InterCardArgs args) {
        this.args = args;
        return this;
    }

    public static InterCardArgs argsFromIntent(Intent intent) {
        return new InterCardArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The list must be an ArrayList of String to fit putStringArrayListExtra, which fromIntent
        // mirrors with getStringArrayListExtra.
        intent.putStringArrayListExtra("intercardRequireLis", args.interCardRequireList);
        return intent;
    }

    public InterCardArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        // A missing key sets the list to null, not to an empty list, so readers see null.
        args.interCardRequireList = intent.getStringArrayListExtra("intercardRequireLis");
        return this;
    }

    public InterCardArgs getArgs() {
        return args;
    }

    /**
     * The setter name keeps the key's spelling, not the field's.
     */
    public InterCardArgsMapper setIntercardRequireLis(ArrayList<String> interCardRequireList) {
        this.args.interCardRequireList = interCardRequireList;
        return this;
    }
}
