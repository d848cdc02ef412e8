/*
 * Names ActivityDetailActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ActivityDetailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ActivityDetailNavigator> {

	@Override
	protected Class<ActivityDetailActivity> getTargetClass() {
		return ActivityDetailActivity.class;
	}
}
