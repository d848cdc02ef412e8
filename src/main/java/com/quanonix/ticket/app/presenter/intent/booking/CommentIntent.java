/*
 * Carries one film comment between screens.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

@SmartIntent
public class CommentIntent {
    public FilmCommentVo comment;
}
