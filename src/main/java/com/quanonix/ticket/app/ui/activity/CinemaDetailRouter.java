package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CinemaDetailActivity; all intent building is inherited.
 */
public final class CinemaDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CinemaDetailRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CinemaDetailActivity> getTargetClass() {
		return CinemaDetailActivity.class;
	}
}
