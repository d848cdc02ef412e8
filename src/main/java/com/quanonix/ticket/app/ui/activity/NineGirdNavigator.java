/*
 * Names NineGirdActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class NineGirdNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<NineGirdNavigator> {

	@Override
	protected Class<NineGirdActivity> getTargetClass() {
		return NineGirdActivity.class;
	}
}
