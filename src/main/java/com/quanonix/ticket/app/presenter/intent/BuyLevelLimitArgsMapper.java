/*
 * Converts a BuyLevelLimitArgs to and from Intent extras and Bundles under the key
 * "buyLevelLimit". The mapper wraps one args object: create() or of() supplies it, the chainable
 * setter changes it, and buildIntent() or toBundle() export it. On the way back, readIntent() or
 * readBundle() fill the held object and getArgs() returns it; the Bundle methods go through an
 * Intent so both paths share one key.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class BuyLevelLimitArgsMapper implements IntentKeyMapper {
    /**
     * Starts as a fresh default object, so buyLevelLimit is false until it is set or read.
     */
    private BuyLevelLimitArgs args = new BuyLevelLimitArgs();

    public static BuyLevelLimitArgsMapper create() {
        return new BuyLevelLimitArgsMapper();
    }

    public static BuyLevelLimitArgsMapper of(BuyLevelLimitArgs args) {
        return new BuyLevelLimitArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public BuyLevelLimitArgsMapper readBundle(Bundle data) {
        // A null bundle leaves the held args as they are; otherwise the bundle's entries are put
        // into a new Intent so readIntent's key logic is reused.
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static BuyLevelLimitArgs parseBundle(Bundle data) {
        return new BuyLevelLimitArgsMapper().readBundle(data).getArgs();
    }

    public BuyLevelLimitArgsMapper setArgs(BuyLevelLimitArgs args) {
        this.args = args;
        return this;
    }

    public static BuyLevelLimitArgs parseIntent(Intent intent) {
        return new BuyLevelLimitArgsMapper().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("buyLevelLimit", this.args.buyLevelLimit);
        return intent;
    }

    public BuyLevelLimitArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.buyLevelLimit = intent.getBooleanExtra("buyLevelLimit", false);
        return this;
    }

    public BuyLevelLimitArgs getArgs() {
        return this.args;
    }

    public BuyLevelLimitArgsMapper setBuyLevelLimit(boolean buyLevelLimit) {
        this.args.buyLevelLimit = buyLevelLimit;
        return this;
    }
}
