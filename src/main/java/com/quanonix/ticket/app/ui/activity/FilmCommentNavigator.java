/*
 * Names FilmCommentActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class FilmCommentNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<FilmCommentNavigator> {

	@Override
	protected Class<FilmCommentActivity> getTargetClass() {
		return FilmCommentActivity.class;
	}
}
