package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is BuyLevelPaySuccessActivity; all intent building is inherited.
 */
public final class BuyLevelPaySuccessRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<BuyLevelPaySuccessRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<BuyLevelPaySuccessActivity> getTargetClass() {
		return BuyLevelPaySuccessActivity.class;
	}
}
