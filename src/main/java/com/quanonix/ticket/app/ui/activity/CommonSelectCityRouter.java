package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CommonSelectCityActivity; all intent building is inherited.
 */
public final class CommonSelectCityRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CommonSelectCityRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CommonSelectCityActivity> getTargetClass() {
		return CommonSelectCityActivity.class;
	}
}
