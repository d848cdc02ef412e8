/*
 * Copies a FilmCommentListParams, with a FilmSimpleVo film and a FilmCommentVo comment, to and
 * from Intent extras or a Bundle. Callers either build the data with create() and the fluent
 * setters and then call buildIntent or toBundle, or read it back with readIntent, fromBundle or
 * one of the static data helpers. Every path works on the single held data object.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

/**
 * Moves FilmCommentListParams through Intent extras under the keys "film" and "comment".
 */
public final  class FilmCommentIntentMapper implements IntentKeyMapper{
    /**
     * Empty by default, so a null Intent or Bundle produces params with both film and comment
     * null.
     */
    private FilmCommentListParams data = new FilmCommentListParams();

    public static  FilmCommentIntentMapper create() {
        return new FilmCommentIntentMapper();
    }
    /**
     * Stores the given object itself, so the fluent setters used afterwards mutate the caller's
     * params.
     */
    public static  FilmCommentIntentMapper createFrom(FilmCommentListParams data) {
        return new FilmCommentIntentMapper().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * Copying the bundle into a new Intent lets the same readIntent code parse both sources.
     */
    public  FilmCommentIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    /**
     * Builds a throwaway mapper and returns its data; for a null bundle this is a fresh object
     * with null fields.
     */
    public static FilmCommentListParams dataFromBundle(Bundle bundle) {
        return new FilmCommentIntentMapper().fromBundle(bundle).getData();
    }

    public  FilmCommentIntentMapper setData(FilmCommentListParams data) {
        this.data = data;
        return this;
    }

    public static FilmCommentListParams dataFromIntent(Intent intent) {
        return new FilmCommentIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The two keys written here must match the ones read in readIntent; renaming one side
        // alone drops that value.
        intent.putExtra("film", data.film);
        intent.putExtra("comment", data.comment);

        return intent;
    }

    public  FilmCommentIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // Each extra is read with its expected class, film as FilmSimpleVo and comment as
        // FilmCommentVo.
        data.film = IntentUtils.getIntentExtra(intent, "film", FilmSimpleVo.class);
        data.comment = IntentUtils.getIntentExtra(intent, "comment", FilmCommentVo.class);

        return this;
    }

    public FilmCommentListParams getData() {
        return this.data;
    }

    public FilmCommentIntentMapper setFilm(FilmSimpleVo film) {
        this.data.film = film;
        return this;
    }

    public FilmCommentIntentMapper setComment(FilmCommentVo comment) {
        this.data.comment = comment;
        return this;
    }

}
