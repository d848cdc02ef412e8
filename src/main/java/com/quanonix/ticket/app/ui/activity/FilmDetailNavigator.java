/*
 * Names FilmDetailActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class FilmDetailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<FilmDetailNavigator> {

	@Override
	protected Class<FilmDetailActivity> getTargetClass() {
		return FilmDetailActivity.class;
	}
}
