/*
 * Names MemberCardAddActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardAddNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardAddNavigator> {

	@Override
	protected Class<MemberCardAddActivity> getTargetClass() {
		return MemberCardAddActivity.class;
	}
}
