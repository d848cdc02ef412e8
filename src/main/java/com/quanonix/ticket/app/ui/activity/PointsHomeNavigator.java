/*
 * Names PointsHomeActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PointsHomeNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PointsHomeNavigator> {

	@Override
	protected Class<PointsHomeActivity> getTargetClass() {
		return PointsHomeActivity.class;
	}
}
