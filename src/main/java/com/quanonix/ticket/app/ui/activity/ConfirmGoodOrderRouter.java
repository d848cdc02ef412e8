package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ConfirmGoodOrderActivity; all intent building is inherited.
 */
public final class ConfirmGoodOrderRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ConfirmGoodOrderRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<ConfirmGoodOrderActivity> getTargetClass() {
		return ConfirmGoodOrderActivity.class;
	}
}
