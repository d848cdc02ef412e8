/*
 * Names RefundTicketRuleActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class RefundTicketRuleNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<RefundTicketRuleNavigator> {

	@Override
	protected Class<RefundTicketRuleActivity> getTargetClass() {
		return RefundTicketRuleActivity.class;
	}
}
