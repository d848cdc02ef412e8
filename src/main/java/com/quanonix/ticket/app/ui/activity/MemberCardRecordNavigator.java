/*
 * Names MemberCardRecordActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardRecordNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardRecordNavigator> {

	@Override
	protected Class<MemberCardRecordActivity> getTargetClass() {
		return MemberCardRecordActivity.class;
	}
}
