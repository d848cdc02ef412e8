/*
 * Names ProblemCommitSuccessActivity as the target class returned to the ActivityLauncher base
 * through its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ProblemCommitSuccessNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ProblemCommitSuccessNavigator> {

	@Override
	protected Class<ProblemCommitSuccessActivity> getTargetClass() {
		return ProblemCommitSuccessActivity.class;
	}
}
