package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ConfirmOrderActivity; all intent building is inherited.
 */
public final class ConfirmOrderRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ConfirmOrderRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<ConfirmOrderActivity> getTargetClass() {
		return ConfirmOrderActivity.class;
	}
}
