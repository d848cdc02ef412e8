/*
 * Names MemberCardRenewActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardRenewNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardRenewNavigator> {

	@Override
	protected Class<MemberCardRenewActivity> getTargetClass() {
		return MemberCardRenewActivity.class;
	}
}
