package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ShowOrderCodeActivity; all intent building is inherited.
 */
public final class ShowOrderCodeRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ShowOrderCodeRouter> {

	@Override
	protected Class<ShowOrderCodeActivity> getTargetClass() {
		return ShowOrderCodeActivity.class;
	}
}
