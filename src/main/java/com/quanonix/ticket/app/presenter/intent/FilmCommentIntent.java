/*
 * Moves FilmCommentParams, made up of a comment, a film and a show-film flag, between Intent
 * extras and Bundles. buildIntent writes the three fields under literal keys, and fillFromIntent
 * reads the same keys back. fromBundle wraps a Bundle in a blank Intent so it can reuse that read.
 * The static extract helpers start from a fresh instance, so each call returns a new params
 * object.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class FilmCommentIntent implements IntentKeyMapper {

    private FilmCommentParams params = new FilmCommentParams();

    public static FilmCommentIntent create() {
        return new FilmCommentIntent();
    }

    public static FilmCommentIntent createWith(FilmCommentParams params) {
        // The fluent setters then write into the very object that was passed in.
        return new FilmCommentIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public FilmCommentIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static FilmCommentParams extractParams(Bundle bundle) {
        return new FilmCommentIntent().fromBundle(bundle).getParams();
    }


    public FilmCommentIntent setParams(FilmCommentParams params) {
        this.params = params;
        return this;
    }


    public static FilmCommentParams extractFromIntent(Intent intent) {
        return new FilmCommentIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        // Stored as a primitive boolean, which getBooleanExtra matches on the read side.
        intent.putExtra("needToShowFilm", params.needToShowFilm);

        intent.putExtra("filmCommentVo", params.filmCommentVo);

        intent.putExtra("film", params.film);

        return intent;
    }

    public FilmCommentIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        // An absent key falls back to false, the same as the field's initial value in
        // FilmCommentParams.
        params.needToShowFilm = intent.getBooleanExtra("needToShowFilm", false);

        // Both object extras are read through IntentUtils with the expected class, keyed exactly
        // as written in buildIntent.
        params.filmCommentVo = IntentUtils.getIntentExtra(intent, "filmCommentVo", FilmCommentVo.class);

        params.film = IntentUtils.getIntentExtra(intent, "film", FilmSimpleVo.class);

        return this;
    }

    public FilmCommentParams getParams() {
        return params;
    }

    public FilmCommentIntent setNeedToShowFilm(boolean needToShowFilm) {
        this.params.needToShowFilm = needToShowFilm;
        return this;
    }

    public FilmCommentIntent setFilmCommentVo(FilmCommentVo filmCommentVo) {
        params.filmCommentVo = filmCommentVo;
        return this;
    }

    public FilmCommentIntent setFilm(FilmSimpleVo film) {
        params.film = film;
        return this;
    }


}
