package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is YunMyOrdersActivity; all intent building is inherited.
 */
public final class YunMyOrdersRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<YunMyOrdersRouter> {

	/**
	 * All inherited intent building targets the class returned here.
	 */
	@Override
	protected Class<YunMyOrdersActivity> getTargetClass() {
		return YunMyOrdersActivity.class;
	}
}
