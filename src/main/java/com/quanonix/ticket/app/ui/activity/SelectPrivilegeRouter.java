package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectPrivilegeActivity; all intent building is inherited.
 */
public final class SelectPrivilegeRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectPrivilegeRouter> {

	@Override
	protected Class<SelectPrivilegeActivity> getTargetClass() {
		return SelectPrivilegeActivity.class;
	}
}
