/*
 * Names NewMainActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class NewMainNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<NewMainNavigator> {

	@Override
	protected Class<NewMainActivity> getTargetClass() {
		return NewMainActivity.class;
	}
}
