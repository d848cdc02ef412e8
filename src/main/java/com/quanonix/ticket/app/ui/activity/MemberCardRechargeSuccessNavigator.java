/*
 * Names MemberCardRechargeSuccessActivity as the target class returned to the ActivityLauncher
 * base through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardRechargeSuccessNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardRechargeSuccessNavigator> {

	@Override
	protected Class<MemberCardRechargeSuccessActivity> getTargetClass() {
		return MemberCardRechargeSuccessActivity.class;
	}
}
