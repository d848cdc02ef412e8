package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is WeexActivity; all intent building is inherited.
 */
public final class WeexRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<WeexRouter> {

	@Override
	protected Class<WeexActivity> getTargetClass() {
		return WeexActivity.class;
	}
}
