/*
 * Stores the point string of a PointArgs as the Intent extra "point" and reads it back, with
 * Bundle methods that route through an Intent. create() or of() supplies the args and setPoint()
 * chains on it. buildIntent() or toBundle() export it, and readIntent() or readBundle() refill the
 * object that getArgs() returns.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class PointArgsMapper implements IntentKeyMapper {
    private PointArgs args = new PointArgs();

    public static PointArgsMapper create() {
        return new PointArgsMapper();
    }

    public static PointArgsMapper of(PointArgs args) {
        return new PointArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public PointArgsMapper readBundle(Bundle data) {
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static PointArgs parseBundle(Bundle data) {
        return new PointArgsMapper().readBundle(data).getArgs();
    }

    public PointArgsMapper setArgs(PointArgs args) {
        this.args = args;
        return this;
    }

    /**
     * Uses a fresh mapper, so a null intent returns a new PointArgs with point null.
     */
    public static PointArgs parseIntent(Intent intent) {
        return new PointArgsMapper().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("point", this.args.point);
        return intent;
    }

    public PointArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // A missing "point" extra makes point null, replacing any earlier value.
        this.args.point = intent.getStringExtra("point");
        return this;
    }

    public PointArgs getArgs() {
        return this.args;
    }

    public PointArgsMapper setPoint(String point) {
        this.args.point = point;
        return this;
    }
}
