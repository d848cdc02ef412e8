/*
 * Names MemberCardRenewSuccessActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardRenewSuccessNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardRenewSuccessNavigator> {

	@Override
	protected Class<MemberCardRenewSuccessActivity> getTargetClass() {
		return MemberCardRenewSuccessActivity.class;
	}
}
