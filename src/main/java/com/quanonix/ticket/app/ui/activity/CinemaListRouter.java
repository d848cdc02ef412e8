/*
 * Gives the inherited ActivityLauncher NewSelectCinemaActivity as its launch target, not a class
 * matching this router's name.
 */
package com.quanonix.ticket.app.ui.activity;

public final class CinemaListRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CinemaListRouter> {

	@Override
	protected Class<NewSelectCinemaActivity> getTargetClass() {
		return NewSelectCinemaActivity.class;
	}
}
