/*
 * Names PointOrderDetailActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PointOrderDetailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PointOrderDetailNavigator> {

	@Override
	protected Class<PointOrderDetailActivity> getTargetClass() {
		return PointOrderDetailActivity.class;
	}
}
