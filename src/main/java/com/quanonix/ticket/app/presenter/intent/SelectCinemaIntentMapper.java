/*
 * Carries one selected CinemaVo through an Intent under the key selectCinema. buildIntent writes
 * it into a new Intent and readIntent restores it through IntentUtils.getIntentExtra. The Bundle
 * and static helpers delegate to those two methods. For example,
 * create().setSelectCinema(c).toBundle() gives a Bundle that paramsFromBundle reads back into a
 * SelectCinemaParams holding c.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class SelectCinemaIntentMapper implements IntentKeyMapper {

    private SelectCinemaParams params = new SelectCinemaParams();

    public static SelectCinemaIntentMapper create() {
        return new SelectCinemaIntentMapper();
    }

    public static SelectCinemaIntentMapper fromParams(SelectCinemaParams params) {
        return new SelectCinemaIntentMapper().setParams(params);
    }

    /**
     * Each call builds a new Intent, so the Bundle reflects the params as they are at call time.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public SelectCinemaIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static SelectCinemaParams paramsFromBundle(Bundle bundle) {
        return new SelectCinemaIntentMapper().readBundle(bundle).getParams();
    }

    public SelectCinemaIntentMapper setParams(SelectCinemaParams params) {
        this.params = params;
        return this;
    }

    public static SelectCinemaParams paramsFromIntent(Intent intent) {
        return new SelectCinemaIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectCinema", params.selectCinema);
        return intent;
    }

    public SelectCinemaIntentMapper readIntent(Intent intent) {
        // Returning early on null lets the static helper yield an empty params object instead of
        // failing.
        if (intent == null) {
            return this;
        }
        params.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        return this;
    }

    public SelectCinemaParams getParams() {
        return params;
    }

    public SelectCinemaIntentMapper setSelectCinema(CinemaVo selectCinema) {
        params.selectCinema = selectCinema;
        return this;
    }
}
