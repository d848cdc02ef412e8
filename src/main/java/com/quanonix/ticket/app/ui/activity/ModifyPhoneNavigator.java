/*
 * Names ModifyPhoneActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ModifyPhoneNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ModifyPhoneNavigator> {

	@Override
	protected Class<ModifyPhoneActivity> getTargetClass() {
		return ModifyPhoneActivity.class;
	}
}
