package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectCouponsActivity; all intent building is inherited.
 */
public final class SelectCouponsRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectCouponsRouter> {

	@Override
	protected Class<SelectCouponsActivity> getTargetClass() {
		return SelectCouponsActivity.class;
	}
}
