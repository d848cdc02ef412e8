package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is YunMyOrderDetailActivity; all intent building is inherited.
 */
public final class YunMyOrderDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<YunMyOrderDetailRouter> {

	/**
	 * Every intent the inherited launcher builds starts this activity class.
	 */
	@Override
	protected Class<YunMyOrderDetailActivity> getTargetClass() {
		return YunMyOrderDetailActivity.class;
	}
}
