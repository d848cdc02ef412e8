/*
 * Names MinePointsActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MinePointsNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MinePointsNavigator> {

	@Override
	protected Class<MinePointsActivity> getTargetClass() {
		return MinePointsActivity.class;
	}
}
