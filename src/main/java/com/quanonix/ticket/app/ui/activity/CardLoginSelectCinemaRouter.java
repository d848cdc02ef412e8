package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CardLoginSelectCinemaActivity; all intent building is inherited.
 */
public final class CardLoginSelectCinemaRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CardLoginSelectCinemaRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<CardLoginSelectCinemaActivity> getTargetClass() {
		return CardLoginSelectCinemaActivity.class;
	}
}
