package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CardLevelOrderDetailActivity; all intent building is inherited.
 */
public final class CardLevelOrderDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CardLevelOrderDetailRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<CardLevelOrderDetailActivity> getTargetClass() {
		return CardLevelOrderDetailActivity.class;
	}
}
