/*
 * Names ActivityLevelOrders as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ActivityLevelOrdersNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ActivityLevelOrdersNavigator> {

	@Override
	protected Class<ActivityLevelOrders> getTargetClass() {
		return ActivityLevelOrders.class;
	}
}
