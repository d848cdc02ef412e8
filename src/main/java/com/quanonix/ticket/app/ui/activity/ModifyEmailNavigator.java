/*
 * Names ModifyEmailActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ModifyEmailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ModifyEmailNavigator> {

	@Override
	protected Class<ModifyEmailActivity> getTargetClass() {
		return ModifyEmailActivity.class;
	}
}
