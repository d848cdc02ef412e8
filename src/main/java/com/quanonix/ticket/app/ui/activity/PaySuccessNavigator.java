/*
 * Names PaySuccessActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PaySuccessNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PaySuccessNavigator> {

	@Override
	protected Class<PaySuccessActivity> getTargetClass() {
		return PaySuccessActivity.class;
	}
}
