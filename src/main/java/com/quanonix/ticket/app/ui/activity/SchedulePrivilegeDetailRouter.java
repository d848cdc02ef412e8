package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SchedulePrivilegeDetailActivity; all intent building is inherited.
 */
public final class SchedulePrivilegeDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SchedulePrivilegeDetailRouter> {

	@Override
	protected Class<SchedulePrivilegeDetailActivity> getTargetClass() {
		return SchedulePrivilegeDetailActivity.class;
	}
}
