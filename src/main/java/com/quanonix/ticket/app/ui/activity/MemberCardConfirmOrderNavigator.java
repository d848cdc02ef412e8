/*
 * Names MemberCardConfirmOrderActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardConfirmOrderNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardConfirmOrderNavigator> {

	@Override
	protected Class<MemberCardConfirmOrderActivity> getTargetClass() {
		return MemberCardConfirmOrderActivity.class;
	}
}
