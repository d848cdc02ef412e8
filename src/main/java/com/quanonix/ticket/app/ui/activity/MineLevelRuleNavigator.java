/*
 * Names MineLevelRuleActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MineLevelRuleNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MineLevelRuleNavigator> {

	@Override
	protected Class<MineLevelRuleActivity> getTargetClass() {
		return MineLevelRuleActivity.class;
	}
}
