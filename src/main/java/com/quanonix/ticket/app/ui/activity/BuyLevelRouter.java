package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is BuyLevelActivity; all intent building is inherited.
 */
public final class BuyLevelRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<BuyLevelRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<BuyLevelActivity> getTargetClass() {
		return BuyLevelActivity.class;
	}
}
