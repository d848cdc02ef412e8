package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is AppGuideActivity; all intent building is inherited.
 */
public final class AppGuideRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<AppGuideRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<AppGuideActivity> getTargetClass() {
		return AppGuideActivity.class;
	}
}
