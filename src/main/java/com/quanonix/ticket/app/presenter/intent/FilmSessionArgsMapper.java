/*
 * Carries a FilmSessionArgs across Intent extras and Bundles under the keys "filmId", "date",
 * "selectCinema" and "film". buildIntent and toBundle read the wrapped args object, while
 * fromIntent, fromBundle and the fluent setters write it. The two strings are read with
 * getStringExtra, and the two objects through IntentUtils.getIntentExtra with their class.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

final public class FilmSessionArgsMapper implements IntentKeyMapper {

    public static FilmSessionArgsMapper create() {
        return new FilmSessionArgsMapper();
    }

    public static FilmSessionArgsMapper fromArgs(FilmSessionArgs args) {
        return new FilmSessionArgsMapper().setArgs(args);
    }

    /**
     * The bundle holds all four keys, including those whose value is null, because buildIntent
     * puts each one without a check. For example, with only filmId set to "f1", it holds "f1" and
     * null for date, selectCinema and film.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public FilmSessionArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static FilmSessionArgs argsFromBundle(Bundle bundle) {
        return new FilmSessionArgsMapper().fromBundle(bundle).getArgs();
    }

    private FilmSessionArgs args = new FilmSessionArgs();

    public FilmSessionArgsMapper setArgs(FilmSessionArgs args) {
        this.args = args;
        return this;
    }

    public static FilmSessionArgs argsFromIntent(Intent intent) {
        return new FilmSessionArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("filmId", args.filmId);
        intent.putExtra("date", args.date);
        intent.putExtra("selectCinema", args.selectCinema);
        intent.putExtra("film", args.film);
        return intent;
    }

    /**
     * Replaces all four fields from the intent, and a missing string key yields null; a null
     * intent returns the mapper with its args unchanged.
     */
    public FilmSessionArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        args.filmId = intent.getStringExtra("filmId");
        args.date = intent.getStringExtra("date");
        args.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        args.film = IntentUtils.getIntentExtra(intent, "film", FilmSimpleVo.class);
        return this;
    }

    /**
     * Returns the live args object, not a snapshot, so setters called afterwards show through it.
     */
    public FilmSessionArgs getArgs() {
        return args;
    }

    public FilmSessionArgsMapper setFilmId(String filmId) {
        this.args.filmId = filmId;
        return this;
    }

    public FilmSessionArgsMapper setDate(String date) {
        this.args.date = date;
        return this;
    }

    public FilmSessionArgsMapper setSelectCinema(CinemaVo selectCinema) {
        this.args.selectCinema = selectCinema;
        return this;
    }

    public FilmSessionArgsMapper setFilm(FilmSimpleVo film) {
        this.args.film = film;
        return this;
    }
}
