/*
 * Names FilmTrailerActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class FilmTrailerNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<FilmTrailerNavigator> {

	@Override
	protected Class<FilmTrailerActivity> getTargetClass() {
		return FilmTrailerActivity.class;
	}
}
