/*
 * Names ProblemFeedbackActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ProblemFeedbackNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<ProblemFeedbackNavigator> {

	@Override
	protected Class<ProblemFeedbackActivity> getTargetClass() {
		return ProblemFeedbackActivity.class;
	}
}
