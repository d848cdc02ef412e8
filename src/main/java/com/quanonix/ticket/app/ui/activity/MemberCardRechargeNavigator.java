/*
 * Names MemberCardRecharegeActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardRechargeNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardRechargeNavigator> {

	@Override
	protected Class<MemberCardRecharegeActivity> getTargetClass() {
		return MemberCardRecharegeActivity.class;
	}
}
