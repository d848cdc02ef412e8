package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is VerifyUnionPayAccountActivity; all intent building is inherited.
 */
public final class VerifyUnionPayAccountRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<VerifyUnionPayAccountRouter> {

	@Override
	protected Class<VerifyUnionPayAccountActivity> getTargetClass() {
		return VerifyUnionPayAccountActivity.class;
	}
}
