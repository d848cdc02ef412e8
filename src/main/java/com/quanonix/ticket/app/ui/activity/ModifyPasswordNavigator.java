/*
 * Names ModifyPasswordActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ModifyPasswordNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ModifyPasswordNavigator> {

	@Override
	protected Class<ModifyPasswordActivity> getTargetClass() {
		return ModifyPasswordActivity.class;
	}
}
