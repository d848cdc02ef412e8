package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CinemaMapActivity; all intent building is inherited.
 */
public final class CinemaMapRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CinemaMapRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CinemaMapActivity> getTargetClass() {
		return CinemaMapActivity.class;
	}
}
