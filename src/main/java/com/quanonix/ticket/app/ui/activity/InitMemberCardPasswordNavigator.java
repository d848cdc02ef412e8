/*
 * Names InitMemberCardPasswordActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class InitMemberCardPasswordNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<InitMemberCardPasswordNavigator> {

	@Override
	protected Class<InitMemberCardPasswordActivity> getTargetClass() {
		return InitMemberCardPasswordActivity.class;
	}
}
