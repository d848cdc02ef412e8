/*
 * Names MemberCardDetailActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberCardDetailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberCardDetailNavigator> {

	@Override
	protected Class<MemberCardDetailActivity> getTargetClass() {
		return MemberCardDetailActivity.class;
	}
}
