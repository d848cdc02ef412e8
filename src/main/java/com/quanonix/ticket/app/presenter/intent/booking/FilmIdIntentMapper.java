/*
 * Copies a FilmIdIntent to and from Intent extras or a Bundle under the key "filmId". Data is set
 * through setFilmId or setData and written by buildIntent, or filled by readIntent, either
 * directly or through fromBundle and the static helpers.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final  class FilmIdIntentMapper implements IntentKeyMapper{
    /**
     * Fresh object with a null filmId, so that is the result for a null Intent or Bundle.
     */
    private FilmIdIntent data = new FilmIdIntent();

    public static  FilmIdIntentMapper create() {
        return new FilmIdIntentMapper();
    }
    public static  FilmIdIntentMapper createFrom(FilmIdIntent data) {
        return new FilmIdIntentMapper().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public  FilmIdIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        // The bundle is copied into a new Intent so readIntent handles both sources the same way.
        return readIntent(new Intent().putExtras(bundle));
    }

    public static FilmIdIntent dataFromBundle(Bundle bundle) {
        return new FilmIdIntentMapper().fromBundle(bundle).getData();
    }

    public  FilmIdIntentMapper setData(FilmIdIntent data) {
        this.data = data;
        return this;
    }

    public static FilmIdIntent dataFromIntent(Intent intent) {
        return new FilmIdIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // Must use the same key as readIntent.
        intent.putExtra("filmId", data.filmId);

        return intent;
    }

    public  FilmIdIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // Returns null when the extra is missing.
        data.filmId = intent.getStringExtra("filmId");

        return this;
    }

    public FilmIdIntent getData() {
        return this.data;
    }

    public FilmIdIntentMapper setFilmId(String filmId) {
        this.data.filmId = filmId;
        return this;
    }

}
