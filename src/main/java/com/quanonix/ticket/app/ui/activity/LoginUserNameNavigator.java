/*
 * Names LoginUserNameActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class LoginUserNameNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<LoginUserNameNavigator> {

	@Override
	protected Class<LoginUserNameActivity> getTargetClass() {
		return LoginUserNameActivity.class;
	}
}
