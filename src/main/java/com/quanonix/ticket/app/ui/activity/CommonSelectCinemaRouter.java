package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CommonSelectCinemaActivity; all intent building is inherited.
 */
public final class CommonSelectCinemaRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CommonSelectCinemaRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CommonSelectCinemaActivity> getTargetClass() {
		return CommonSelectCinemaActivity.class;
	}
}
