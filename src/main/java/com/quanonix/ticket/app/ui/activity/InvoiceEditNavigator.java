/*
 * Names InvoiceEditActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class InvoiceEditNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<InvoiceEditNavigator> {

	@Override
	protected Class<InvoiceEditActivity> getTargetClass() {
		return InvoiceEditActivity.class;
	}
}
