/*
 * Names PointsOrderStatusActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PointsOrderStatusNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PointsOrderStatusNavigator> {

	@Override
	protected Class<PointsOrderStatusActivity> getTargetClass() {
		return PointsOrderStatusActivity.class;
	}
}
