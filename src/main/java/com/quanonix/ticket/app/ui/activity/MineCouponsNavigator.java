/*
 * Names MineCouponsActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MineCouponsNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MineCouponsNavigator> {

	@Override
	protected Class<MineCouponsActivity> getTargetClass() {
		return MineCouponsActivity.class;
	}
}
