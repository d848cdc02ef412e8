/*
 * Names ModifyUserNameActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ModifyUserNameNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ModifyUserNameNavigator> {

	@Override
	protected Class<ModifyUserNameActivity> getTargetClass() {
		return ModifyUserNameActivity.class;
	}
}
