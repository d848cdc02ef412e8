/*
 * Names AboutActivity as the target class that the ActivityLauncher base asks for through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class AboutNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<AboutNavigator> {

	@Override
	protected Class<AboutActivity> getTargetClass() {
		return AboutActivity.class;
	}
}
