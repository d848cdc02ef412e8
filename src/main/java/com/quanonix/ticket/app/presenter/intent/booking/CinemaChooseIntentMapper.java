/*
 * Copies a CinemaChooseIntent to and from Intent extras or a Bundle. Fluent setters fill one held
 * data object and buildIntent writes both fields. readIntent reads them back under the same two
 * keys. Bundle conversion goes through a temporary Intent so both directions share one key set.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final  class CinemaChooseIntentMapper implements IntentKeyMapper{
    /**
     * Default empty object, so a null Intent or Bundle leaves both cinema and chooseCinema null.
     */
    private CinemaChooseIntent data = new CinemaChooseIntent();

    public static  CinemaChooseIntentMapper create() {
        return new CinemaChooseIntentMapper();
    }
    public static  CinemaChooseIntentMapper createFrom(CinemaChooseIntent data) {
        // setData holds the given instance rather than a copy, so later setters change the
        // caller's object.
        return new CinemaChooseIntentMapper().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public  CinemaChooseIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    public static CinemaChooseIntent dataFromBundle(Bundle bundle) {
        return new CinemaChooseIntentMapper().fromBundle(bundle).getData();
    }

    public  CinemaChooseIntentMapper setData(CinemaChooseIntent data) {
        this.data = data;
        return this;
    }

    public static CinemaChooseIntent dataFromIntent(Intent intent) {
        return new CinemaChooseIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The key "cinema" follows the field name, while the string below uses the capitalised
        // "ChooseCinema" from its @Key; each must match readIntent exactly.
        intent.putExtra("cinema", data.cinema);
        intent.putExtra("ChooseCinema", data.chooseCinema);

        return intent;
    }

    public  CinemaChooseIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        data.cinema = IntentUtils.getIntentExtra(intent, "cinema", CinemaVo.class);
        // getStringExtra returns null when the key is absent.
        data.chooseCinema = intent.getStringExtra("ChooseCinema");

        return this;
    }

    public CinemaChooseIntent getData() {
        return this.data;
    }

    public CinemaChooseIntentMapper setCinema(CinemaVo cinema) {
        this.data.cinema = cinema;
        return this;
    }

    public CinemaChooseIntentMapper setChooseCinema(String chooseCinema) {
        this.data.chooseCinema = chooseCinema;
        return this;
    }

}
