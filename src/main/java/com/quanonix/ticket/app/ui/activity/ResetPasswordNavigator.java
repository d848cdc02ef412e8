/*
 * Names ResetPasswordActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ResetPasswordNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ResetPasswordNavigator> {

	@Override
	protected Class<ResetPasswordActivity> getTargetClass() {
		return ResetPasswordActivity.class;
	}
}
