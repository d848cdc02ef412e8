/*
 * Names MemberCardListActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardListNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardListNavigator> {

	@Override
	protected Class<MemberCardListActivity> getTargetClass() {
		return MemberCardListActivity.class;
	}
}
