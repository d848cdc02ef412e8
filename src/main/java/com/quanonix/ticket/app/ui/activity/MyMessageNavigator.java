/*
 * Names MyMessageActivity as the target class returned to the ActivityLauncher base.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MyMessageNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MyMessageNavigator> {

	@Override
	protected Class<MyMessageActivity> getTargetClass() {
		return MyMessageActivity.class;
	}
}
