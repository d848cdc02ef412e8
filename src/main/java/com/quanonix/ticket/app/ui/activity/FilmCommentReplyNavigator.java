/*
 * Names FilmCommentReplyActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class FilmCommentReplyNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<FilmCommentReplyNavigator> {

	@Override
	protected Class<FilmCommentReplyActivity> getTargetClass() {
		return FilmCommentReplyActivity.class;
	}
}
