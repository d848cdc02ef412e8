/*
 * Names PagerImageActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PagerImageNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PagerImageNavigator> {

	@Override
	protected Class<PagerImageActivity> getTargetClass() {
		return PagerImageActivity.class;
	}
}
