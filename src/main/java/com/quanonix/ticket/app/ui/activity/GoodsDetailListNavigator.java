/*
 * Names GoodsDetailListActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class GoodsDetailListNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<GoodsDetailListNavigator> {

	@Override
	protected Class<GoodsDetailListActivity> getTargetClass() {
		return GoodsDetailListActivity.class;
	}
}
