/*
 * Names PointHistoryActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PointHistoryNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PointHistoryNavigator> {

	@Override
	protected Class<PointHistoryActivity> getTargetClass() {
		return PointHistoryActivity.class;
	}
}
