/*
 * Names MemberCardApplySuccessActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardApplySuccessNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardApplySuccessNavigator> {

	@Override
	protected Class<MemberCardApplySuccessActivity> getTargetClass() {
		return MemberCardApplySuccessActivity.class;
	}
}
