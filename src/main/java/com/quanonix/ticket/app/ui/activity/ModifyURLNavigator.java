/*
 * Names ModifyURLActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ModifyURLNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ModifyURLNavigator> {

	@Override
	protected Class<ModifyURLActivity> getTargetClass() {
		return ModifyURLActivity.class;
	}
}
