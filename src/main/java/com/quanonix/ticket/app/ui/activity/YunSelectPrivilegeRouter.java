package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is YunSelectPrivilegeActivity; all intent building is inherited.
 */
public final class YunSelectPrivilegeRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<YunSelectPrivilegeRouter> {

	/**
	 * Every intent the inherited launcher builds is aimed at this class.
	 */
	@Override
	protected Class<YunSelectPrivilegeActivity> getTargetClass() {
		return YunSelectPrivilegeActivity.class;
	}
}
