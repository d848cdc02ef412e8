/*
 * Inputs for FilmCommentIntent: the comment, marked @Required, a film stored under the key film,
 * and a flag that starts as false.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.Required;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@SmartIntent
public class FilmCommentParams {
    @Required
    public FilmCommentVo filmCommentVo;
    @Key("film")
    public FilmSimpleVo film;
    public boolean needToShowFilm = false;
}
