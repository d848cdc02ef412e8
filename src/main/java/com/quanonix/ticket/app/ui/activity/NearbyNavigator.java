/*
 * Names NearbyActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class NearbyNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<NearbyNavigator> {

	@Override
	protected Class<NearbyActivity> getTargetClass() {
		return NearbyActivity.class;
	}
}
