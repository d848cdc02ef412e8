/*
 * Names ScanActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ScanNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ScanNavigator> {

	@Override
	protected Class<ScanActivity> getTargetClass() {
		return ScanActivity.class;
	}
}
