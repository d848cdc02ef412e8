/*
 * Names FilmCommentListActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class FilmCommentListNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<FilmCommentListNavigator> {

	@Override
	protected Class<FilmCommentListActivity> getTargetClass() {
		return FilmCommentListActivity.class;
	}
}
