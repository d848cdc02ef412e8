/*
 * Names MemberCardIntroActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardIntroNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardIntroNavigator> {

	@Override
	protected Class<MemberCardIntroActivity> getTargetClass() {
		return MemberCardIntroActivity.class;
	}
}
