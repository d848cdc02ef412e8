/*
 * Passes a selected activity and a selected cinema between screens by copying
 * SelectActivityCinemaParams into Intent extras and back. buildIntent writes both objects under
 * selectActivity and selectCinema. readIntent reads them with IntentUtils.getIntentExtra, typed to
 * ActivitySimpleVo and CinemaVo, and the Bundle and static helpers wrap those two methods. The
 * setters change the held params object in place and return the mapper so calls can chain.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class SelectActivityCinemaIntentMapper implements IntentKeyMapper {

    private SelectActivityCinemaParams params = new SelectActivityCinemaParams();

    public static SelectActivityCinemaIntentMapper create() {
        return new SelectActivityCinemaIntentMapper();
    }

    /**
     * Keeps the given object itself, so the caller and the mapper share one params instance.
     */
    public static SelectActivityCinemaIntentMapper fromParams(SelectActivityCinemaParams params) {
        return new SelectActivityCinemaIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle is ignored rather than clearing the current values.
     */
    public SelectActivityCinemaIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static SelectActivityCinemaParams paramsFromBundle(Bundle bundle) {
        return new SelectActivityCinemaIntentMapper().readBundle(bundle).getParams();
    }

    public SelectActivityCinemaIntentMapper setParams(SelectActivityCinemaParams params) {
        this.params = params;
        return this;
    }

    public static SelectActivityCinemaParams paramsFromIntent(Intent intent) {
        return new SelectActivityCinemaIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectActivity", params.selectActivity);
        // Uses the same selectCinema key and the same read call as SelectCinemaIntentMapper and
        // MemberCardIntentMapper, so an Intent built here can supply the cinema to their readers.
        intent.putExtra("selectCinema", params.selectCinema);
        return intent;
    }

    public SelectActivityCinemaIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        params.selectActivity = IntentUtils.getIntentExtra(intent, "selectActivity", ActivitySimpleVo.class);
        params.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        return this;
    }

    public SelectActivityCinemaParams getParams() {
        return params;
    }

    public SelectActivityCinemaIntentMapper setSelectActivity(ActivitySimpleVo selectActivity) {
        params.selectActivity = selectActivity;
        return this;
    }

    public SelectActivityCinemaIntentMapper setSelectCinema(CinemaVo selectCinema) {
        params.selectCinema = selectCinema;
        return this;
    }
}
