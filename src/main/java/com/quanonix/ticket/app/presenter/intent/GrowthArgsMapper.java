/*
 * Moves the single growthValue string of a GrowthArgs into an Intent extra and back under the key
 * "growthValue". One args object per mapper is written by the setters and fromIntent and read by
 * buildIntent and toBundle.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

final public class GrowthArgsMapper implements IntentKeyMapper {

    public static GrowthArgsMapper create() {
        return new GrowthArgsMapper();
    }

    public static GrowthArgsMapper fromArgs(GrowthArgs args) {
        return new GrowthArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * Returns this unchanged for a null bundle; otherwise reading goes through fromIntent on a
     * blank Intent that holds the bundle's entries.
     */
    public GrowthArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static GrowthArgs argsFromBundle(Bundle bundle) {
        return new GrowthArgsMapper().fromBundle(bundle).getArgs();
    }

    private GrowthArgs args = new GrowthArgs();

    public GrowthArgsMapper setArgs(GrowthArgs args) {
        this.args = args;
        return this;
    }

    public static GrowthArgs argsFromIntent(Intent intent) {
        return new GrowthArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("growthValue", args.growthValue);
        return intent;
    }

    /**
     * A missing key sets growthValue to null; for example, a bundle from toBundle with no value
     * set round-trips to null.
     */
    public GrowthArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        args.growthValue = intent.getStringExtra("growthValue");
        return this;
    }

    public GrowthArgs getArgs() {
        return args;
    }

    public GrowthArgsMapper setGrowthValue(String growthValue) {
        this.args.growthValue = growthValue;
        return this;
    }
}
