/*
 * Names MemberCardSecurityInfoActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardSecurityInfoNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardSecurityInfoNavigator> {

	@Override
	protected Class<MemberCardSecurityInfoActivity> getTargetClass() {
		return MemberCardSecurityInfoActivity.class;
	}
}
