/*
 * Names MemberCardApplyActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardApplyNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardApplyNavigator> {

	@Override
	protected Class<MemberCardApplyActivity> getTargetClass() {
		return MemberCardApplyActivity.class;
	}
}
