/*
 * Copies the two strings of an ActivityArgs into Intent extras and back. Each instance owns one
 * args object: the setters, fromIntent and fromBundle write into it, and buildIntent and toBundle
 * read from it. Bundle conversion goes through an Intent, so the key strings appear only in
 * buildIntent and fromIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

final public class ActivityArgsMapper implements IntentKeyMapper {

    public static ActivityArgsMapper create() {
        return new ActivityArgsMapper();
    }

    public static ActivityArgsMapper fromArgs(ActivityArgs args) {
        return new ActivityArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle leaves the args as they were; any other bundle is wrapped in a blank Intent
     * and read by fromIntent.
     */
    public ActivityArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static ActivityArgs argsFromBundle(Bundle bundle) {
        return new ActivityArgsMapper().fromBundle(bundle).getArgs();
    }

    private ActivityArgs args = new ActivityArgs();

    public ActivityArgsMapper setArgs(ActivityArgs args) {
        this.args = args;
        return this;
    }

    public static ActivityArgs argsFromIntent(Intent intent) {
        return new ActivityArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("activityId", args.activityId);
        intent.putExtra("cinemaLinkId", args.cinemaLinkId);
        return intent;
    }

    /**
     * Overwrites both fields, so a key missing from the intent sets that field to null, even if a
     * setter gave it a value earlier.
     */
    public ActivityArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        args.activityId = intent.getStringExtra("activityId");
        args.cinemaLinkId = intent.getStringExtra("cinemaLinkId");
        return this;
    }

    public ActivityArgs getArgs() {
        return args;
    }

    public ActivityArgsMapper setActivityId(String activityId) {
        this.args.activityId = activityId;
        return this;
    }

    public ActivityArgsMapper setCinemaLinkId(String cinemaLinkId) {
        this.args.cinemaLinkId = cinemaLinkId;
        return this;
    }
}
