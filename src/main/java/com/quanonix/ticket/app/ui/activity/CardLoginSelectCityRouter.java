package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CardLoginSelectCityActivity; all intent building is inherited.
 */
public final class CardLoginSelectCityRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CardLoginSelectCityRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<CardLoginSelectCityActivity> getTargetClass() {
		return CardLoginSelectCityActivity.class;
	}
}
