/*
 * Copies a CinemaListIntent to and from Android Intent extras or a Bundle. The static factories
 * and fluent setters fill one held data object. buildIntent writes its single field under one key
 * and readIntent reads it back. The Bundle methods only wrap an Intent around those two, so key
 * handling lives in one pair of methods.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

/**
 * Moves CinemaListIntent through Intent extras under "com.quanonix.data.SUPPORT_CINEMAS". Both
 * directions must keep that exact string.
 */
public final  class CinemaListIntentMapper implements IntentKeyMapper{
    /**
     * Starts as an empty object, so reading a null Intent or Bundle yields a data object whose
     * list is still null.
     */
    private CinemaListIntent data = new CinemaListIntent();

    public static  CinemaListIntentMapper create() {
        return new CinemaListIntentMapper();
    }
    /**
     * setData keeps the caller's own object rather than a copy, so setters called afterwards
     * change that caller object as well.
     */
    public static  CinemaListIntentMapper createFrom(CinemaListIntent data) {
        return new CinemaListIntentMapper().setData(data);
    }

    /**
     * buildIntent always calls putExtra, which creates the extras, so getExtras returns a non-null
     * Bundle here even when the list is null.
     */
    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle leaves the data as it was. Otherwise the bundle is copied into a fresh Intent
     * so that readIntent stays the only place that reads keys.
     */
    public  CinemaListIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    public static CinemaListIntent dataFromBundle(Bundle bundle) {
        return new CinemaListIntentMapper().fromBundle(bundle).getData();
    }

    public  CinemaListIntentMapper setData(CinemaListIntent data) {
        this.data = data;
        return this;
    }

    public static CinemaListIntent dataFromIntent(Intent intent) {
        return new CinemaListIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("com.quanonix.data.SUPPORT_CINEMAS", data.supportCinemas);

        return intent;
    }

    public  CinemaListIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // Passing the raw ArrayList class means the element type is not checked at this point.
        data.supportCinemas = IntentUtils.getIntentExtra(intent, "com.quanonix.data.SUPPORT_CINEMAS", ArrayList.class);

        return this;
    }

    public CinemaListIntent getData() {
        return this.data;
    }

    public CinemaListIntentMapper setSupportCinemas(ArrayList<CinemaSimpleVo> supportCinemas) {
        this.data.supportCinemas = supportCinemas;
        return this;
    }

}
