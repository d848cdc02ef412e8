/*
 * Moves a FinishArgs through Intent extras under keys equal to its field names. Setters,
 * fromIntent and fromBundle fill one wrapped args object, which buildIntent and toBundle read.
 * argsFromIntent and argsFromBundle do the read on a fresh mapper and return its args.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

final public class FinishArgsMapper implements IntentKeyMapper {

    public static FinishArgsMapper create() {
        return new FinishArgsMapper();
    }

    public static FinishArgsMapper fromArgs(FinishArgs args) {
        return new FinishArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle is ignored; otherwise its entries are put into a blank Intent so the key
     * handling lives only in fromIntent.
     */
    public FinishArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static FinishArgs argsFromBundle(Bundle bundle) {
        return new FinishArgsMapper().fromBundle(bundle).getArgs();
    }

    private FinishArgs args = new FinishArgs();

    /**
     * Keeps the given object rather than a copy, so later setters change the caller's instance.
     */
    public FinishArgsMapper setArgs(FinishArgs args) {
        this.args = args;
        return this;
    }

    public static FinishArgs argsFromIntent(Intent intent) {
        return new FinishArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("justFinish", args.justFinish);
        intent.putExtra("type", args.type);
        intent.putExtra("forwardTarget", args.forwardTarget);
        intent.putExtra("selectAllCities", args.selectAllCities);
        return intent;
    }

    public FinishArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        // An absent flag reads as false, so a missing key cannot be told apart from one sent as
        // false; both booleans follow this rule.
        args.justFinish = intent.getBooleanExtra("justFinish", false);
        // Missing string keys become null, which also overwrites any value a setter gave before.
        args.type = intent.getStringExtra("type");
        args.forwardTarget = intent.getStringExtra("forwardTarget");
        args.selectAllCities = intent.getBooleanExtra("selectAllCities", false);
        return this;
    }

    public FinishArgs getArgs() {
        return args;
    }

    public FinishArgsMapper setJustFinish(boolean justFinish) {
        this.args.justFinish = justFinish;
        return this;
    }

    public FinishArgsMapper setType(String type) {
        this.args.type = type;
        return this;
    }

    public FinishArgsMapper setForwardTarget(String forwardTarget) {
        this.args.forwardTarget = forwardTarget;
        return this;
    }

    public FinishArgsMapper setSelectAllCities(boolean selectAllCities) {
        this.args.selectAllCities = selectAllCities;
        return this;
    }
}
