package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectItemActivity; all intent building is inherited.
 */
public final class SelectItemRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectItemRouter> {

	@Override
	protected Class<SelectItemActivity> getTargetClass() {
		return SelectItemActivity.class;
	}
}
