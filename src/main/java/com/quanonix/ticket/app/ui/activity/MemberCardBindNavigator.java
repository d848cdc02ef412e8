/*
 * Names MemberCardBindActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardBindNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardBindNavigator> {

	@Override
	protected Class<MemberCardBindActivity> getTargetClass() {
		return MemberCardBindActivity.class;
	}
}
