package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SeatActivity; all intent building is inherited.
 */
public final class SeatRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SeatRouter> {

	@Override
	protected Class<SeatActivity> getTargetClass() {
		return SeatActivity.class;
	}
}
