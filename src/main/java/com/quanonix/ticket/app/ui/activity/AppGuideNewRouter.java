package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is AppGuideNewActivity; all intent building is inherited.
 */
public final class AppGuideNewRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<AppGuideNewRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<AppGuideNewActivity> getTargetClass() {
		return AppGuideNewActivity.class;
	}
}
