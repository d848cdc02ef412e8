/*
 * Names LoginQuickActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class LoginQuickNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<LoginQuickNavigator> {

	@Override
	protected Class<LoginQuickActivity> getTargetClass() {
		return LoginQuickActivity.class;
	}
}
