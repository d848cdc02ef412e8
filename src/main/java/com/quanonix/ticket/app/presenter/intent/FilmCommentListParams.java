/*
 * Plain data holder with two public fields, both null until a caller sets them; it has no logic of
 * its own.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * Holds the film and one of its comments for the comment screen.
 */
@SmartIntent
public class FilmCommentListParams {
    public FilmSimpleVo film;
    public FilmCommentVo comment;
}
