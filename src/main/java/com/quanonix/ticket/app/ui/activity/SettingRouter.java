package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SettingActivity; all intent building is inherited.
 */
public final class SettingRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SettingRouter> {

	@Override
	protected Class<SettingActivity> getTargetClass() {
		return SettingActivity.class;
	}
}
