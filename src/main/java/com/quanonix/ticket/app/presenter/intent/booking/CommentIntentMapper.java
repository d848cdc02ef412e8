/*
 * Copies a CommentIntent to and from Intent extras or a Bundle. Setters or setData fill one held
 * data object before buildIntent or toBundle, and readIntent or fromBundle fill it when receiving.
 * The static helpers wrap a temporary mapper.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final  class CommentIntentMapper implements IntentKeyMapper{
    /**
     * Empty until set, so reading a null source returns a comment of null.
     */
    private CommentIntent data = new CommentIntent();

    public static  CommentIntentMapper create() {
        return new CommentIntentMapper();
    }
    public static  CommentIntentMapper createFrom(CommentIntent data) {
        return new CommentIntentMapper().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public  CommentIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    public static CommentIntent dataFromBundle(Bundle bundle) {
        return new CommentIntentMapper().fromBundle(bundle).getData();
    }

    public  CommentIntentMapper setData(CommentIntent data) {
        this.data = data;
        return this;
    }

    public static CommentIntent dataFromIntent(Intent intent) {
        return new CommentIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // Stored under "filmCommentVo", not the field name "comment"; readIntent must use the same
        // key.
        intent.putExtra("filmCommentVo", data.comment);

        return intent;
    }

    public  CommentIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // Reads the extra as a FilmCommentVo using the same key that buildIntent writes.
        data.comment = IntentUtils.getIntentExtra(intent, "filmCommentVo", FilmCommentVo.class);

        return this;
    }

    public CommentIntent getData() {
        return this.data;
    }

    public CommentIntentMapper setComment(FilmCommentVo comment) {
        this.data.comment = comment;
        return this;
    }

}
