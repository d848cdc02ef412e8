package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CardSupportCinemaListActivity; all intent building is inherited.
 */
public final class CardSupportCinemaListRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CardSupportCinemaListRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CardSupportCinemaListActivity> getTargetClass() {
		return CardSupportCinemaListActivity.class;
	}
}
