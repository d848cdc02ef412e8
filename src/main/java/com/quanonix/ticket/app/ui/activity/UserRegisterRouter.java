package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is UserRegisterActivity; all intent building is inherited.
 */
public final class UserRegisterRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<UserRegisterRouter> {

	@Override
	protected Class<UserRegisterActivity> getTargetClass() {
		return UserRegisterActivity.class;
	}
}
