package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectFilmShowActivity; all intent building is inherited.
 */
public final class SelectFilmShowRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectFilmShowRouter> {

	@Override
	protected Class<SelectFilmShowActivity> getTargetClass() {
		return SelectFilmShowActivity.class;
	}
}
