package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SearchCinemaActivity; all intent building is inherited.
 */
public final class SearchCinemaRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SearchCinemaRouter> {

	@Override
	protected Class<SearchCinemaActivity> getTargetClass() {
		return SearchCinemaActivity.class;
	}
}
